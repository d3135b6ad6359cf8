// Stand-in for Glide's RequestBuilder: fetches the URL off the main thread, decodes it with
// BitmapFactory, applies the options' transformations and sets the bitmap on the ImageView
// on the main thread; a listener hears of success or failure first.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Glide, which caches loads in memory and on disk, waits for the view's layout to learn its
 * size and throws when into runs off the main thread, each into here downloads the URL anew with
 * no thread check and reads the view's size at once, so a view not yet laid out (width or height
 * 0) gets no transformation.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });
    // The latest request of each view: a recycled view shows only the image it was last asked for.
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final String url;
    private RequestListener<TranscodeType> listener;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        this.listener = listener;
        return this;
    }

    /** Called under its obfuscated name; its real meaning is unknown, so it passes the request on. */
    public RequestBuilder<TranscodeType> z(RequestBuilder<?> other) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public Target<TranscodeType> into(ImageView view) {
        Object token = new Object();
        synchronized (CURRENT) {
            CURRENT.put(view, token);
        }
        Handler main = new Handler(Looper.getMainLooper());
        int width = view.getWidth();
        int height = view.getHeight();
        Target<TranscodeType> target = resource -> {
            synchronized (CURRENT) {
                if (CURRENT.get(view) != token) {
                    return;
                }
            }
            view.setImageDrawable((Drawable) resource);
        };
        EXECUTOR.execute(() -> {
            try {
                Bitmap bitmap = fetch(width, height);
                TranscodeType resource = (TranscodeType) new BitmapDrawable(context.getResources(), bitmap);
                main.post(() -> {
                    // DataSource is always REMOTE and isFirstResource always true here, whereas
                    // Glide reports cache hits as such.
                    if (listener == null || !listener.onResourceReady(resource, url, target, DataSource.REMOTE, true)) {
                        target.onResourceReady(resource);
                    }
                });
            } catch (Exception e) {
                GlideException failure = e instanceof GlideException
                        ? (GlideException) e : new GlideException("Failed to load " + url, e);
                main.post(() -> {
                    if (listener != null) {
                        listener.onLoadFailed(failure, url, target, true);
                    }
                });
            }
        });
        return target;
    }

    private Bitmap fetch(int width, int height) throws IOException, GlideException {
        if (url == null) {
            throw new GlideException("Received null model", null);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new GlideException("HTTP " + code + " for " + url, null);
            }
            Bitmap bitmap;
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new GlideException("Cannot decode the image at " + url, null);
            }
            if (width > 0 && height > 0) {
                for (Transformation<Bitmap> transformation : transformations) {
                    bitmap = transformation.transform(context, bitmap, width, height);
                }
            }
            return bitmap;
        } finally {
            connection.disconnect();
        }
    }
}
