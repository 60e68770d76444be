/*
 * Fills the banner's dot row with one plain view per banner. Each dot's background colour shows
 * whether its position equals the page index given at construction. Because current is final,
 * showing a different page needs a new adapter instance.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.songtham.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/**
 * One dot per banner; the dot of the current page is marked in colorMain.
 */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<Banner> banners;
    /**
     * Page index fixed for this adapter's lifetime; a value outside 0..size-1 leaves every dot in
     * colorDot.
     */
    private final int current;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int current) {
        this.context = context;
        this.banners = banners;
        this.current = current;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated dot.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_indicator, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With three banners and current 1, dots 0 and 2 get colorDot and dot 1 gets colorMain.
        holder.itemView.setBackgroundColor(context.getColor(position == current ? R.color.colorMain : R.color.colorDot));
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
