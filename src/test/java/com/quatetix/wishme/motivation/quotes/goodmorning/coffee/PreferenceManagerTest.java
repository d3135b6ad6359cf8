/*
 * Checks the favourites store in PreferenceManager through the application context. It covers an
 * empty first read, a save that reads back complete and in order, and removal that matches on
 * image URL.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.MyFavoriteItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a favourite with the given id and URL; all other fields are fixed.
     */
    private static MyFavoriteItem item(String id, String url) {
        return new MyFavoriteItem(id, url, "Coffee", "3", "");
    }

    @Test
    public void savedFavouritesReadBackAndRemoveDropsEveryCopyOfTheUrl() {
        // A new application has saved no favourites yet, so the first read is empty rather than
        // null.
        assertTrue(PreferenceManager.getArrayList(context).isEmpty());

        PreferenceManager.saveArrayList(new ArrayList<>(Arrays.asList(
                item("1", "http://a/1.jpg"), item("2", "http://a/2.jpg"), item("3", "http://a/1.jpg"))), context);
        ArrayList<MyFavoriteItem> read = PreferenceManager.getArrayList(context);
        assertEquals(3, read.size());
        assertEquals("http://a/2.jpg", read.get(1).getImageURL());

        // Removal matches on image URL, not on id. An item with id "9" and URL 1.jpg drops items
        // "1" and "3", which share that URL, and leaves only "2".
        PreferenceManager.removeItem(context, item("9", "http://a/1.jpg"));
        read = PreferenceManager.getArrayList(context);
        assertEquals(1, read.size());
        assertEquals("2", read.get(0).getId());
    }
}
