/*
 * Holds two private strings, an image URL and an object id.
 */
package com.example.sofatv.Bollywood;

public class MyData {
    private String image_url,objectId;
}
