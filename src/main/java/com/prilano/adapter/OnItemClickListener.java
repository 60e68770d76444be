package com.prilano.adapter;

import com.prilano.services.model.News;

/**
 * Click listener of the news, ebook and video rows.
 */
public interface OnItemClickListener {
    void onItemClick(int position, News data);
}
