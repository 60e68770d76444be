/*
 * Turns each banner into a pager page. getItem builds a BannerFragment and passes it the banner's
 * image URL through its arguments. The fragment then creates a center-cropped ImageView in code
 * and loads that URL into it. FragmentStatePagerAdapter keeps only saved state for pages out of
 * view, so a page may be created again from its arguments.
 */
package com.prilano.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilano.services.model.Banner;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * One page per banner, each showing the banner's image.
 */
public class PagerBannerAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Banner> banners;

    /**
     * behavior is handed to FragmentStatePagerAdapter unchanged and decides which page reaches the
     * resumed lifecycle state.
     */
    public PagerBannerAdapter(FragmentManager fragmentManager, int behavior, ArrayList<Banner> banners) {
        super(fragmentManager, behavior);
        this.banners = banners;
    }

    @Override
    public Fragment getItem(int position) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        // The URL travels in the arguments Bundle rather than a field, because the framework
        // restores a recreated fragment's arguments but not its fields.
        args.putString("image", banners.get(position).getImage());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    /**
     * Static, with the default constructor, so the fragment manager can recreate it.
     */
    public static class BannerFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Relies on getItem having set the image argument.
            Picasso.get().load(getArguments().getString("image")).into(imageView);
            return imageView;
        }
    }
}
