/*
 * Receives a TypefaceResult and either passes it to one payload object or sends it to all the
 * receivers queued under a name in FontLoader.pendingRequests.
 */
package app.fonts;

import com.google.android.gms.internal.measurement.a2_2;

import java.util.ArrayList;

import collection.CompactMap;

import callback.Receiver;

public final class FontResultCallback implements Receiver {
    public final int kind;
    public final Object payload;

    public FontResultCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void receive(Object obj) {
        ArrayList arrayList;
        int kind = this.kind;
        TypefaceResult fontFamilyResult = (TypefaceResult) obj;
        switch (kind) {
            // Kind 0 never forwards null: a missing result becomes a TypefaceResult with status
            // -3.
            case 0:
                ((a2_2) this.payload).h(fontFamilyResult == null ? new TypefaceResult(-3) : fontFamilyResult);
                return;
            default:
                // Hand the result to every callback still waiting on this key.
                Object lock = FontLoader.lock;
                Object key = this.payload;
                synchronized (lock) {
                    CompactMap pending = FontLoader.pendingRequests;
                    arrayList = (ArrayList) pending.getOrDefault((String) key, null);
                    // If there is no list for the name, nothing is waiting and the result is
                    // dropped.
                    if (arrayList == null) {
                        return;
                    }
                    // Removing the entry under the lock means each list is delivered only once,
                    // and the receivers are called after the lock is released.
                    pending.remove((String) key);
                }
                for (int index = 0; index < arrayList.size(); index++) {
                    ((Receiver) arrayList.get(index)).receive(fontFamilyResult);
                }
                return;
        }
    }
}
