package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.SubCategoryActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.activity.ViewAllActivity;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryData;

// Opens a category tile: kind 2 its subcategories, any other kind all of its images.
public final class CategoryOpenListener implements View.OnClickListener {
    public final Context context;
    /** The image type the tile's list shows ("Images", or "" on the home tab's list). */
    public final String type;
    public final int kind;
    public final CategoryData category;

    public CategoryOpenListener(CategoryAdapter adapter, int kind, CategoryData category) {
        this(adapter.context, adapter.category, kind, category);
    }

    public CategoryOpenListener(Context context, String type, int kind, CategoryData category) {
        this.context = context;
        this.type = type;
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        Class<?> screen = this.kind == 2 ? SubCategoryActivity.class : ViewAllActivity.class;
        Intent intent = new Intent(this.context, screen);
        intent.putExtra("category", this.category.name);
        intent.putExtra("type", this.type);
        this.context.startActivity(intent);
    }
}
