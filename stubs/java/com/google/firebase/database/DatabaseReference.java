/*
 * Stand-in for Firebase's database reference, which no registry here serves; the screens only
 * declare a field of this type.
 */
package com.google.firebase.database;

public class DatabaseReference {
}
