/*
 * Rebuilds a saved state from a Parcel according to the creator's kind. Only kind 3 is known; it
 * yields a PagerSavedState read with the given class loader.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.PagerSavedState;

/** Parcelable creator whose kind names the state it reads; kind 3 is PagerSavedState. */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Any other kind, such as 0, throws before anything is read from the parcel.
        if (this.kind != 3) {
            throw new UnsupportedOperationException("Unknown state kind " + this.kind);
        }
        return new PagerSavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The one-argument form goes through the same path with a null loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Arrays are PagerSavedState arrays whatever the kind.
        return new PagerSavedState[size];
    }
}
