/*
 * Builds a home screen with an app bar, a side drawer, "view more" links and swipe-to-refresh,
 * then ends onCreate by starting MainhomeActivity and finishing itself. The content sections are
 * filled only when the swipe-refresh listener calls requestDataFromApi. That method enqueues seven
 * independent Retrofit calls: banners, news, three ebook lists and two video lists. Each callback
 * shows or hides its own section layout and passes the response output to a matching setup method.
 * The setup method binds a ViewPager or a horizontal RecyclerView and wires taps to a detail
 * screen or a Custom Tab. The view binding inflated first in onCreate is the state all these steps
 * share, so it must exist before any setup call or listener runs.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.songtham.R;
import com.ilovelibrary.v3.patch1.songtham.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The drawer and bottom-navigation listener interfaces declare the same onNavigationItemSelected
 * signature, so one method below satisfies both.
 */
public class HomeActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        Constant {

    /**
     * Log tag for every Log.d call here; getName gives the fully qualified class name, so log
     * lines carry the package prefix.
     */
    private final String TAG = HomeActivity.class.getName();
    private ActivityHomeBinding binding;
    private View rootView;
    /**
     * Concatenated unencoded after "&orderby=" by both the popular-ebook and popular-video
     * requests; the new-ebook and new-video requests leave the orderby parameter out entirely.
     */
    private String orderbyPopular = "ib.field_bestsellers_value"; // Popular Ebook | Videos
    /**
     * Read only by requestRecEbook, which concatenates it into the ebooks URL the same way as the
     * popular value.
     */
    private String orderbyRecommend = "recommend"; // Recommend Ebook | Videos
    private Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before the setup calls below,
        // because every one of them reaches its views through it.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);

        // setupHome runs last and calls finish(), so the listeners wired by the three calls before
        // it belong to an activity that is on its way out once onCreate returns.
        setupAppbar();
        setupViewMore();
        setupOnRefresh();
        setupHome();
    }

    // Hands over to the web-based main home screen and closes this one
    public void setupHome(){
        // Both extras travel with the intent under these string keys; the receiving screen is the
        // one that interprets the URL and the login flag.
        Intent intent = new Intent (getApplicationContext(),MainhomeActivity.class);
        intent.putExtra ("KEY_BUNDLE_URL", "https://library.example/mobile/");
        intent.putExtra ("KEY_BUNDLE_LOGIN", true);
        startActivity (intent);
        // finish() removes this activity from the back stack, so going back from the main home
        // screen does not return here.
        finish ();
        // Called right after finish with zero enter and exit animations, so the hand-over shows no
        // transition between the two screens.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Only the settings item is acted on; any other item id falls through and just closes the
        // drawer.
        if (item.getItemId() == R.id.menu_setting_display){
            startActivity(new Intent(this, SettingActivity.class));
        }
        // The drawer is closed for every selected item, including settings, so it is not left open
        // when the user comes back.
        binding.drawerLayout.closeDrawer(binding.sideNavView);
        // Returning true marks the tapped item as the selected one.
        return true;
    }

    private void setupOnRefresh() {
        // requestDataFromApi only enqueues asynchronous calls and returns at once, so the spinner
        // is stopped immediately rather than when data arrives; each section updates later in its
        // own callback.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * The seven requests are independent: they are enqueued in this order but can complete in any
     * order, and a failure in one hides only that one's section.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    private void requestBanner() {
        // A new Retrofit instance and service proxy are built on every call; the builder needs a
        // base URL, while the request itself is given the full URL string below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // The current user id from Utils is appended as the uid query parameter.
        Call<Banners> call = service.getBanners("https://library.example/api//get_banners.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // Three outcomes: a non-2xx HTTP status hides the section, a parsed body whose
                // result flag is false also hides it, and only a true flag shows the section and
                // binds its output.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                // onFailure is reached on transport errors and on errors converting the body; the
                // section is hidden and the error is only logged.
                Log.d(TAG, "Request banner data fail : " + t);
                // Any exception thrown while hiding the layout is caught and discarded, so the
                // callback returns normally.
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {

                }

            }
        });
    }

    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // Same request-and-toggle pattern as requestBanner, against the news endpoint and
        // controlling layoutNews.
        Call<ArrayNews> call = service.getArrayNews("https://library.example/api//get_news.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // The popular order value is appended as orderby, so this request and requestNewEbook hit
        // the same ebook endpoint and differ only in that parameter.
        Call<Contents> call = service.getContents("https://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    // Visibility is set before binding, so the section is shown even when the
                    // output list is empty.
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // No orderby parameter here; that absence is the only difference from the popular and
        // recommended ebook URLs.
        Call<Contents> call = service.getContents("https://library.example/api//get_ebooks.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // Recommended ebooks use the same endpoint with orderby set to the recommend value.
        Call<Contents> call = service.getContents("https://library.example/api//get_ebooks.json?uid=" + Utils.getUid() + "&orderby=" + orderbyRecommend);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // The video endpoint reuses the same popularity ordering value as the ebook request for
        // its orderby parameter.
        Call<Contents> call = service.getContents("https://library.example/api//get_videos.json?uid=" + Utils.getUid() + "&orderby=" + orderbyPopular);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // Like requestNewEbook, the new-video URL carries only the uid.
        Call<Contents> call = service.getContents("https://library.example/api//get_videos.json?uid=" + Utils.getUid());
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                } else if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {

                }
            }
        });
    }

    private void setupAppbar() {
        // The hamburger button in the app bar drives the side drawer, so the drawer is configured
        // as part of the app bar setup.
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {

        });
    }

    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener(v -> {
            // START opens the drawer from the leading edge, which is the right side in
            // right-to-left layouts.
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });

        // Routes drawer item taps to onNavigationItemSelected above.
        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Moves the navigation view to the top of its parent's child order, so it is drawn above
        // its siblings and its items receive the touches.
        binding.sideNavView.bringToFront();

        // Index 0 is the first header view attached to the navigation view; both text views are
        // looked up inside that header, not in the activity layout.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView txtusername = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView txtemail = headerView.findViewById(R.id.txt_email_from_side_nav);
        // Name and email are read from Utils only here, at setup time, and are not updated again
        // while the screen is shown.
        txtusername.setText(Utils.getUserName());
        txtemail.setText(Utils.getUserEmail());
    }

    private void setupBanner(ArrayList<Banner> banners) {
        // The adapter gets the support fragment manager and the banner list;
        // BEHAVIOR_SET_USER_VISIBLE_HINT selects the visibility-hint behaviour for the page
        // fragments.
        PagerBannerAdapter pagerBannerAdapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, banners);
        binding.viewPagerBanner.setAdapter(pagerBannerAdapter);
        // The listener of an earlier refresh is dropped, so one listener rebuilds the indicator.
        binding.viewPagerBanner.clearOnPageChangeListeners();
        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);
                // Each page selection builds a fresh layout manager and indicator adapter for the
                // selected position, so the indicator row is redrawn to mark that page; swiping to
                // the third banner, for example, passes position 2.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);
                BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });
        // The initial indicator is built with position 0 to match the first page the pager shows
        // after the adapter is set.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(linearLayoutManager);
        BannerIndicatorAdapter bannerIndicatorAdapter = new BannerIndicatorAdapter(this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(bannerIndicatorAdapter);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Metrics of the default display supply the screen width in pixels that the banner height
        // is derived from below.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        ViewGroup.LayoutParams params = binding.layoutBanner.getLayoutParams();
        final float scale = binding.layoutBanner.getContext().getResources().getDisplayMetrics().density;
        // Banner height is 30% of the screen width, computed as width * 1.5 / 5 and truncated to
        // int; a 1080 px wide screen gives 1620.0 / 5 = 324 px.
        params.height = (int) ((width * (1.5)) / 5);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The layout params were changed in place, so requestLayout is needed for the new height
        // to take effect.
        binding.layoutBanner.requestLayout();
    }

    private void setupNews(ArrayList<News> news) {
        RecyclerView recyclerView = binding.recyclerViewNews;
        // Each refresh replaces the layout manager and adapter with new ones bound to the latest
        // list, rather than updating the existing adapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        NewsAdapter newsAdapter = new NewsAdapter(this, news, 0);
        recyclerView.setAdapter(newsAdapter);
        // A tapped news item opens in a Custom Tab; its nid is appended as the last path segment
        // of the news URL, so nid 42 ends the URL with /42.
        newsAdapter.setItemClickListener((position, data) -> {
            String url = "https://library.example/news/" + data.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // Context.getColor(int) requires API level 23 or higher.
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        });
    }

    /**
     * Binds the popular ebook section; the new and recommended ebook sections repeat the same
     * steps with their own RecyclerView.
     */
    private void setupPopularEbook(ArrayList<Content> books) {
        RecyclerView recyclerView = binding.recyclerViewPopularEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        EbookAdapter ebookAdapter = new EbookAdapter(this, books, 0);
        recyclerView.setAdapter(ebookAdapter);
        ebookAdapter.setItemClickListener((position, data) -> {
            // Tapping a book opens BookDetailActivity with the item's nid under KEY_BUNDLE_NID;
            // the position argument is not used.
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    private void setupNewEbook(ArrayList<Content> books) {
        RecyclerView recyclerView = binding.recyclerViewNewEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        EbookAdapter ebookAdapter = new EbookAdapter(this, books, 0);
        recyclerView.setAdapter(ebookAdapter);
        ebookAdapter.setItemClickListener((position, data) -> {
            // Same detail hand-off as the popular section, keyed by the item's nid.
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    private void setupRecEbook(ArrayList<Content> books) {
        RecyclerView recyclerView = binding.recyclerViewRecEbook;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        EbookAdapter ebookAdapter = new EbookAdapter(this, books, 0);
        recyclerView.setAdapter(ebookAdapter);
        ebookAdapter.setItemClickListener((position, data) -> {
            // Same detail hand-off as the popular section, keyed by the item's nid.
            startActivity(new Intent(HomeActivity.this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    /**
     * Binds the popular video section; setupNewVideo repeats these steps for its own RecyclerView.
     */
    private void setupPopularVideo(ArrayList<Content> videos) {
        RecyclerView recyclerView = binding.recyclerViewPopularVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        VideoAdapter videoAdapter = new VideoAdapter(this, videos, 0);
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setItemClickListener((position, data) -> {
            // Video taps go to VideoDetailActivity instead of BookDetailActivity, again passing
            // only the nid.
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    private void setupNewVideo(ArrayList<Content> videos) {
        RecyclerView recyclerView = binding.recyclerViewNewVideo;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        VideoAdapter videoAdapter = new VideoAdapter(this, videos, 0);
        recyclerView.setAdapter(videoAdapter);
        videoAdapter.setItemClickListener((position, data) -> {
            // Same video detail hand-off as the popular section.
            startActivity(new Intent(HomeActivity.this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", data.getNid()));
        });
    }

    private void setupViewMore() {
        // Each "view more" link opens a full list screen and passes a display title in
        // KEY_BUNDLE_TITLE; the news list receives only the title, with no type action.
        binding.layoutViewMoreNews.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListNewsActivity.class).putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์"));
        });

        binding.layoutViewMorePopularEbook.setOnClickListener(v -> {
            // All three ebook lists share ListEbookActivity and are told apart by
            // KEY_BUNDLE_TYPE_ACTION: popularEbook here, then newEbook and recEbook below, one per
            // ebook section.
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม").putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook"));
        });

        binding.layoutViewMoreNewEbook.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่").putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook"));
        });

        binding.layoutViewMoreRecEbook.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListEbookActivity.class).putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ").putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook"));
        });

        binding.layoutViewMorePopularVideo.setOnClickListener(v -> {
            // Video lists share ListVideoActivity the same way, with popularVideo and newVideo as
            // their type actions.
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class).putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม").putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo"));
        });

        binding.layoutViewMoreNewVideo.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, ListVideoActivity.class).putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่").putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo"));
        });
    }
}
