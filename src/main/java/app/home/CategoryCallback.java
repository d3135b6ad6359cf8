package app.home;

import android.view.View;
import android.widget.Toast;

import app.ui.HomeFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to one of HomeFragment's two category requests: the weekly one fills the grid, the
 * other the list. Any answer hides the progress bar; a failed or empty one adds nothing.
 */
public final class CategoryCallback implements Callback<JsonObject> {
    public final HomeFragment fragment;

    public CategoryCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        fragment.binding.progressCategory.setVisibility(View.GONE);
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        CategoryModel model = new Gson().fromJson(response.body(), CategoryModel.class);
        if (!model.status || model.data == null) {
            return;
        }
        if ("yes".equals(call.request().url().queryParameter("weekly"))) {
            fragment.gridItems.clear();
            fragment.gridItems.addAll(model.data);
            fragment.gridAdapter.notifyDataSetChanged();
        } else {
            fragment.listItems.clear();
            fragment.listItems.addAll(model.data);
            fragment.listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.binding.progressCategory.setVisibility(View.GONE);
        Toast.makeText(fragment.binding.progressCategory.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
