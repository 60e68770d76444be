/*
 * A news item as parsed by Gson; nid identifies it in detail requests and news page links.
 */
package com.prilano.services.model;

public class News {

    private String nid;
    private String title;
    private String image;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
