/*
 * Gives typed, final references to the views of the home screen layout, each looked up once from
 * its root DrawerLayout so screen code needs no findViewById calls of its own. inflate builds the
 * tree with no parent and hands it to bind, which casts the root and runs the private constructor.
 * The included app bar is bound through LayoutAppbarBinding. All fields are assigned in the
 * constructor, so one binding always belongs to exactly one view tree.
 */
package com.ilovelibrary.v3.patch1.songtham.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.songtham.R;

/**
 * View binding of activity_home.xml, written in the generated form.
 */
public final class ActivityHomeBinding {

    /**
     * Nested binding of the included app bar, which reaches its menu buttons.
     */
    public final LayoutAppbarBinding appbar;
    /**
     * Also the root view that getRoot returns.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Banner area: the frame, its pager of banner pages and the RecyclerView of page dots.
     */
    public final FrameLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    public final RecyclerView recyclerViewIndicatorBanner;
    /**
     * Outer containers of the six content rows: news, popular, new and recommended ebooks, then
     * popular and new videos.
     */
    public final LinearLayout layoutNews;
    public final LinearLayout layoutPopularEbook;
    public final LinearLayout layoutNewEbook;
    public final LinearLayout layoutRecEbook;
    public final LinearLayout layoutPopularVideo;
    public final LinearLayout layoutNewVideo;
    /**
     * Lists of the same six rows, in the same order as the containers above.
     */
    public final RecyclerView recyclerViewNews;
    public final RecyclerView recyclerViewPopularEbook;
    public final RecyclerView recyclerViewNewEbook;
    public final RecyclerView recyclerViewRecEbook;
    public final RecyclerView recyclerViewPopularVideo;
    public final RecyclerView recyclerViewNewVideo;
    /**
     * View-more links of the six rows, in the same order.
     */
    public final TextView layoutViewMoreNews;
    public final TextView layoutViewMorePopularEbook;
    public final TextView layoutViewMoreNewEbook;
    public final TextView layoutViewMoreRecEbook;
    public final TextView layoutViewMorePopularVideo;
    public final TextView layoutViewMoreNewVideo;

    /**
     * findViewById returns null for an id missing from the tree, so such a field stays null. Only
     * the app bar fails at once, because its nested bind calls findViewById on the result.
     */
    private ActivityHomeBinding(DrawerLayout rootView) {
        appbar = LayoutAppbarBinding.bind(rootView.findViewById(R.id.appbar));
        drawerLayout = rootView;
        sideNavView = rootView.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        layoutBanner = rootView.findViewById(R.id.layout_banner);
        viewPagerBanner = rootView.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = rootView.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = rootView.findViewById(R.id.layout_news);
        layoutPopularEbook = rootView.findViewById(R.id.layout_popular_ebook);
        layoutNewEbook = rootView.findViewById(R.id.layout_new_ebook);
        layoutRecEbook = rootView.findViewById(R.id.layout_rec_ebook);
        layoutPopularVideo = rootView.findViewById(R.id.layout_popular_video);
        layoutNewVideo = rootView.findViewById(R.id.layout_new_video);
        recyclerViewNews = rootView.findViewById(R.id.recycler_view_news);
        recyclerViewPopularEbook = rootView.findViewById(R.id.recycler_view_popular_ebook);
        recyclerViewNewEbook = rootView.findViewById(R.id.recycler_view_new_ebook);
        recyclerViewRecEbook = rootView.findViewById(R.id.recycler_view_rec_ebook);
        recyclerViewPopularVideo = rootView.findViewById(R.id.recycler_view_popular_video);
        recyclerViewNewVideo = rootView.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNews = rootView.findViewById(R.id.layout_view_more_news);
        layoutViewMorePopularEbook = rootView.findViewById(R.id.layout_view_more_popular_ebook);
        layoutViewMoreNewEbook = rootView.findViewById(R.id.layout_view_more_new_ebook);
        layoutViewMoreRecEbook = rootView.findViewById(R.id.layout_view_more_rec_ebook);
        layoutViewMorePopularVideo = rootView.findViewById(R.id.layout_view_more_popular_video);
        layoutViewMoreNewVideo = rootView.findViewById(R.id.layout_view_more_new_video);
    }

    /**
     * The view to pass to setContentView.
     */
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    /**
     * Inflated with a null parent and attachToRoot false, so the caller must attach the returned
     * root itself, usually through setContentView(getRoot()).
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    /**
     * Throws ClassCastException unless rootView is a DrawerLayout.
     */
    public static ActivityHomeBinding bind(View rootView) {
        return new ActivityHomeBinding((DrawerLayout) rootView);
    }
}
