/*
 * Acts on a HomeAdapter item and reads and writes the adapter's shared fields: items, context,
 * downloadManager, downloadId, fileName and dialog. Opening an image refills
 * MainActivity.imagesList with every item's full image URL, then either shows the ad stored in
 * ApplicationName.appOpenAd, whose AdDismissListener opens the image once the ad closes, or opens
 * it straight away. Downloading stores the enqueue ID on the adapter, where ActionClickListener
 * kind 0 reads it to cancel. Sharing hands the result to DownloadCallback.
 */
package app.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.FullImageActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MainActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.HomeDatum;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;

import java.io.File;
import java.util.ArrayList;

// Kind 0 opens the full image (after the loaded ad, if any), kind 1 downloads it
// through DownloadManager, any other kind downloads it and then shares it.
public final class ShareDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeAdapter adapter;
    public final HomeDatum datum;

    public ShareDownloadClickListener(int kind, HomeAdapter adapter, HomeDatum datum) {
        this.kind = kind;
        this.adapter = adapter;
        this.datum = datum;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The list is cleared first so repeated taps do not append duplicates. Afterwards
                // it holds the URLs in the same order as adapter.items, which must hold HomeDatum
                // for the cast.
                MainActivity.imagesList.clear();
                for (HomeDatum homeData : (ArrayList<HomeDatum>) adapter.items) {
                    MainActivity.imagesList.add(homeData.getfullImage());
                }
                if (ApplicationName.appOpenAd != null) {
                    ApplicationName.appOpenAd.show((Activity) adapter.context);
                    // Kind 1 makes the callback cast to HomeAdapter and HomeDatum and reload into
                    // appOpenAd.
                    ApplicationName.appOpenAd.setFullScreenContentCallback(new AdDismissListener(adapter, datum, 1));
                    return;
                } else {
                    Intent intent = new Intent(adapter.context, FullImageActivity.class);
                    intent.putExtra("category_name", datum.category);
                    intent.putExtra("image_url", datum.getfullImage());
                    adapter.context.startActivity(intent);
                    return;
                }
            case 1:
                Context context = adapter.context;
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // On API 23 and above, this logs whether WRITE_EXTERNAL_STORAGE is
                        // granted.
                        Log.e("Permission error", ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ? "You have permission" : "You have asked for permission");
                    }
                    Toast.makeText(context, "Downloading your file...", Toast.LENGTH_SHORT).show();
                    Uri uri = Uri.parse(datum.getfullImage());
                    // For example, ".../img/a.jpg" gives "a.jpg". With no slash, lastIndexOf
                    // returns -1 and the whole string is used.
                    adapter.fileName = datum.getfullImage().substring(datum.getfullImage().lastIndexOf('/') + 1);
                    // Mobile and Wi-Fi are allowed and roaming is not. The file is saved in the
                    // public Pictures folder under its own name, and the system notifies only on
                    // completion.
                    DownloadManager.Request downloadRequest = new DownloadManager.Request(uri).setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false);
                    downloadRequest.setTitle(adapter.fileName).setMimeType("*/*").setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION).setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + adapter.fileName);
                    // The ID returned by enqueue is stored before the dialog is shown, so
                    // ActionClickListener kind 0 can cancel this download from that dialog.
                    adapter.downloadId = adapter.downloadManager.enqueue(downloadRequest);
                    adapter.showDownloadDialog(context);
                    return;
                } catch (Exception e) {
                    Dialog dialog = adapter.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        adapter.dialog.dismiss();
                    }
                    Toast.makeText(context, e + "Download Image Fail", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                ProgressHelper.show(adapter.context);
                j5.a_2 request = i5.a_2.d(adapter.context);
                String fullImage = this.datum.getfullImage();
                request.g = false;
                request.b = fullImage;
                request.c = "Download";
                request.d = 2;
                // DownloadCallback hides the progress shown above, whether the request succeeds or
                // fails.
                request.a(new DownloadCallback(adapter));
                return;
        }
    }
}
