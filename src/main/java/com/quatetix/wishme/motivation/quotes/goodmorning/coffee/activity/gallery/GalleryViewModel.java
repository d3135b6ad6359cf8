/*
 * Holds the gallery label as LiveData. The constructor creates it empty, so observers get no
 * callback until something sets a value. getText hands it out typed as plain LiveData.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class GalleryViewModel extends ViewModel {
    public MutableLiveData<String> mText;

    public GalleryViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        this.mText = liveData;
    }

    public LiveData getText() {
        return this.mText;
    }
}
