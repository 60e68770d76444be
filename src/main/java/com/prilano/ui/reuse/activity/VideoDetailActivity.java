/*
 * Shows a video through BookDetailActivity, changing only the endpoint to the videos file.
 */
package com.prilano.ui.reuse.activity;

public class VideoDetailActivity extends BookDetailActivity {

    @Override
    protected String getEndpoint() {
        return "get_videos.json";
    }
}
