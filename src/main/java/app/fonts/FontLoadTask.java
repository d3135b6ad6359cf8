/*
 * A Callable that fetches one font family through FontLoader.fetchFont using the stored name,
 * context, query and style, so the work can run on an executor.
 */
package app.fonts;

import android.content.Context;

import java.util.concurrent.Callable;

import client.FontQuery;

public final class FontLoadTask implements Callable {
    public final int kind;
    public final String familyName;
    public final Context context;
    public final FontQuery request;
    public final int style;

    public FontLoadTask(String familyName, Context context, FontQuery fontRequest, int style, int kind) {
        this.kind = kind;
        this.familyName = familyName;
        this.context = context;
        this.request = fontRequest;
        this.style = style;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kind 0 lets any exception reach the caller. Every other kind turns any Throwable into a
        // TypefaceResult with status -3, the same status fetchFont uses when a build fails.
        switch (this.kind) {
            case 0:
                return FontLoader.fetchFont(this.familyName, this.context, this.request, this.style);
            default:
                try {
                    return FontLoader.fetchFont(this.familyName, this.context, this.request, this.style);
                } catch (Throwable unused) {
                    return new TypefaceResult(-3);
                }
        }
    }
}
