/*
 * Resolves the request's font content provider, matches its package's signing certificates against
 * the request's, then reads every font row for the request's query into FontInfo values.
 */
package app.fonts;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

import client.FontQuery;

import result.StatusResult;

public abstract class FontProvider {
    /**
     * Asks the request's content provider for its fonts. Status 1 means the provider's package is
     * not signed with one of the request's certificates; an unknown authority or package throws.
     */
    public static StatusResult fetchFonts(Context context, FontQuery request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo provider = packageManager.resolveContentProvider(request.authority, 0);
        // The authority must resolve to the request's own package; another package holding that
        // authority is rejected.
        if (provider == null || !provider.packageName.equals(request.packageName)) {
            throw new PackageManager.NameNotFoundException("No font provider " + request.authority + " in " + request.packageName);
        }
        Signature[] signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
        boolean trusted = false;
        // Stops at the first signature equal byte-for-byte to any request certificate; null
        // signatures leave the match false and give status 1.
        for (int i = 0; signatures != null && i < signatures.length && !trusted; i++) {
            for (byte[] certificate : request.certificates) {
                trusted |= Arrays.equals(certificate, signatures[i].toByteArray());
            }
        }
        if (!trusted) {
            return new StatusResult(1, null);
        }
        Uri base = new Uri.Builder().scheme("content").authority(provider.authority).build();
        Uri files = new Uri.Builder().scheme("content").authority(provider.authority).appendPath("file").build();
        ArrayList<FontInfo> fonts = new ArrayList<>();
        String[] columns = {"_id", "file_id", "font_ttc_index", "font_weight", "font_italic", "result_code"};
        Cursor cursor = ResolverQuery.query(context.getContentResolver(), base, columns, "query = ?", new String[]{request.query}, null, null);
        // A null cursor gives status 0 with an empty font array.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    boolean inFile = !cursor.isNull(1);
                    Uri uri = ContentUris.withAppendedId(inFile ? files : base, cursor.getLong(inFile ? 1 : 0));
                    // A null weight becomes 400; italic is true only when the column holds 1.
                    fonts.add(new FontInfo(uri, cursor.getInt(2), cursor.isNull(3) ? 400 : cursor.getInt(3), cursor.getInt(4) == 1, cursor.getInt(5)));
                }
            } finally {
                // Closed in finally so a failed row read still releases the cursor.
                cursor.close();
            }
        }
        return new StatusResult(0, fonts.toArray(new FontInfo[0]));
    }
}
