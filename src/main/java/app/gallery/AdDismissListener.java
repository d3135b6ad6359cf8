/*
 * Runs when a full-screen interstitial is closed. It opens FullImageActivity for the item the ad
 * was shown in front of, clears the static slot that held the shown ad, and starts loading a fresh
 * ad into that same slot. Kind 0 pairs an ImageAdapter with a CategoryListModel and uses
 * ApplicationName.sdkInstance. Any other kind pairs a HomeAdapter with a HomeDatum and uses
 * ApplicationName.appOpenAd.
 */
package app.gallery;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.FullImageActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryListModel;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.HomeDatum;

// Once the ad is closed, opens the full image and starts loading the next ad.
public final class AdDismissListener extends FullScreenContentCallback {
    /**
     * Chooses the types that owner and item are cast to, so the caller must pass an owner and item
     * that match the kind.
     */
    public final int kind;
    public final Object item;
    public final RecyclerView.Adapter owner;

    public AdDismissListener(RecyclerView.Adapter owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                ImageAdapter imageAdapter = (ImageAdapter) this.owner;
                Intent intent = new Intent(imageAdapter.context, FullImageActivity.class);
                intent.putExtra("category_name", "aa");
                intent.putExtra("image_url", ((CategoryListModel) this.item).getImage());
                imageAdapter.context.startActivity(intent);
                // The shown ad can't be shown again, so the slot stays empty until the next loads.
                ApplicationName.sdkInstance = null;
                // AdLoadListener(0) writes ApplicationName.sdkInstance, the slot cleared on the
                // line above, so the new ad takes the place of the one just shown.
                InterstitialAd.load(imageAdapter.context, imageAdapter.context.getString(R.string.feedback_text), new AdRequest.Builder().build(), new AdLoadListener(0));
                return;
            default:
                HomeAdapter homeAdapter = (HomeAdapter) this.owner;
                Intent homeIntent = new Intent(homeAdapter.context, FullImageActivity.class);
                HomeDatum item = (HomeDatum) this.item;
                // The item's category and full image URL are passed as intent extras, using the
                // same keys as the other branch.
                homeIntent.putExtra("category_name", item.category);
                homeIntent.putExtra("image_url", item.getfullImage());
                homeAdapter.context.startActivity(homeIntent);
                ApplicationName.appOpenAd = null;
                // AdLoadListener(1) fills ApplicationName.appOpenAd, the slot
                // ShareDownloadClickListener checks before opening an image.
                InterstitialAd.load(homeAdapter.context, homeAdapter.context.getString(R.string.feedback_text), new AdRequest.Builder().build(), new AdLoadListener(1));
                return;
        }
    }
}
