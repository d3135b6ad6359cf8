package app.fonts;

import android.graphics.Typeface;

/** A loaded typeface, or the code telling why none was loaded. */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
