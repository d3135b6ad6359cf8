/*
 * Receives the result of the download started by ShareDownloadClickListener's share branch. In
 * both outcomes it first hides the progress shown by ProgressHelper. An error shows its message in
 * a toast, and a success shares the downloaded file through a send chooser using a FileProvider
 * URI.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

// Shares the downloaded image once the download finishes.
public final class DownloadCallback implements k5.a_2 {
    public final HomeAdapter adapter;

    public DownloadCallback(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(n5.a_2 request, Throwable throwable) {
        ProgressHelper.hide();
        Toast.makeText(this.adapter.context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoad(n5.a_2 request, m5.b_2 result) {
        ProgressHelper.hide();
        try {
            File file = new File(((File) result.a).getPath());
            // The authority is the package name plus ".provider", and it must match the
            // FileProvider the app declares, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chosen app can read the provider URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            adapter.context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
