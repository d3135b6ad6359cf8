package app.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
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
    /**
     * Kind 0 opens, kind 1 uses DownloadManager, and any other kind downloads through
     * DownloadCallback.
     */
    public final int kind;
    public final HomeAdapter holder;
    public final HomeDatum datum;

    public ShareDownloadClickListener(int i, HomeAdapter homeAdapter, HomeDatum homeData) {
        this.kind = i;
        this.holder = homeAdapter;
        this.datum = homeData;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                HomeAdapter holder_popup = this.holder;
                holder_popup.getClass();
                // The static list is replaced with this adapter's full-image URLs, in adapter
                // order, before the image opens.
                MainActivity.imagesList.clear();
                for (HomeDatum homeData : (ArrayList<HomeDatum>) holder_popup.items) {
                    MainActivity.imagesList.add(homeData.getfullImage());
                }
                // With an ad loaded, the image opens only after dismissal, through
                // AdDismissListener(…, 1), which also reloads the slot.
                if (ApplicationName.appOpenAd != null) {
                    // context must be an Activity here, or the cast throws.
                    ApplicationName.appOpenAd.show((Activity) holder_popup.context);
                    ApplicationName.appOpenAd.setFullScreenContentCallback(new AdDismissListener(holder_popup, datum, 1));
                    return;
                } else {
                    Intent intent = new Intent(holder_popup.context, FullImageActivity.class);
                    intent.putExtra("category_name", datum.category);
                    intent.putExtra("image_url", datum.getfullImage());
                    holder_popup.context.startActivity(intent);
                    return;
                }
            case 1:
                HomeDatum homeData2 = this.datum;
                HomeAdapter holder_popup2 = this.holder;
                Context context = holder_popup2.context;
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        // The check only changes the log text; the download goes ahead either way.
                        Log.e("Permission error", ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0 ? "You have permission" : "You have asked for permission");
                    }
                    Toast.makeText(context, "Downloading your file...", Toast.LENGTH_SHORT).show();
                    Uri uri = Uri.parse(homeData2.getfullImage());
                    // 47 is '/'. For example, ".../img/a.jpg" gives "a.jpg". With no slash,
                    // lastIndexOf returns -1 and the whole string is used.
                    holder_popup2.fileName = homeData2.getfullImage().substring(homeData2.getfullImage().lastIndexOf(47) + 1);
                    // 3 = NETWORK_MOBILE | NETWORK_WIFI. Notification visibility 3 is
                    // VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION.
                    DownloadManager.Request allowedOverRoaming = new DownloadManager.Request(uri).setAllowedNetworkTypes(3).setAllowedOverRoaming(false);
                    allowedOverRoaming.setTitle(holder_popup2.fileName).setMimeType("*/*").setNotificationVisibility(3).setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, File.separator + holder_popup2.fileName);
                    // ActionClickListener kind 0 cancels through this id, so a newer download
                    // replaces the one it can cancel.
                    holder_popup2.downloadId = holder_popup2.downloadManager.enqueue(allowedOverRoaming);
                    holder_popup2.showDownloadDialog(context);
                    return;
                } catch (Exception e) {
                    // The dialog may be absent or hidden if the failure came before
                    // showDownloadDialog.
                    Dialog dialog = holder_popup2.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        holder_popup2.dialog.dismiss();
                    }
                    Toast.makeText(context, e + "Download Image Fail", Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                HomeAdapter homeAdapter3 = this.holder;
                Context context2 = homeAdapter3.context;
                ProgressHelper.show(context2);
                j5.a_2 request = i5.a_2.d(context2);
                String fullImage = this.datum.getfullImage();
                request.g = false;
                request.b = fullImage;
                request.c = "Download";
                request.d = 2;
                // DownloadCallback shares the file when the download finishes.
                request.a(new DownloadCallback(homeAdapter3));
                return;
        }
    }
}
