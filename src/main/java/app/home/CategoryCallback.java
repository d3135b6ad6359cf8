package app.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.HomeFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryModel;

import java.util.ArrayList;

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
        fill(fragment.binding.progressCategory, call, response, fragment.gridItems, fragment.gridAdapter,
                fragment.listItems, fragment.listAdapter);
    }

    /**
     * Hides the progress bar; an answer with data replaces the weekly request's grid items, or the
     * other request's list items. Also used by CategoryFragment's ApiCallback.
     */
    public static void fill(ProgressBar progress, Call<JsonObject> call, Response<JsonObject> response,
                            ArrayList grid, RecyclerView.Adapter gridAdapter, ArrayList list, RecyclerView.Adapter listAdapter) {
        progress.setVisibility(View.GONE);
        if (!response.isSuccessful() || response.body() == null) {
            return;
        }
        CategoryModel model = new Gson().fromJson(response.body(), CategoryModel.class);
        if (!model.status || model.data == null) {
            return;
        }
        if ("yes".equals(call.request().url().queryParameter("weekly"))) {
            grid.clear();
            grid.addAll(model.data);
            gridAdapter.notifyDataSetChanged();
        } else {
            list.clear();
            list.addAll(model.data);
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        fragment.binding.progressCategory.setVisibility(View.GONE);
        Toast.makeText(fragment.binding.progressCategory.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
