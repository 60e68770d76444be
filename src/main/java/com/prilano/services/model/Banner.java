/*
 * One banner; Gson sets image from the same-named JSON field.
 */
package com.prilano.services.model;

public class Banner {

    private String image;

    public String getImage() {
        return image;
    }
}
