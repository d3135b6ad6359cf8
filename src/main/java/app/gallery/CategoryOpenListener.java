package app.gallery;

import android.content.Intent;
import android.view.View;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.SubCategoryActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.ViewAllActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryData;

// Opens a category tile: kind 2 its subcategories, any other kind all of its images.
public final class CategoryOpenListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int kind;
    public final CategoryData category;

    public CategoryOpenListener(CategoryAdapter adapter, int kind, CategoryData category) {
        this.adapter = adapter;
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        Class<?> screen = this.kind == 2 ? SubCategoryActivity.class : ViewAllActivity.class;
        Intent intent = new Intent(this.adapter.context, screen);
        intent.putExtra("category", this.category.name);
        // The adapter's category is the image type its tab lists ("Images", or "" on the home tab).
        intent.putExtra("type", this.adapter.category);
        this.adapter.context.startActivity(intent);
    }
}
