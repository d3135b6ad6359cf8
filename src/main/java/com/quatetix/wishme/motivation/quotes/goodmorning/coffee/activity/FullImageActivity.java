/*
 * Shows one image full screen inside a swipeable slider built from MainActivity.imagesList, and
 * lets the user favourite, share or download whichever image is showing. The field imageUrl holds
 * the current image: it is set from the launching intent or from saved state, then replaced by the
 * page listener on each swipe, and every button handler reads it at click time. Favourites live in
 * myFavoriteItemsList, loaded through PreferenceManager in onCreate and written back after each
 * toggle. Downloads go through the system DownloadManager: the click shows a dialog, DownloadImage
 * enqueues the file and records downloadID, and a receiver registered in onCreate and unregistered
 * in onDestroy closes the dialog when that ID finishes.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import androidx.viewpager.widget.ViewPager;

import android.Manifest;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SlideAnimation;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SliderLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import app.gallery.ProgressHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.slider.SliderPagerAdapter;
import app.slider.TransitionEffect;
import app.slides.BaseSlide;
import app.slides.ImageSlide;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class FullImageActivity extends AppCompatActivity {

    ProgressBar progressBar;
    URL url;
    AsyncTask mMyTask;
    String imageUrl, from;
    /**
     * True while the current imageUrl is in the favourites list; the heart click handler uses it
     * to choose between removing and adding, and checkIsLikeOrNot only ever sets it to true.
     */
    private boolean isFavourite;
    private com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SliderLayout sliderLayout;
    private ImageView imageView;
    private ImageButton shareImageButton;
    private ImageButton fbImageButton, downloadImageButton;
    private CheckBox favoriteCB;
    private ImageView ivFavourite;
    WallpaperManager wallpaperManager;
    /**
     * The list entry for the current image, either found by checkIsLikeOrNot or created by the
     * heart click, so that removing it later hits the same instance held in the list.
     */
    private MyFavoriteItem favoriteItem;
    private ArrayList<MyFavoriteItem> myFavoriteItemsList = new ArrayList<>();
    private AdView mAdView;
    private AlertDialog loadingDialog;
    private DownloadManager downloadManager;
    /**
     * ID returned by the latest enqueue; the download receiver ignores every completion broadcast
     * whose ID differs, and the cancel icon removes this ID.
     */
    private long downloadID;
    private ImageButton whatsappImageButton;
    TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any view is wired up, because checkIsLikeOrNot further down colours the
        // heart from this list.
        myFavoriteItemsList = PreferenceManager.getArrayList(FullImageActivity.this);

        setContentView(R.layout.activity_full_image);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // From API 33 the export flag is passed explicitly through ContextCompat; the completion
        // broadcast is sent by the system DownloadManager, so the receiver is registered as
        // exported. The registration is undone in onDestroy.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
        } else {
            registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }

        shareImageButton = findViewById(R.id.shareImagButton);
        ImageView iv = findViewById(R.id.iv_back_main);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        shareImageButton = findViewById(R.id.shareImagButton);
        downloadImageButton = findViewById(R.id.downloadButton);
        fbImageButton = findViewById(R.id.fbButton);
        whatsappImageButton = findViewById(R.id.whatsAppButton);
        ivFavourite = findViewById(R.id.iv_favourite_main);
        imageView = findViewById(R.id.full_img);

        progressBar = findViewById(R.id.progressBarFullImage);
        textView = findViewById(R.id.errorTV);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Toggles the favourite state of the image now shown and tints the heart white or red to
        // match.
        ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFavourite) {
                    myFavoriteItemsList.remove(favoriteItem);
                    isFavourite = false;
                    ivFavourite.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.white), PorterDuff.Mode.SRC_IN);
                } else {
                    // Only the image URL is filled in, the other fields are empty strings, and
                    // checkIsLikeOrNot matches entries by getImageURL alone.
                    favoriteItem = new MyFavoriteItem("", imageUrl, "", "", "");
                    myFavoriteItemsList.add(favoriteItem);
                    isFavourite = true;
                    ivFavourite.setColorFilter(ContextCompat.getColor(getApplicationContext(), android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN);

                }

                // The whole list is stored again after every toggle, so the stored favourites
                // always mirror memory.
                PreferenceManager.saveArrayList(myFavoriteItemsList, getApplicationContext());
            }
        });

        wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        // A fresh launch takes the image and category from intent extras; a recreated activity
        // takes them from the bundle written in onSaveInstanceState under the same keys.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                imageUrl = null;

            } else {
                imageUrl = extras.getString("image_url");
                from = extras.getString("category_name");


            }
        } else {
            imageUrl = (String) savedInstanceState.getSerializable("image_url");
            from = (String) savedInstanceState.getSerializable("category_name");

        }
        // Loads the image into full_img. Both listener methods return false, which in Glide means
        // the request goes on with its default handling: the drawable is shown, or on failure any
        // error placeholder is set.
        Glide.with(this)
                .load(imageUrl)
                .z(Glide.with(getApplicationContext()).j())
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
        fbImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImageViaMessenger();
            }
        });
        whatsappImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Fetches the image through the request object, then in onLoad casts the
                    // response field a to a File, wraps it in a content URI and sends it to the
                    // WhatsApp package only. Exceptions inside onLoad are printed; any exception
                    // while building the request is swallowed by the outer catch.
                    j5.a_2 downloadRequest = i5.a_2.d(getApplicationContext());
                    downloadRequest.g = false;
                    downloadRequest.b = imageUrl;
                    downloadRequest.c = "Download";
                    downloadRequest.d = 2;
                    downloadRequest.a(new k5.a_2() {
                                @Override
                                public void onLoad(n5.a_2 request, m5.b_2 response) {
                                    ProgressHelper.hide();
                                    try {
                                        File file = (File) response.a;
                                        File file2 = new File(file.getPath());
                                        // The authority is the package name plus ".provider" and
                                        // must match the FileProvider declared for the app;
                                        // getUriForFile throws if the file lies outside its
                                        // configured paths, which lands in the catch below.
                                        Uri uri = FileProvider.getUriForFile(FullImageActivity.this, getPackageName() + ".provider", file2);
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                        sendIntent.setType("image/*");
                                        sendIntent.setPackage("com.whatsapp");
                                        try {
                                            startActivity(sendIntent);
                                        } catch (ActivityNotFoundException ex) {
                                            // A targeted intent with no matching app throws
                                            // ActivityNotFoundException, so this toast is how a
                                            // missing WhatsApp is reported.
                                            Toast.makeText(getApplicationContext(), "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(n5.a_2 request, Throwable e) {
                                    ProgressHelper.hide();
                                    Toast.makeText(FullImageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                } catch (Exception e) {

                }
            }
        });
        shareImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The progress indicator is shown before the request, and both onLoad and
                    // onError hide it.
                    ProgressHelper.show(FullImageActivity.this);
                    j5.a_2 downloadRequest = i5.a_2.d(FullImageActivity.this);
                    downloadRequest.g = false;
                    downloadRequest.b = imageUrl;
                    downloadRequest.c = "Download";
                    downloadRequest.d = 2;
                    downloadRequest.a(new k5.a_2() {
                                @Override
                                public void onLoad(n5.a_2 loadRequest, m5.b_2 response) {
                                    ProgressHelper.hide();
                                    try {
                                        File file = (File) response.a;
                                        File file2 = new File(file.getPath());
                                        Uri uri = FileProvider.getUriForFile(FullImageActivity.this, getPackageName() + ".provider", file2);
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.setType("image/*");
                                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                        // Lets the chosen app read the content URI, which it could
                                        // not open otherwise.
                                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        startActivity(Intent.createChooser(sendIntent, "Share via"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(n5.a_2 loadRequest, Throwable e) {
                                    ProgressHelper.hide();
                                    Toast.makeText(FullImageActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            });
                } catch (Exception e) {

                }
            }
        });

        downloadImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission request runs asynchronously. Up to Android 9 the public Pictures
                // folder needs it, so the download waits for a grant in onRequestPermissionsResult;
                // later versions download straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // With the permission held the check only logs and falls through to the
                    // download. Without it a request is made; on Android 9 and lower the click
                    // stops here, and on later versions the download starts without waiting for
                    // the answer.
                    if (ContextCompat.checkSelfPermission(FullImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.e("Permission error", "You have permission");
                    } else {
                        Log.e("Permission error", "You have asked for permission");
                        ActivityCompat.requestPermissions(FullImageActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            return;
                        }
                    }
                }
                // The dialog is created before DownloadImage so its cancel icon can reach the
                // download ID recorded there.
                showLoadingDialog();
                // The file name is everything after the last slash, for example "img/sun.jpg"
                // gives "sun.jpg"; with no slash, lastIndexOf returns -1 and the whole string is
                // used.
                String filename = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
                DownloadImage(filename, imageUrl);

            }
        });
        try {
            // Colours the heart for the image the activity opened with.
            checkIsLikeOrNot(imageUrl);
        } catch (Exception e) {
            Log.e("E", e.getMessage());
        }
        // viewSlider must run first, because setSlider reads sliderLayout and its adapter, which
        // are only looked up there.
        viewSlider();
        setSlider();


    }

    private void setSlider() {

        Log.e("ImageListCount", "" + MainActivity.imagesList.size());

        // Adds one ImageSlide per URL in MainActivity.imagesList, in list order, so page positions
        // equal list indices; onPageSelected relies on this.
        for (int i = 0; i < MainActivity.imagesList.size(); i++) {
            // initialize a slider view
            BaseSlide textSliderView = new ImageSlide();
            BaseSlide.ScaleType scaleType = BaseSlide.ScaleType.CenterCrop;
            textSliderView.context = this;
            textSliderView.image = MainActivity.imagesList.get(i);
            textSliderView.clickListener = FullImageActivity::handleSliderEvent;
            Bundle b = new Bundle();
            b.putString("extra", MainActivity.imagesList.get(i));

            // add the view to the slider's adapter and notify its observers
            SliderPagerAdapter sliderAdapter = sliderLayout.sliderAdapter;
            sliderAdapter.slides.add(textSliderView);
            // The adapter's single observer is notified under a lock on the adapter, and its
            // observable is notified too, so every listener sees each new slide.
            synchronized (sliderAdapter) {
                DataSetObserver observer = sliderAdapter.observer;
                if (observer != null) {
                    observer.onChanged();
                }
            }
            sliderAdapter.observable.notifyChanged();

            // stop the automatic cycling of the slider
            TimerTask cycleTask = sliderLayout.cycleTask;
            // This block runs after each added slide, so once the loop ends cycling is off; with
            // an empty list the loop body never runs and the slider's cycling is left as reset set
            // it.
            if (cycleTask != null) {
                cycleTask.cancel();
            }
            Timer cycleTimer = sliderLayout.cycleTimer;
            if (cycleTimer != null) {
                cycleTimer.cancel();
            }
            Timer resumingTimer = sliderLayout.resumingTimer;
            if (resumingTimer != null) {
                resumingTimer.cancel();
            }
            TimerTask resumingTask = sliderLayout.resumingTask;
            if (resumingTask != null) {
                resumingTask.cancel();
            }
            sliderLayout.cycling = false;
            sliderLayout.autoCycle = false;
        }

        if (MainActivity.imagesList.isEmpty()) {
        } else {
            // Opens the slider on the launching image, found by string equality with the list
            // entries.
            sliderLayout.setCurrentPosition(MainActivity.imagesList.indexOf(imageUrl));
        }
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("onPageSelected", "" + position);
                // Keeps imageUrl in step with the visible slide, so share, download and favourite
                // act on the image now on screen.
                imageUrl = MainActivity.imagesList.get(position);
                try {
                    // Cleared first, because checkIsLikeOrNot sets the flag only when it finds a
                    // match and never sets it back to false.
                    isFavourite = false;
                    checkIsLikeOrNot(imageUrl);
                } catch (Exception e) {
                    Log.e("E", e.getMessage());
                }
            }

        };
        sliderLayout.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Slide clicks are routed here and do nothing.
     */
    private static void handleSliderEvent(BaseSlide sliderView) {
    }

    /**
     * This function sets up the image slider's transformer, animation and duration.
     */
    private void viewSlider() {
        sliderLayout = (com.quatetix.wishme.motivation.quotes.goodmorning.coffee.slider.SliderLayout) findViewById(R.id.slider);
        sliderLayout.reset();

        sliderLayout.setPresetTransformer(TransitionEffect.Default);
        sliderLayout.setCustomAnimation(new SlideAnimation(5));
        // Each slide transition is set to 4000 ms.
        sliderLayout.setDuration(4000L);
    }

    /**
     * This function handles the case when the user clicks on the Messenger sharing option.
     * It downloads the image and creates an intent with it to launch the Messenger app.
     * If the app is not installed, it displays a Toast message indicating that.
     */
    private void shareImageViaMessenger() {
        // Same fetch and URI steps as the WhatsApp button, but the intent also carries a text line
        // and targets the Messenger package.
        try {
            j5.a_2 downloadRequest = i5.a_2.d(getApplicationContext());
            downloadRequest.g = false;
            downloadRequest.b = imageUrl;
            downloadRequest.c = "Download";
            downloadRequest.d = 2;
            downloadRequest.a(new k5.a_2() {
                        @Override
                        public void onLoad(n5.a_2 loadRequest, m5.b_2 response) {
                            ProgressHelper.hide();
                            try {
                                File file = (File) response.a;
                                File file2 = new File(file.getPath());
                                Uri uri = FileProvider.getUriForFile(FullImageActivity.this, getPackageName() + ".provider", file2);
                                String extraText = "Check out this image!";
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("image/*");
                                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                sendIntent.putExtra(Intent.EXTRA_TEXT, extraText);
                                sendIntent.setPackage("com.facebook.orca");
                                try {
                                    startActivity(sendIntent);
                                } catch (final Exception ex) {
                                    Toast.makeText(getApplicationContext(), "Messenger app is not installed", Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(n5.a_2 loadRequest, Throwable throwable) {
                            ProgressHelper.hide();

                            Toast.makeText(FullImageActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * This function shows a loading dialog while the image download is in progress.
     */
    private void showLoadingDialog() {
        View view = getLayoutInflater().inflate(R.layout.loading_dialog, null);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // Not cancelable, so back presses and outside taps leave it open; only the cancel icon,
        // the download receiver or a failed enqueue closes it.
        builder.setCancelable(false);
        loadingDialog = builder.create();
        loadingDialog.show();
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadManager and downloadID are set by DownloadImage, which the download
                // click runs right after this dialog is shown; removing the ID stops the download
                // and its completion will not report success.
                downloadManager.remove(downloadID);
                Toast.makeText(FullImageActivity.this, "Downloading canceled", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * This function dismisses the loading dialog.
     */
    private void dismissLoadingDialog() {
        // The guard turns the call into a no-op when no dialog was created or it is already
        // closed, for example after the cancel icon.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * This is a BroadcastReceiver that listens for the completion of a download task initiated by the DownloadManager.
     * The onDownloadComplete filter is set to listen for the DownloadManager.ACTION_DOWNLOAD_COMPLETE action.
     * When the download completes, the BroadcastReceiver checks the download status and displays a Toast if the download succeeded or failed.
     * The BroadcastReceiver takes in two parameters, Context and Intent, which are used to get the download ID and check the download status.
     */
    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        // Only the broadcast whose ID matches the last enqueued download is handled. downloadID is
        // overwritten on every download click, so earlier downloads are no longer tracked. The
        // dialog is dismissed on STATUS_SUCCESSFUL and, with an error toast, on STATUS_FAILED; on
        // any other status it stays open. The cursor is closed in every case.
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //Checking if the received broadcast is for our enqueued download by matching download id
            if (downloadID == id) {
                // Looks up only the matching download to read its final status.
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(id);
                Cursor cursor = downloadManager.query(query);
                // moveToFirst is false on an empty cursor, so the failure branch re-checks
                // getCount before reading the status column.
                if (cursor.moveToFirst() && DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    int fileNameIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    Uri savedFileUri = Uri.parse(cursor.getString(fileNameIndex));
                    Toast.makeText(context, "File downloaded successfully", Toast.LENGTH_SHORT).show();
                    dismissLoadingDialog();
                } else if (cursor.getCount() > 0 && DownloadManager.STATUS_FAILED == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    Toast.makeText(context, "Download failed", Toast.LENGTH_SHORT).show();
                    dismissLoadingDialog();
                }
                // Closed whichever branch ran, including when neither status matched.
                cursor.close();
            }
        }
    };

    /**
     * This function downloads an image from a given URL and saves it to the device's Pictures directory.
     * It uses the DownloadManager to handle the download process.
     * The function accepts two parameters, filename and fileurl, which represent the name of the file to save the downloaded image as and the URL of the image to be downloaded, respectively.
     * If the download cannot be started, the function dismisses the loading dialog and displays a Toast message with the error.
     *
     * @param filename The name of the file to save the downloaded image as.
     * @param fileurl  The URL of the image to be downloaded.
     */
    public void DownloadImage(String filename, String fileurl) {

        try {
            // The service is stored in the field so the dialog's cancel icon and the receiver can
            // use the same instance.
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadUri = Uri.parse(fileurl);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // Allows Wi-Fi and mobile data but not roaming, shows a notification only when done,
            // and saves into the public Pictures folder, for example "sun.jpg" becomes
            // Pictures/sun.jpg.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                    .setAllowedOverRoaming(false)
                    .setTitle(filename)
                    .setMimeType("*/*")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + filename);
            // A second download replaces this ID, after which the first download's completion no
            // longer closes the dialog.
            downloadID = downloadManager.enqueue(request);
        } catch (Exception e) {
            // If the request cannot be built or enqueued, the dialog opened by the click is closed
            // and the exception text is shown.
            dismissLoadingDialog();
            Toast.makeText(this, e.toString() + "Download Image Fail", Toast.LENGTH_LONG).show();
            ProgressHelper.hide();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The download click that asked for storage access goes on once it is granted.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Runs the download click again; the permission check there now passes and the
            // download goes ahead.
            downloadImageButton.performClick();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read back in onCreate, or the image is lost on recreation.
        outState.putSerializable("image_url", imageUrl);
        outState.putSerializable("category_name", from);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(onDownloadComplete);
        super.onDestroy();
    }

    /**
     * Looks for the given URL among the stored favourites; on a match it keeps that entry in
     * favoriteItem, sets isFavourite and tints the heart red.
     */
    private void checkIsLikeOrNot(String url) {
        if (url == null) {
            return;
        }
        if (!myFavoriteItemsList.isEmpty()) {

            for (int i = 0; i < myFavoriteItemsList.size(); i++) {
                MyFavoriteItem favoriteItem = myFavoriteItemsList.get(i);
                String imageUrl1 = favoriteItem.getImageURL();
                // Reset to white on every pass, so when no entry matches the heart ends white;
                // with an empty list the tint is not touched.
                ivFavourite.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
                if (url.equals(imageUrl1)) {
                    this.favoriteItem = favoriteItem;
                    isFavourite = true;
                    ivFavourite.setColorFilter(ContextCompat.getColor(this, android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN);

                    return;
                }
            }
        }


    }

}
