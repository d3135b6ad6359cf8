/*
 * Checks that the home, gallery and slideshow screens each render the text of their view model.
 * For each fragment, the helper hosts it in a Robolectric FragmentActivity and finds its text view
 * by id. It then writes a string into the model's LiveData and reads the view again. The model
 * comes from a ViewModelProvider over the fragment, so it is taken from the fragment's own view
 * model store. The second assertion holds only if the fragment shows the text of that stored
 * model.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.gallery.GalleryFragment;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.gallery.GalleryViewModel;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.home.HomeFragment;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.home.HomeViewModel;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.slideshow.SlideshowFragment;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.slideshow.SlideshowViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class TemplateFragmentsTest {

    /** Hosts fragment in a FragmentActivity; its text view stays empty until the model's text is set. */
    @SuppressWarnings("unchecked")
    private static void showsItsViewModelText(Fragment fragment, Class<? extends ViewModel> modelClass, int textId,
                                              Function<ViewModel, LiveData> text) {
        // Robolectric's setup() creates, starts and resumes the activity before the fragment is
        // added.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the transaction synchronously, so the fragment's view is already inside
        // android.R.id.content when findViewById runs next.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView textView = activity.findViewById(textId);
        assertEquals("", textView.getText().toString());

        ViewModel model = new ViewModelProvider(fragment).get(modelClass);
        ((MutableLiveData<String>) text.apply(model)).setValue("Good morning");
        assertEquals("Good morning", textView.getText().toString());
    }

    @Test
    public void eachTemplateScreenShowsItsViewModelTextOnceSet() {
        // The lambdas cast to each concrete model because the helper takes a plain ViewModel; all
        // three screens share one test, so the first failure stops the rest.
        showsItsViewModelText(new HomeFragment(), HomeViewModel.class, R.id.text_home,
                model -> ((HomeViewModel) model).getText());
        showsItsViewModelText(new GalleryFragment(), GalleryViewModel.class, R.id.text_gallery,
                model -> ((GalleryViewModel) model).getText());
        showsItsViewModelText(new SlideshowFragment(), SlideshowViewModel.class, R.id.text_slideshow,
                model -> ((SlideshowViewModel) model).getText());
    }
}
