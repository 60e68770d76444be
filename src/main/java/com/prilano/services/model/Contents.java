/*
 * JSON reply holding ebooks or videos; the list and detail screens read output only after isResult
 * returns true.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class Contents {

    private boolean result;
    private ArrayList<Content> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Content> getOutput() {
        return output;
    }
}
