/*
 * Parcelable pager state that stores the current position and the adapter's saved state on top of
 * the parent state.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;

import creators.StateCreator;

import state.ParcelState;

import text.StringBuilders;

public final class PagerSavedState extends ParcelState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new StateCreator(3);
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's loader, which is then kept in loader.
        if (classLoader == null) {
            classLoader = PagerSavedState.class.getClassLoader();
        }
        // Reads must follow the order of writeToParcel: parent state first, then position, then
        // adapterState.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("FragmentPager.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * Wraps a parent state for saving; position starts at 0 and adapterState at null until they
     * are set.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
