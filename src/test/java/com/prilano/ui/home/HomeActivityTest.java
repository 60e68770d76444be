/*
 * Robolectric tests of the home screen and the screens it opens, run against LibraryApi, a local
 * HTTPS proxy that answers the library API from a JSON data file. setUp signs a user in through
 * Utils, starts the proxy and builds HomeActivity. Each test clicks or refreshes, then opens the
 * activity Robolectric recorded as started and checks its views. Replies arrive asynchronously, so
 * checks that depend on them poll through waitFor, which also runs the main looper.
 */
package com.prilano.ui.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.songtham.R;
import com.prilano.stub.LibraryApi;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.*;
import com.prilano.utils.Utils;
import com.squareup.picasso.PicassoProvider;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Current proxy; startApi replaces it, and once it is closed every request fails.
     */
    private ServerSocket server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Registers Picasso's provider so Picasso.get() has a context in the JVM.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The user whose uid goes into every request and whose name and email the side drawer
        // shows.
        Utils.setUser("7", "Somchai", "somchai@mail.example");
        startApi("stubs/library.json");
        // setup() runs the activity through create, start and resume, so its first requests are
        // already sent.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Closing an already closed ServerSocket has no effect, so a test may close it first.
        server.close();
    }

    @Test
    public void launcherHandsOverToWebHome() {
        // Rebuilds the home screen from the launcher intent, checking that the intent resolves to
        // HomeActivity.
        home = (HomeActivity) open(home.getPackageManager().getLaunchIntentForPackage(home.getPackageName()), HomeActivity.class);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The home screen must finish itself and pass KEY_BUNDLE_LOGIN true to the next screen.
        assertTrue(home.isFinishing() && next.getBooleanExtra("KEY_BUNDLE_LOGIN", false));
        WebView webView = (WebView) content(open(next, MainhomeActivity.class));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://library.example/mobile/", shadowOf(webView).getLastLoadedUrl());
        System.out.println("HomeActivity hands over to MainhomeActivity, which loads " + shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void sideDrawerShowsUserAndOpensDisplaySettings() {
        NavigationView nav = home.findViewById(R.id.side_nav_view);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The header text must match the user set in setUp.
        assertEquals("Somchai", text(nav.getHeaderView(0), R.id.txt_username_from_side_nav));
        assertEquals("somchai@mail.example", text(nav.getHeaderView(0), R.id.txt_email_from_side_nav));
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        // settled advances the drawer animation inside each poll until the drawer is open.
        waitFor(() -> settled(drawer) && drawer.isDrawerOpen(nav));
        // Calls the menu handler directly, as a tap on the item would.
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_setting_display));
        waitFor(() -> settled(drawer) && !drawer.isDrawerOpen(nav));
        // The started screen must be SettingActivity with the expected title.
        assertEquals("ตั้งค่าการแสดงผล", open(shadowOf(home).getNextStartedActivity(), SettingActivity.class).getTitle().toString());
    }

    @Test
    public void refreshFillsEverySection() throws Exception {
        refresh(true);
        ViewPager pager = home.findViewById(R.id.view_pager_banner);
        RecyclerView dots = home.findViewById(R.id.recycler_view_indicator_banner);
        // Two banners give two pager pages, and the first page's image must have loaded through
        // the proxy.
        waitFor(() -> pager.getChildCount() == 2 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        assertEquals(2, dots.getAdapter().getItemCount());
        // After moving to page 1, the dots adapter must mark dot 1, which needs a fresh
        // BannerIndicatorAdapter because current is final.
        pager.setCurrentItem(1);
        assertEquals(home.getColor(R.color.colorDot), ((ColorDrawable) bound(dots, 0).getBackground()).getColor());
        assertEquals(home.getColor(R.color.colorMain), ((ColorDrawable) bound(dots, 1).getBackground()).getColor());
        // Expects the banner height to be 3/10 of the screen width: for 1080 pixels, 1080 * 3 / 10
        // = 324.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels * 3 / 10, home.findViewById(R.id.layout_banner).getLayoutParams().height);
        assertEquals("[Reading Week, Open Saturday]", titles(home.findViewById(R.id.recycler_view_news)));
        // The orders come from LibraryApi: popular rows by sold, descending; new rows by nid,
        // descending; the recommended row filtered by its recommend flag.
        assertEquals("[Stars, Cooking, Rivers]", titles(home.findViewById(R.id.recycler_view_popular_ebook)));
        assertEquals("[Rivers, Stars, Cooking]", titles(home.findViewById(R.id.recycler_view_new_ebook)));
        assertEquals("[Cooking]", titles(home.findViewById(R.id.recycler_view_rec_ebook)));
        assertEquals("[Silk, Murals]", titles(home.findViewById(R.id.recycler_view_popular_video)));
        assertEquals("[Murals, Silk]", titles(home.findViewById(R.id.recycler_view_new_video)));
    }

    @Test
    public void refreshHidesSectionsOnFalseResultHttpErrorAndFailure() throws Exception {
        // Drops the proxy from setUp before starting one with other data.
        server.close();
        // news answers result false, the other lists HTTP 404
        startApi(Files.writeString(Files.createTempFile("api", ".json"), "{\"news\": []}").toString());
        // Every section, the banner included, must become GONE.
        refresh(false);
        // With the proxy closed, a fresh home screen's requests fail to connect, which exercises
        // the failure path.
        server.close();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        refresh(false);
    }

    @Test
    public void newsClickOpensCustomTab() throws Exception {
        refresh(true);
        bound(home.findViewById(R.id.recycler_view_news), 0).performClick();
        Intent tab = shadowOf(home).getNextStartedActivity();
        // Expects the first news item's nid, 12, at the end of the page address.
        assertEquals("https://library.example/news/12", tab.getDataString());
        // The toolbar colour travels as the Custom Tabs extra.
        assertEquals(home.getColor(R.color.colorMain), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void ebookClickOpensBookDetail() throws Exception {
        assertDetail(R.id.recycler_view_popular_ebook, BookDetailActivity.class, "Stars", "The night sky.");
    }

    @Test
    public void videoClickOpensVideoDetail() throws Exception {
        assertDetail(R.id.recycler_view_new_video, VideoDetailActivity.class, "Murals", "Old temple paintings.");
    }

    @Test
    public void viewMoreOpensWholeListOfItsRow() {
        // No refresh is needed, because each list screen makes its own request.
        assertList(R.id.layout_view_more_news, ListNewsActivity.class, "ข่าวประชาสัมพันธ์", "[Reading Week, Open Saturday]");
        assertList(R.id.layout_view_more_popular_ebook, ListEbookActivity.class, "หนังสือยอดนิยม", "[Stars, Cooking, Rivers]");
        RecyclerView videos = assertList(R.id.layout_view_more_popular_video, ListVideoActivity.class, "วีดิโอยอดนิยม", "[Silk, Murals]");
        // bound returns a view whose click listener the list's adapter has just set.
        bound(videos, 1).performClick();
        // The list screen is the RecyclerView's context, since ListEbookActivity creates the view
        // with itself.
        Intent detail = shadowOf((Activity) videos.getContext()).getNextStartedActivity();
        assertEquals("32", open(detail, VideoDetailActivity.class).getIntent().getStringExtra("KEY_BUNDLE_NID"));
    }

    private void startApi(String data) throws Exception {
        server = LibraryApi.start(data);
        // Points the JVM's HTTPS proxy at the local port, so Retrofit and Picasso requests reach
        // LibraryApi.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.getLocalPort()));
        // Lets the TLS handshake accept the certificate that LibraryApi serves.
        System.setProperty("javax.net.ssl.trustStore", "stubs/tls.p12");
    }

    private static Activity open(Intent intent, Class<? extends Activity> screen) {
        // Fails unless the intent targets screen, then builds that screen with the intent and runs
        // it to resume.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Pulls to refresh, then waits until every row is filled, or every section is hidden. */
    private void refresh(boolean filled) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field. Reading it by reflection lets
        // the test call onRefresh as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        // The sections are children 0 to 6 of the banner's parent: the banner first, then the six
        // rows, each with its RecyclerView as first child.
        ViewGroup sections = (ViewGroup) home.findViewById(R.id.layout_banner).getParent();
        // When filled, skips the banner at 0 and waits for an adapter on all six rows; otherwise
        // waits for all seven sections to be GONE.
        waitFor(() -> IntStream.range(filled ? 1 : 0, 7).allMatch(i -> filled
                ? ((RecyclerView) ((ViewGroup) sections.getChildAt(i)).getChildAt(0)).getAdapter() != null
                : sections.getChildAt(i).getVisibility() == View.GONE));
    }

    private void assertDetail(int row, Class<? extends Activity> screen, String title, String description) throws Exception {
        refresh(true);
        bound(home.findViewById(row), 0).performClick();
        // Opens the started detail screen and reads its views through the window's decor view.
        View detail = open(shadowOf(home).getNextStartedActivity(), screen).getWindow().getDecorView();
        waitFor(() -> title.equals(text(detail, R.id.txt_title)));
        assertEquals(description, text(detail, R.id.txt_description));
    }

    private RecyclerView assertList(int link, Class<? extends Activity> screen, String title, String items) {
        home.findViewById(link).performClick();
        Activity list = open(shadowOf(home).getNextStartedActivity(), screen);
        assertEquals(title, list.getTitle().toString());
        RecyclerView recyclerView = (RecyclerView) content(list);
        waitFor(() -> recyclerView.getAdapter() != null);
        assertEquals(items, titles(recyclerView));
        return recyclerView;
    }

    private static View content(Activity activity) {
        // The first child of the content frame is the view that was passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View bound(RecyclerView recyclerView, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = recyclerView.getAdapter();
        // Creates and binds a holder directly, so items can be read without a layout pass; the
        // returned view carries the listener for that position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String titles(RecyclerView recyclerView) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            titles.add(text(bound(recyclerView, i), R.id.txt_title));
        }
        return titles.toString();
    }

    // The drawer animates in computeScroll, which a draw pass would call.
    private static boolean settled(DrawerLayout drawer) {
        // Always returns true, so it only advances the drawer animation before the real check.
        drawer.computeScroll();
        return true;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 1000 rounds, each a 10 ms real sleep that lets network threads work plus 10
        // ms of main-looper time, about 10 s in all.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            LockSupport.parkNanos(10_000_000);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // Fails the test when the condition never held.
        assertTrue(condition.getAsBoolean());
    }
}
