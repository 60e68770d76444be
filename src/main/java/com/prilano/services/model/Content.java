package com.prilano.services.model;

/**
 * An ebook or a video: the fields of a news item and a description.
 */
public class Content extends News {

    private String description;

    public String getDescription() {
        return description;
    }
}
