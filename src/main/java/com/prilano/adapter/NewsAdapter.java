/*
 * Shows one item_content cell per list entry, setting the title text and loading the cover image
 * through Picasso. The click listener is optional and may be set at any time, because each cell's
 * handler reads the field only when tapped. The handler then reports the bound position and item.
 * EbookAdapter and VideoAdapter reuse this adapter for Content lists, since Content extends News.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.songtham.R;
import com.prilano.services.model.News;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A row of news, or (EbookAdapter, VideoAdapter) of ebooks or videos: each item's image and title.
 */
public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<News> news;
    /**
     * Null until setItemClickListener is called; while it is null, taps are ignored.
     */
    private OnItemClickListener itemClickListener;

    public NewsAdapter(Context context, ArrayList<News> news, int type) {
        this.context = context;
        this.news = news;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous ViewHolder only wraps the inflated cell; its views are looked up again on
        // each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_content, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        News data = news.get(position);
        ((TextView) holder.itemView.findViewById(R.id.txt_title)).setText(data.getTitle());
        // Picasso loads the cover asynchronously and cancels any earlier load into the same
        // ImageView.
        Picasso.get().load(data.getImage()).into((ImageView) holder.itemView.findViewById(R.id.img_cover));
        // A new handler is set on every bind, so a recycled cell reports its latest position and
        // item.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return news.size();
    }
}
