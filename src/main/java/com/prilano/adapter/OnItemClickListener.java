package com.prilano.adapter;

/**
 * Click listener of the news, ebook and video rows.
 */
public interface OnItemClickListener<T> {
    void onItemClick(int position, T data);
}
