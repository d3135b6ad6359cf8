package graphics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import app.fonts.FontInfo;

/** Builds a typeface from provider font files. */
public class TypefaceSupport {
    public static final TypefaceSupport impl = new TypefaceSupport();

    /**
     * Opens the font closest to the style (bold is weight 700, italic must match) and builds a
     * typeface from it; null when it cannot be read.
     */
    public Typeface createFromFonts(Context context, FontInfo[] fonts, int style) {
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1);
            if (score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(best.uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            return new Typeface.Builder(descriptor.getFileDescriptor()).setTtcIndex(best.ttcIndex).build();
        } catch (Exception e) {
            return null;
        }
    }
}
