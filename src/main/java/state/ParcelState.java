/*
 * Base for a saved state that nests its superclass's state. writeToParcel puts superState first,
 * and the parcel constructor reads it back first, so subclasses must write and read their own
 * fields after super, in the same order.
 */
package state;

import android.os.Parcel;
import android.os.Parcelable;

/** Saved state that carries its superclass's saved state before its own fields. */
public abstract class ParcelState implements Parcelable {
    public final Parcelable superState;

    protected ParcelState(Parcelable superState) {
        this.superState = superState;
    }

    protected ParcelState(Parcel parcel, ClassLoader classLoader) {
        // The loader is needed here to rebuild superState's own class.
        this.superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
