// Stand-in for AndroidX MediaBrowserServiceCompat, with the obfuscated field the media browser handler uses: o its handler, which runs commands on the main thread; the service offers no media (onBind gives its messenger).
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import app.slider.ServiceMessageHandler;

public abstract class MediaBrowserServiceCompat extends Service {
    public final ServiceMessageHandler o = new ServiceMessageHandler(this);

    @Override
    public IBinder onBind(Intent intent) {
        return new Messenger(this.o).getBinder();
    }
}
