/*
 * Persists a favorites list as one JSON string under the key "favourite_data" in the private
 * "MyPref" preferences file. getArrayList parses it back, saveArrayList replaces it wholesale, and
 * removeItem reads, filters by image URL and saves.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavoriteItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class PreferenceManager {
    @Keep
    public static ArrayList<MyFavoriteItem> getArrayList(Context context) {
        // Mode 0 is MODE_PRIVATE; the default null marks that nothing has been saved yet.
        String string = context.getSharedPreferences("MyPref", 0).getString("favourite_data", null);
        if (string != null) {
            return new Gson().fromJson(string, new TypeToken<ArrayList<MyFavoriteItem>>() {
            }.getType());
        }
        return new ArrayList<>();
    }

    public static void removeItem(Context context, MyFavoriteItem myFavoriteItem) {
        ArrayList<MyFavoriteItem> arrayList = getArrayList(context);
        ArrayList<MyFavoriteItem> kept = new ArrayList<>();
        for (MyFavoriteItem stored : arrayList) {
            String imageURL = stored.getImageURL();
            // Drops every entry whose image URL equals the given item's, so duplicates all go; an
            // emptied list is still written back.
            if (!myFavoriteItem.getImageURL().equals(imageURL)) {
                kept.add(stored);
            }
        }
        saveArrayList(kept, context);
    }

    public static void saveArrayList(ArrayList<MyFavoriteItem> arrayList, Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("MyPref", 0).edit();
        edit.putString("favourite_data", new Gson().toJson(arrayList));
        // apply saves asynchronously without blocking the caller.
        edit.apply();
    }
}
