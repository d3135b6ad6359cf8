/*
 * Shows a two-column grid of images for one category, chosen by the "name" extra of the launching
 * intent or by the saved state after recreation. onCreate sets up the banner ad and the grid and,
 * when a network is present, calls getData. getData maps the category key to an action bar title
 * and a Firestore collection, then fetches that collection asynchronously. Each success callback
 * reads the documents into tempDataModelArrayList, copies them shuffled or reversed into
 * imageDataModelArrayList (the list the adapter shares) and tells the adapter to redraw. Without a
 * network, a dialog stays up until the user taps its button while connected, which restarts the
 * activity with the same intent.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.adapter.CategoryImageAdapter;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.ImageDataModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Random;

/**
 * The category key is the only state kept across recreation; both image lists and the adapter are
 * built anew on every onCreate, and the lists are null until onCreate has run.
 */
public class CategoryImagesActivity extends AppCompatActivity {
    public static final int ITEM_PER_AD = 8;
    private static final String BANNER_AD_ID = "ca-app-pub-3940256099942544/6300978111";
    private AdView mAdView;
    private RecyclerView categoryRecyclerView;
    /**
     * The list the grid displays. onCreate hands this same object to the adapter, so documents
     * appended here appear once notifyDataSetChanged is called. Only getData's success callbacks
     * fill it.
     */
    ArrayList<ImageDataModel> imageDataModelArrayList;
    /**
     * Staging list that holds the documents in the order the query returned them; each success
     * callback reorders from here into imageDataModelArrayList.
     */
    ArrayList<ImageDataModel> tempDataModelArrayList;

    int adPos;
    int adTotalCount =0;
    int adCurrentPosition=0;
    ArrayList<Integer> adPositionList = new ArrayList<>();
    /**
     * Assigned in onCreate just after getData starts its query. The success callbacks use it, and
     * they only run once the query completes, on the main thread after onCreate has returned, so
     * it is set by then.
     */
    CategoryImageAdapter categoryImageAdapter;
    /**
     * Set only when a network is present at create time; getData runs only after it is set.
     */
    FirebaseFirestore db;
    /**
     * Key that selects the branch in getData, compared ignoring case. It comes from the intent's
     * "name" extra or from saved state, and it is passed on to the adapter as categoryName.
     */
    String category_name;
    boolean isSecondCase;

    /**
     * Matches category_name against a fixed set of keys, ignoring case. For a match it sets the
     * action bar title and starts one asynchronous get on the matching collection; the key and the
     * collection name often differ, e.g. "evening" reads "Good Evening". A name that matches no
     * key starts no query, so the grid stays empty and the title is left as it was. Results arrive
     * later in a success listener that fills the displayed list. Most branches shuffle; "Sunday"
     * and "niceday" reverse the order.
     */
    public void getData() {
        if (category_name.equalsIgnoreCase("Good Morning")) {
            // getSupportActionBar returns null when the activity's theme provides no action bar,
            // so each branch sets the title only when one exists.
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Good Morning");
            }


            // Key "Good Morning" reads the collection of the same name. get() returns a Task, and
            // the listeners registered on it are called once the whole collection has been
            // fetched, well after getData has returned.
            db.collection("Good Morning").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            // Every result is read as an ImageDataModel and collected here before
                            // any reordering starts.
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                // toObject maps each document's fields onto ImageDataModel by
                                // name; Firestore needs that class to have a no-argument
                                // constructor for this mapping.
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            // Both counts equal the number of fetched documents: one bounds the
                            // random draws, the other the number of slots to fill.
                            int tottotalLength = tempDataModelArrayList.size();
                            // b receives a random permutation of the indexes 0..n-1, where n is
                            // the number of documents.
                            int[] b = new int[tottotalLength];
                            // Rejection sampling. Each slot draws an index in [0, n); if it equals
                            // an earlier slot, i-- together with the loop's i++ makes the same
                            // slot draw again. Example with n = 3: b[0] = 2, b[1] draws 2, clashes
                            // and redraws 0, then b[2] can only settle on 1, giving 2, 0, 1. With
                            // n = 0 the loop body never runs, so nextInt is never called with a
                            // bound of zero, which would throw IllegalArgumentException.
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                // Scans only the slots filled so far; break stops at the first
                                // clash so the slot is redrawn immediately.
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            // Because b is a permutation, every document is added exactly once,
                            // appended after whatever the list already holds.
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            // The adapter holds this same list, so a full refresh is enough to
                            // show the new items; an empty result refreshes to an empty grid.
                            categoryImageAdapter.notifyDataSetChanged();
                        }
                    }
            ).addOnFailureListener(new OnFailureListener() {
                // On failure nothing is added, so the grid stays empty; the error's message says why.
                @Override
                public void onFailure(Exception e) {
                    Toast.makeText(CategoryImagesActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } else if (category_name.equalsIgnoreCase("evening")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Good Evening");
            }
            // Key "evening" shows the title "Good Evening" and reads the "Good Evening"
            // collection. Only the success case is handled here, and the results are shuffled as
            // in the morning branch.
            db.collection("Good Evening").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            // Same permutation as in the morning branch: when the loop ends, each
                            // slot holds an index that no other slot holds.
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();
                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("night")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Good Night");
            }
            // Key "night" shows "Good Night" and reads the "Good Night" collection, shuffled.
            db.collection("Good Night").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            // Each pass either fixes slot i to a fresh index or repeats the same
                            // slot, so the loop ends with all n slots distinct.
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();
                        }
                    }
            );
        } else if (category_name.equalsIgnoreCase("Sunday")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Sunday");
            }
            // Key "Sunday" keeps a fixed order instead of shuffling; only this branch and
            // "niceday" do so.
            db.collection("Sunday").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Add the wallpapers in reverse order
                            for (int i = tempDataModelArrayList.size() - 1; i >= 0; i--) {
                                // Walks from the last index down to 0; e.g. documents A, B, C
                                // arrive and are shown as C, B, A. An empty result adds nothing.
                                imageDataModelArrayList.add(tempDataModelArrayList.get(i));
                            }
                            categoryImageAdapter.notifyDataSetChanged();
                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("coffee")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Coffee");
            }
            // Key "coffee" shows "Coffee" and reads the "Coffee" collection, shuffled.
            db.collection("Coffee").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );
        } else if (category_name.equalsIgnoreCase("cartoon")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Cartoon");
            }
            // Key "cartoon" shows "Cartoon" and reads the "Cartoon" collection, shuffled.
            db.collection("Cartoon").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("nature")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Nature");
            }

            // Key "nature" shows "Nature" and reads the "Nature" collection, shuffled.
            db.collection("Nature").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("flower")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Flower");
            }
            // Key "flower" shows "Flower" and reads the "Flower" collection, shuffled.
            db.collection("Flower").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("love")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Romantic/Love");
            }
            // Key "love" is titled "Romantic/Love" but reads the collection named just "Love"; the
            // results are shuffled.
            db.collection("Love").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("baby")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Baby");
            }
            // Key "baby" shows "Baby" and reads the "Baby" collection, shuffled.
            db.collection("Baby").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("niceday")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Nice Day");
            }

            // Key "niceday" has no space, while the title and the collection are "Nice Day". The
            // results are reversed, not shuffled, as in the Sunday branch.
            db.collection("Nice Day").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Add the wallpapers in reverse order
                            for (int i = tempDataModelArrayList.size() - 1; i >= 0; i--) {
                                // Last document first; e.g. A, B, C arrive and are shown as C, B,
                                // A.
                                imageDataModelArrayList.add(tempDataModelArrayList.get(i));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );


        } else if (category_name.equalsIgnoreCase("God Prayer")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("God Prayer");
            }

            // Key "God Prayer" is matched with its space, and the title and the collection use the
            // same text; the results are shuffled.
            db.collection("God Prayer").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        } else if (category_name.equalsIgnoreCase("afternoon")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Good Afternoon");
            }

            // Key "afternoon" shows "Good Afternoon" and reads the "Good Afternoon" collection,
            // shuffled.
            db.collection("Good Afternoon").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        }else if (category_name.equalsIgnoreCase("hindi_quotes")) {
            if(getSupportActionBar()!=null){
                getSupportActionBar().setTitle("Hindi Quotes");
            }

            // Key "hindi_quotes" uses an underscore, while the title and the collection "Hindi
            // Quotes" use a space; the results are shuffled.
            db.collection("Hindi Quotes").get().addOnSuccessListener(
                    new OnSuccessListener<QuerySnapshot>() {
                        @Override
                        public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
                            for (QueryDocumentSnapshot documentSnapshot : queryDocumentSnapshots) {
                                ImageDataModel imageDataModel = documentSnapshot.toObject(ImageDataModel.class);
                                tempDataModelArrayList.add(imageDataModel);
                            }

                            // Getting the wallpapers randomly
                            int totalLength = tempDataModelArrayList.size();
                            int tottotalLength = tempDataModelArrayList.size();
                            int[] b = new int[tottotalLength];
                            for (int i = 0; i < tottotalLength; i++) {
                                Random rr = new Random();
                                b[i] = rr.nextInt(totalLength);
                                for (int j = 0; j < i; j++) {
                                    if (b[i] == b[j]) {
                                        i--;
                                        break;
                                    }
                                }
                            }
                            for (int i = 0; i < tottotalLength; i++) {
                                imageDataModelArrayList.add(tempDataModelArrayList.get(b[i]));
                            }
                            categoryImageAdapter.notifyDataSetChanged();

                        }
                    }
            );

        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_quotes);
        // Shows the Up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts the Mobile Ads SDK. The completion callback is empty, so the banner request below
        // does not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests one banner for the adView in the layout, using default request settings.
        mAdView.loadAd(adRequest);
        // Each override is empty or only calls the superclass, so ad events do not change the
        // screen.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {

            }
        });
        categoryRecyclerView = findViewById(R.id.category_image_recyclerview_id);
        // Two images per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        categoryRecyclerView.setLayoutManager(gridLayoutManager);

        // Both lists are created whatever the network state, so they are not null once onCreate
        // has run.
        imageDataModelArrayList = new ArrayList<>();
        tempDataModelArrayList = new ArrayList<>();

        // The network is checked once, here. Without it no query is made, no adapter is attached,
        // and only the dialog is shown.
        if (isConnected()) {
            db = FirebaseFirestore.getInstance();

            // A fresh launch reads the category from the intent. A recreation, such as after
            // rotation, reads the value onSaveInstanceState stored under the same "name" key.
            if (savedInstanceState == null) {
                Bundle extras = getIntent().getExtras();
                category_name = extras == null ? null : extras.getString("name");
            } else {
                category_name = (String) savedInstanceState.getSerializable("name");
            }
            // Only starts the query; the results land after the adapter below has been attached.
            getData();
            CategoryImageAdapter adapter = new CategoryImageAdapter();
            // The adapter's fields are set directly: imageList is the very list the callbacks
            // fill, context is this activity, and categoryName passes the key through unchanged.
            adapter.imageList = imageDataModelArrayList;
            adapter.context = this;
            adapter.categoryName = category_name;
            categoryImageAdapter = adapter;
            categoryRecyclerView.setAdapter(adapter);

        } else {
            // A plain Dialog with the no-network layout; its exit button is the only action it
            // handles.
            final Dialog dialog_about = new Dialog(this);
            dialog_about.setContentView(R.layout.dialog_no_network);
            Button btnExit = dialog_about.findViewById(R.id.btnNetworkExit);
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // While still offline the click does nothing and the dialog stays, so the user
                    // can try again.
                    if (isConnected()) {
                        dialog_about.dismiss();
                        // Start again so Firestore and the adapter are set up before loading
                        startActivity(getIntent());
                        // finish removes this instance, so the restarted one, built from the same
                        // intent and extras, takes its place instead of stacking on top of it.
                        finish();
                    }
                }
            });
            dialog_about.show();
        }



    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("name", category_name);
    }

    /**
     * Returns true only when there is an active network that is both available and connected. No
     * active network, or any exception, gives false; in the exception case the message is logged
     * first.
     */
    public boolean isConnected() {
        try {
            // Uses the application context, so the lookup does not depend on this activity's
            // lifetime.
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                return true;
            }
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // FLAG_ACTIVITY_CLEAR_TOP: if CategoryActivity is already in the task, the
                // activities above it are removed, so Up returns to that list instead of adding
                // another copy on top of this screen.
                Intent intent = new Intent(CategoryImagesActivity.this, CategoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finish ends this screen as well, which also covers the case where
                // CategoryActivity was not yet in the task.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
