/*
 * Shows a list of video Content the same way as ebooks, through EbookAdapter and NewsAdapter.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.Content;

import java.util.ArrayList;

public class VideoAdapter extends EbookAdapter {

    public VideoAdapter(Context context, ArrayList<Content> videos, int type) {
        super(context, videos, type);
    }
}
