/*
 * Calls ContentResolver.query with a cancellation argument typed as Object; it is cast to
 * CancellationSignal, so it must be one or null.
 */
package app.fonts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;

public abstract class ResolverQuery {
    public static Cursor query(ContentResolver cResolver, Uri uri, String[] strArr, String str, String[] strArr2, String str2, Object obj) {
        return cResolver.query(uri, strArr, str, strArr2, str2, (CancellationSignal) obj);
    }
}
