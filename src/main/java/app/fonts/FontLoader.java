/*
 * Fetches font families and builds typefaces from them, keeping the built typefaces in a cache
 * keyed by the given name. fetchFont asks FontProvider for the fonts and folds their per-font
 * result codes into one status. It builds a Typeface only when that status is 0. The class also
 * holds a one-thread executor and, guarded by lock, the pendingRequests map that
 * FontResultCallback drains.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import com.google.android.gms.internal.ads.N0_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import client.FontQuery;

import collection.CompactMap;

import graphics.TypefaceSupport;

import result.StatusResult;

public abstract class FontLoader {
    public static final N0_2 cache = new N0_2(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final CompactMap pendingRequests;

    static {
        PriorityThreadFactory priorityThreadFactory = new PriorityThreadFactory();
        priorityThreadFactory.threadNamePrefix = "fonts-androidx";
        priorityThreadFactory.threadPriority = 10;
        // With a core size of 0 and an unbounded queue, at most one worker runs, taking tasks one
        // at a time. The worker is named fonts-androidx, gets priority 10, and exits after 10
        // seconds of idling.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), priorityThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new CompactMap();
    }

    /**
     * A cached typeface is returned at once. Otherwise, with fetch status 0: font codes 0 then 3
     * give status 3 and a TypefaceResult(3) with no typeface; codes that are all 0 give status 0
     * and a build; a negative code gives -3.
     */
    public static TypefaceResult fetchFont(String str, Context context, FontQuery request, int style) {
        int status;
        N0_2 typefaceCache = cache;
        Typeface typeface = (Typeface) typefaceCache.c(str);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        try {
            StatusResult fontFamilyResult = FontProvider.fetchFonts(context, request);
            FontInfo[] fonts = (FontInfo[]) fontFamilyResult.value;
            int fetchStatus = fontFamilyResult.status;
            if (fetchStatus == 0) {
                // A missing or empty font list counts as status 1.
                if (fonts == null || fonts.length == 0) {
                    status = 1;
                } else {
                    // The first non-zero font result code decides the status.
                    int length = fonts.length;
                    int index = 0;
                    int code = 0;
                    while (true) {
                        if (index >= length) {
                            status = code;
                            break;
                        }
                        code = fonts[index].resultCode;
                        if (code != 0) {
                            if (code < 0) {
                                status = -3;
                                break;
                            }
                            status = code;
                            break;
                        }
                        index++;
                    }
                }
            } else {
                // A fetch status of 1 maps to -2, and any other non-zero status maps to -3.
                status = fetchStatus != 1 ? -3 : -2;
            }
            if (status != 0) {
                return new TypefaceResult(status);
            }
            Typeface created = TypefaceSupport.impl.createFromFonts(context, fonts, style);
            if (created == null) {
                return new TypefaceResult(-3);
            }
            typefaceCache.e(str, created);
            return new TypefaceResult(created);
        } catch (PackageManager.NameNotFoundException unused) {
            return new TypefaceResult(-1);
        }
    }
}
