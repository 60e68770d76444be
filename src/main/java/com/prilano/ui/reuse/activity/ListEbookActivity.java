/*
 * Lists a whole row in a three-column grid. The title comes from KEY_BUNDLE_TITLE, the row's sort
 * from KEY_BUNDLE_TYPE_ACTION, and the items from one Retrofit call to getEndpoint with the
 * signed-in uid. When the reply succeeds with a true result, the grid gets a NewsAdapter whose
 * taps go to openItem. ListNewsActivity and ListVideoActivity override only getEndpoint and
 * openItem, so the request, sort and grid stay shared.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The whole ebook row named by KEY_BUNDLE_TYPE_ACTION; ListVideoActivity and ListNewsActivity
 * list the video and news rows.
 */
public class ListEbookActivity extends AppCompatActivity {

    private final String TAG = ListEbookActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        RecyclerView recyclerView = new RecyclerView(this);
        // The RecyclerView with three columns is the whole content view.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        setContentView(recyclerView);

        // getExtras() is null for an intent with no extras, so a missing bundle throws
        // NullPointerException here. A missing action key falls back to an empty string and no
        // sort.
        String action = getIntent().getExtras().getString("KEY_BUNDLE_TYPE_ACTION", "");
        String orderby = "";
        // The action's prefix picks the sort. One starting with popular asks for best sellers
        // first, and one starting with rec asks for recommended items; anything else sends no
        // orderby.
        if (action.startsWith("popular")) {
            orderby = "&orderby=ib.field_bestsellers_value";
        } else if (action.startsWith("rec")) {
            orderby = "&orderby=recommend";
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // For uid 7 and a popular action, the query is uid=7&orderby=ib.field_bestsellers_value.
        Call<Contents> call = service.getContents("https://library.example/api//" + getEndpoint() + "?uid=" + Utils.getUid() + orderby);
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.isSuccessful() && response.body().isResult()) {
                    // The Content list is copied into a new ArrayList of News to fit NewsAdapter's
                    // constructor.
                    NewsAdapter adapter = new NewsAdapter(ListEbookActivity.this, new ArrayList<>(response.body().getOutput()), 0);
                    // Taps go through openItem, so subclasses choose what opens.
                    adapter.setItemClickListener((position, data) -> openItem(data));
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                // Failures are only logged and the grid stays empty.
                Log.d(TAG, "Request list data fail : " + t);
            }
        });
    }

    protected String getEndpoint() {
        return "get_ebooks.json";
    }

    /**
     * Opens the ebook detail screen for the tapped item's nid.
     */
    protected void openItem(News data) {
        startActivity(new Intent(this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", data.getNid()));
    }
}
