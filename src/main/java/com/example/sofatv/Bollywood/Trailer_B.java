/*
 * Holds one video's key, read by Gson from the service's answer.
 */
package com.example.sofatv.Bollywood;

/**
 * A video of the movie service; its key names the YouTube video and its thumbnail.
 */
public class Trailer_B {
    private String key;

    public String getKey() { return key; }
}
