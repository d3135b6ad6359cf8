/*
 * Renders the slideshow screen. It inflates the layout, looks up text_slideshow and subscribes
 * that TextView to SlideshowViewModel's text for as long as the view lives. A missing view ends in
 * an exception naming the resource. The binding field is set while the view exists and nulled in
 * onDestroyView.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.slideshow;

import databinding.FragmentSlideshowBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.R;

public class SlideshowFragment extends Fragment {
    private FragmentSlideshowBinding binding;
    private SlideshowViewModel slideshowViewModel;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.slideshowViewModel = new ViewModelProvider(this).get(SlideshowViewModel.class);
        View root = inflater.inflate(R.layout.fragment_slideshow, container, false);
        int id = R.id.text_slideshow;
        TextView textView = ViewBindings.findChildViewById(root, R.id.text_slideshow);
        if (textView != null) {
            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) root;
            this.binding = new FragmentSlideshowBinding();
            this.slideshowViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override // androidx.lifecycle.Observer
                public void onChanged(String s) {
                    textView.setText(s);
                }
            });
            return constraintLayout;
        }
        String resourceName = String.valueOf(root.getResources().getResourceName(id));
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old binding be collected while the fragment itself can
        // outlive its view, for example on the back stack.
        this.binding = null;
    }
}
