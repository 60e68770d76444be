/*
 * JSON reply holding a list of banners under output, plus a result flag.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class Banners {

    private boolean result;
    private ArrayList<Banner> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Banner> getOutput() {
        return output;
    }
}
