/*
 * Copies a Content list into a new News list so NewsAdapter can show ebooks; later changes to the
 * caller's list are not seen.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class EbookAdapter extends NewsAdapter {

    public EbookAdapter(Context context, ArrayList<Content> books, int type) {
        super(context, new ArrayList<>(books), type);
    }
}
