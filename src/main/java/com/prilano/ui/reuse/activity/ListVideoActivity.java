/*
 * Lists the video row through ListEbookActivity, reading the videos endpoint and opening
 * VideoDetailActivity with the tapped item's nid.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;

import com.prilano.services.model.News;

public class ListVideoActivity extends ListEbookActivity {

    @Override
    protected String getEndpoint() {
        return "get_videos.json";
    }

    @Override
    protected void openItem(News data) {
        startActivity(new Intent(this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", data.getNid()));
    }
}
