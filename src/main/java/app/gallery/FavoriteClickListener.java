/*
 * Handles favourite buttons for two adapters, and which constructor is used fixes the kind. For a
 * HomeAdapter item, a click flips the item's isFavourite flag, adds or removes a matching
 * MyFavoriteItem in the list stored by PreferenceManager, and redraws that row. For a
 * MyFavouriteAdapter entry, the click is handed to MyFavouriteAdapter.removeFavorite.
 */
package app.gallery;

import android.content.Context;
import android.view.View;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.PreferenceManager;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavoriteItem;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavouriteAdapter;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.HomeDatum;

import java.util.ArrayList;

// Kind 0 toggles a home item's favourite state; kind 1 removes an entry from the favourites list.
public final class FavoriteClickListener implements View.OnClickListener {
    public final int kind;
    public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
    /**
     * The adapter position captured when the listener was created; it is used both to read the
     * list and to redraw the row.
     */
    public final int position;
    public final Object item;

    public FavoriteClickListener(int i, HomeAdapter homeAdapter, HomeDatum homeData) {
        this.kind = 0;
        this.owner = homeAdapter;
        this.position = i;
        this.item = homeData;
    }

    public FavoriteClickListener(MyFavouriteAdapter myFavouriteAdapter, MyFavoriteItem myFavoriteItem, int i) {
        this.kind = 1;
        this.owner = myFavouriteAdapter;
        this.item = myFavoriteItem;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                HomeAdapter homeAdapter = (HomeAdapter) this.owner;
                int i = this.position;
                // The entry is rebuilt from the image of the item at that position, with empty
                // strings for the other fields. The contains check below therefore depends on
                // MyFavoriteItem's equals to recognise an entry that is already saved.
                MyFavoriteItem myFavoriteItem = new MyFavoriteItem("", ((HomeDatum) homeAdapter.items.get(i)).getImage(), "", "", "");
                HomeDatum homeData = (HomeDatum) this.item;
                boolean favourite = homeData.isFavourite;
                Context context = homeAdapter.context;
                if (favourite) {
                    homeData.isFavourite = false;
                    PreferenceManager.removeItem(context, myFavoriteItem);
                } else {
                    // The list is loaded, the entry is appended only if missing, and the list is
                    // saved back. If the flag was false while the image was already saved, no
                    // duplicate is added.
                    homeData.isFavourite = true;
                    ArrayList<MyFavoriteItem> arrayList = PreferenceManager.getArrayList(context);
                    if (!arrayList.contains(myFavoriteItem)) {
                        arrayList.add(myFavoriteItem);
                    }
                    PreferenceManager.saveArrayList(arrayList, context);
                }
                // Only this row is redrawn, so its bound views reflect the changed flag.
                homeAdapter.notifyItemChanged(i);
                return;
            default:
                MyFavouriteAdapter.removeFavorite((MyFavouriteAdapter) this.owner, (MyFavoriteItem) this.item, this.position, v);
                return;
        }
    }
}
