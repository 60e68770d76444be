/*
 * JSON reply holding a news list under output, plus a result flag.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class ArrayNews {

    private boolean result;
    private ArrayList<News> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<News> getOutput() {
        return output;
    }
}
