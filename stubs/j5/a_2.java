// Stand-in for the file downloader library's request, kept under the obfuscated names the app
// calls: b is the URL, c the folder under the app's files dir; a(listener) downloads the URL
// there off the main thread and reports the file or the failure on the main thread.
package j5;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class a_2 extends n5.a_2 {
    private final Context context;
    public String b;
    public String c;
    // Set by the app under names whose meaning is not known; the download does not use them.
    public int d;
    public boolean g;

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public void a(k5.a_2 listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File file = download();
                main.post(() -> listener.onLoad(this, new m5.b_2(file)));
            } catch (Exception e) {
                main.post(() -> listener.onError(this, e));
            }
        }, "download").start();
    }

    private File download() throws IOException {
        String name = Uri.parse(b).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "download";
        }
        File folder = new File(context.getFilesDir(), c);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        File file = new File(folder, name);
        HttpURLConnection connection = (HttpURLConnection) new URL(b).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + b);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
