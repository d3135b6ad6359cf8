package app.callback;

import android.view.View;
import android.widget.Toast;

import app.home.CategoryCallback;
import app.ui.CategoryFragment;

import com.google.gson.JsonObject;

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
                CategoryCallback.fill(fragment.binding.progressGrid, call, response, fragment.primaryItems,
                        fragment.primaryAdapter, fragment.secondaryItems, fragment.secondaryAdapter);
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
