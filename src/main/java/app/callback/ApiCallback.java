package app.callback;

import android.view.View;
import android.widget.Toast;

import app.ui.CategoryFragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatetix.wishme.motivation.quotes.goodmorning.coffee.model.CategoryModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to an API request; kind selects the target. Kind 9 is one of CategoryFragment's two page
 * requests: the weekly one fills the grid, the other the full list. Any answer hides the grid's
 * progress bar; a failed or empty one adds nothing.
 */
public final class ApiCallback implements Callback<JsonObject> {
    public final int kind;
    public final Object target;

    public ApiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        switch (kind) {
            case 9:
                CategoryFragment fragment = (CategoryFragment) target;
                fragment.binding.progressGrid.setVisibility(View.GONE);
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                CategoryModel model = new Gson().fromJson(response.body(), CategoryModel.class);
                if (!model.status || model.data == null) {
                    return;
                }
                if ("yes".equals(call.request().url().queryParameter("weekly"))) {
                    fragment.primaryItems.clear();
                    fragment.primaryItems.addAll(model.data);
                    fragment.primaryAdapter.notifyDataSetChanged();
                } else {
                    fragment.secondaryItems.clear();
                    fragment.secondaryItems.addAll(model.data);
                    fragment.secondaryAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        switch (kind) {
            case 9:
                CategoryFragment fragment = (CategoryFragment) target;
                fragment.binding.progressGrid.setVisibility(View.GONE);
                Toast.makeText(fragment.binding.progressGrid.getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
