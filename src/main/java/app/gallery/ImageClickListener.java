package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.FullImageActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MainActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavoriteItem;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.applications.ApplicationName;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryListModel;

import java.util.ArrayList;

// Kind 0 opens the row's image full screen (after the loaded ad, if any); kind 1 adds it to the
// favourites.
public final class ImageClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageAdapter adapter;
    public final CategoryListModel item;

    public ImageClickListener(ImageAdapter adapter, CategoryListModel item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // The full image screen's slider runs over this grid's images.
                MainActivity.imagesList.clear();
                for (CategoryListModel model : (ArrayList<CategoryListModel>) adapter.items) {
                    MainActivity.imagesList.add(model.getImage());
                }
                // With an ad loaded, the image opens only after dismissal, through
                // AdDismissListener(…, 0), which also reloads the slot.
                if (ApplicationName.sdkInstance != null) {
                    ApplicationName.sdkInstance.setFullScreenContentCallback(new AdDismissListener(adapter, item, 0));
                    ApplicationName.sdkInstance.show((Activity) adapter.context);
                } else {
                    Intent intent = new Intent(adapter.context, FullImageActivity.class);
                    intent.putExtra("category_name", "aa");
                    intent.putExtra("image_url", item.getImage());
                    adapter.context.startActivity(intent);
                }
                return;
            default:
                // Saved like FullImageActivity's favourite: only the image URL is set, and only once.
                ArrayList<MyFavoriteItem> list = PreferenceManager.getArrayList(adapter.context);
                for (MyFavoriteItem stored : list) {
                    if (item.getImage().equals(stored.getImageURL())) {
                        return;
                    }
                }
                list.add(new MyFavoriteItem("", item.getImage(), "", "", ""));
                PreferenceManager.saveArrayList(list, adapter.context);
                Toast.makeText(adapter.context, "Added to favourites", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
