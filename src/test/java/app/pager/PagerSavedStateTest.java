/*
 * Checks that PagerSavedState survives a write to a Parcel and a read back through its CREATOR.
 * Position, adapter state bundle, nested super state and class loader all come back.
 */
package app.pager;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerSavedStateTest {
    @Test
    public void stateSurvivesAParcelRoundTrip() {
        Bundle superState = new Bundle();
        superState.putString("view", "pager");
        Bundle adapterState = new Bundle();
        adapterState.putInt("pages", 4);
        PagerSavedState state = new PagerSavedState(superState);
        state.position = 2;
        state.adapterState = adapterState;

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds so reading starts where writing did; otherwise the read would begin past the
        // written data.
        parcel.setDataPosition(0);
        PagerSavedState read = PagerSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, read.position);
        assertEquals(4, ((Bundle) read.adapterState).getInt("pages"));
        assertEquals("pager", ((Bundle) read.superState).getString("view"));
        // The read state holds PagerSavedState's own class loader even though the one-argument
        // createFromParcel passed none.
        assertEquals(PagerSavedState.class.getClassLoader(), read.loader);
    }
}
