/*
 * Loads one item and shows its title, description and cover in activity_detail. The request is
 * built from the endpoint returned by getEndpoint, the signed-in uid from Utils and the
 * KEY_BUNDLE_NID extra. VideoDetailActivity swaps only the endpoint. Retrofit runs the call in the
 * background and its callback fills the views; on failure the layout stays as inflated.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.songtham.R;
import com.prilano.services.MyServices;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Utils;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows the ebook (VideoDetailActivity: the video) of KEY_BUNDLE_NID.
 */
public class BookDetailActivity extends AppCompatActivity {

    private final String TAG = BookDetailActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // A fresh Retrofit client is built for each screen. The base URL must be valid, but each
        // call supplies its own full URL.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://library.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        MyServices service = retrofit.create(MyServices.class);
        // For uid 7 and nid 32 in VideoDetailActivity, the query becomes
        // get_videos.json?uid=7&nid=32.
        Call<Contents> call = service.getContents("https://library.example/api//" + getEndpoint() + "?uid=" + Utils.getUid() + "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID"));
        call.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                // Both an HTTP error and a false result leave the views untouched.
                if (response.isSuccessful() && response.body().isResult()) {
                    // Shows the first item of the output list.
                    Content content = response.body().getOutput().get(0);
                    ((TextView) findViewById(R.id.txt_title)).setText(content.getTitle());
                    ((TextView) findViewById(R.id.txt_description)).setText(content.getDescription());
                    // The cover loads asynchronously after the text is set.
                    Picasso.get().load(content.getImage()).into((ImageView) findViewById(R.id.img_cover));
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                // Failures are only logged.
                Log.d(TAG, "Request detail data fail : " + t);
            }
        });
    }

    /**
     * Override point for the endpoint file name.
     */
    protected String getEndpoint() {
        return "get_ebooks.json";
    }
}
