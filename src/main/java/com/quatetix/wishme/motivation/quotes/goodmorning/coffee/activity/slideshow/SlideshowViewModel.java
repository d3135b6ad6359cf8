/*
 * Slideshow state: one LiveData string that starts without a value, so observers are not called
 * until a value is set. getText exposes it as plain LiveData.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.slideshow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SlideshowViewModel extends ViewModel {
    private MutableLiveData<String> mText;

    public SlideshowViewModel() {
        MutableLiveData<String> liveData = new MutableLiveData<>();
        this.mText = liveData;
    }

    public LiveData getText() {
        return this.mText;
    }
}
