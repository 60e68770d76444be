/*
 * Lists the news row through ListEbookActivity's request and grid, using the news endpoint. A
 * tapped item opens its news web page, addressed by nid, in a Custom Tab whose toolbar uses
 * colorMain.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.songtham.R;
import com.prilano.services.model.News;

public class ListNewsActivity extends ListEbookActivity {

    @Override
    protected String getEndpoint() {
        return "get_news.json";
    }

    @Override
    protected void openItem(News data) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getColor(R.color.colorMain));
        builder.build().launchUrl(this, Uri.parse("https://library.example/news/" + data.getNid()));
    }
}
