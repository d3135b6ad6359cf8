/*
 * Shows a two-column grid of images for one category, which is fetched from a JSON web API through
 * Retrofit. onCreate sets mContext and then runs initUI. initUI builds the HTTP client and reads
 * the category id and name from the intent. It then binds an ImageAdapter to the
 * categoryListModels list and loads a banner ad. If the device is online it makes one request; if
 * not, it shows a retry panel. The response callback appends the parsed items to that same list,
 * so the adapter sees them when it is notified.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import app.gallery.ImageAdapter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryListModel;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.network.ApiInterface;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.util.NetworkUtils;

import okhttp3.OkHttpClient;

import app.api.RequestInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.logging.HttpLoggingInterceptor.Level;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoodMorningActivity extends AppCompatActivity implements View.OnClickListener {
    ImageAdapter imageAdapter;
    private RecyclerView rvCategory;
    private ProgressBar pbLoadData;
    private ProgressBar pbBottomLoadData;

    private GridLayoutManager gridLayoutManager;
    private ApiInterface apiInterface;
    private String categoryId = "";
    private String categoryName = "";
    /**
     * This list object is shared with imageAdapter.items, so it must be changed in place (addAll)
     * and never replaced; a new list would leave the adapter showing the old one.
     */
    private ArrayList<CategoryListModel> categoryListModels = new ArrayList<>();
    private boolean islastpage = false;
    private boolean isloading = false;
    /**
     * currentpage and lastpage are overwritten from each successful response; the request itself
     * always asks for page "1".
     */
    private int currentpage = 1;
    private int lastpage = 1;

    private ProgressDialog progressDialog;
    /**
     * mContext must be set before initUI runs, because the ProgressDialog, the adapter, the
     * connectivity checks and the toasts all use it.
     */
    private GoodMorningActivity mContext;
    private ImageView ivBack;
    private TextView tvName;
    private TextView tvNoImagesFound;
    private LinearLayout netword_layout;
    private Button btnRetry;
    private AdView adView;

    private void initUI() {
        getSupportActionBar().hide();

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the full request and response bodies of every call.
        httpLoggingInterceptor.setLevel(Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.addInterceptor(httpLoggingInterceptor);
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // each request before RequestInterceptor handles it.
        builder.addInterceptor(new RequestInterceptor());
        OkHttpClient httpClient = builder.build();
        // The base URL comes from the "quotes.url" system property, with a built-in default when
        // the property is unset; Retrofit requires it to end in "/".
        Retrofit.Builder builder1 = new Retrofit.Builder()
                .baseUrl(System.getProperty("quotes.url", "https://quotes-server.example/"))
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder1.build();
        apiInterface = retrofit.create(ApiInterface.class);

        progressDialog = new ProgressDialog(mContext);

        adView = findViewById(R.id.adView);
        rvCategory = (RecyclerView) findViewById(R.id.rvCategory);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        tvName = (TextView) findViewById(R.id.tvName);
        tvNoImagesFound = (TextView) findViewById(R.id.tvNoImagesFound);
        pbLoadData = (ProgressBar) findViewById(R.id.pbLoadData);
        pbBottomLoadData = (ProgressBar) findViewById(R.id.pbBottomLoadData);
        netword_layout = (LinearLayout) findViewById(R.id.netword_layout);
        btnRetry = (Button) findViewById(R.id.btnRetry);

        // Without extras, categoryId and categoryName stay "", so the request is sent with an
        // empty category.
        if (getIntent().getExtras() != null) {
            categoryId = getIntent().getStringExtra("categoryId");
            categoryName = getIntent().getStringExtra("categoryName");
            tvName.setText(categoryName);
        }

        // The grid has two columns, so items fill rows left to right, two per row.
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvCategory.setLayoutManager(gridLayoutManager);
        imageAdapter = new ImageAdapter();
        imageAdapter.context = mContext;
        // The adapter keeps a reference to the list rather than a copy, which is why the callback
        // only needs notifyDataSetChanged after addAll.
        imageAdapter.items = categoryListModels;
        rvCategory.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The listener is attached after loadAd; its callbacks only forward to the defaults or do
        // nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {

            }
        });

        // The first fetch runs only when online; when offline, the retry panel replaces the grid
        // until btnRetry succeeds.
        if (NetworkUtils.isConnected(mContext)) {
            netword_layout.setVisibility(View.GONE);
            rvCategory.setVisibility(View.VISIBLE);
            mNetworkCallCategoryImagesAPI();
        } else {
            netword_layout.setVisibility(View.VISIBLE);
            rvCategory.setVisibility(View.GONE);
        }

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the start-up check, so each tap while offline keeps the panel
                // visible and makes no request.
                if (NetworkUtils.isConnected(mContext)) {
                    netword_layout.setVisibility(View.GONE);
                    rvCategory.setVisibility(View.VISIBLE);
                    mNetworkCallCategoryImagesAPI();
                } else {
                    netword_layout.setVisibility(View.VISIBLE);
                    rvCategory.setVisibility(View.GONE);
                }
            }
        });
    }

    private void addListner() {
        ivBack.setOnClickListener(this);
    }

    private void mNetworkCallCategoryImagesAPI() {
        pbLoadData.setVisibility(View.VISIBLE);
        // The page argument is the string "1" and the trailing argument is 0; each call therefore
        // fetches the first page of the category.
        Call<JsonObject> postCall = apiInterface.getData(categoryId, "1", "list", 0);
        postCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A successful HTTP status hides the spinners and fills the list. An error status
                // hides them too and shows the status, as a transport failure shows its message.
                if (response.isSuccessful()) {
                    // isloading is cleared only on a successful HTTP status; the error and failure
                    // paths only hide the spinners.
                    isloading = false;
                    pbLoadData.setVisibility(View.GONE);
                    pbBottomLoadData.setVisibility(View.GONE);
                    // isSuccessful accepts any 2xx status, but only an exact 200 is parsed; a 204,
                    // for example, hides the spinners and leaves the list as it was.
                    if (response.code() == 200) {
                        try {
                            // The Gson JsonObject is turned back into text and re-parsed with
                            // org.json; the body also carries its own "code" field.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            // optInt returns 0 when "code" is missing, so a body without it is
                            // skipped without a message.
                            if (jsonObject.optInt("code") == 200) {
                                JSONObject jsonObjectresponse = jsonObject.optJSONObject("data");
                                JSONArray jsonArray = jsonObjectresponse.optJSONArray("list");
                                // getInt throws JSONException when a field is missing. For data
                                // {"current_page":1,"number_of_page":3,...}, currentpage becomes 1
                                // and lastpage becomes 3.
                                currentpage = jsonObjectresponse.getInt("current_page");
                                lastpage = jsonObjectresponse.getInt("number_of_page");
                                Gson gson = new Gson();
                                // Gson maps each element of the "list" array to a
                                // CategoryListModel, and the results are appended after any items
                                // already held.
                                categoryListModels.addAll(gson.fromJson(jsonArray.toString(),
                                        new TypeToken<ArrayList<CategoryListModel>>() {
                                        }.getType())
                                );
                                // An empty list after the append swaps the grid for the "no
                                // images" text.
                                if (categoryListModels.size() > 0) {
                                    rvCategory.setVisibility(View.VISIBLE);
                                    tvNoImagesFound.setVisibility(View.GONE);
                                } else {
                                    rvCategory.setVisibility(View.GONE);
                                    tvNoImagesFound.setVisibility(View.VISIBLE);
                                }
                                imageAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            // The spinners are already hidden at this point; the parse error is
                            // only printed, and the list keeps whatever it held before.
                            pbLoadData.setVisibility(View.GONE);
                            pbBottomLoadData.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                } else {
                    pbLoadData.setVisibility(View.GONE);
                    pbBottomLoadData.setVisibility(View.GONE);
                    // A non-2xx status is shown as its code and reason phrase, for example "404
                    // Not Found".
                    Toast.makeText(mContext, response.code() + " " + response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                pbLoadData.setVisibility(View.GONE);
                pbBottomLoadData.setVisibility(View.GONE);
                // onFailure covers transport errors such as a timeout after 60 seconds, and shows
                // the exception's message.
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener (in addListner), so any other id
        // falls through with no action.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_images);
        // The activity is assigned to mContext before initUI so that the calls inside it get a
        // non-null context.
        mContext = GoodMorningActivity.this;
        initUI();
        addListner();
    }
}
