/*
 * Allocates two parallel arrays of length n, Object slots and ThreadContextElement entries, every
 * entry starting null; a negative n throws.
 */
package collections.buffer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class SlotArrays {
    public final Object[] slots;
    public final ThreadContextElement[] listeners;

    public SlotArrays(int n, CoroutineContext context) {
        this.slots = new Object[n];
        this.listeners = new ThreadContextElement[n];
    }
}
