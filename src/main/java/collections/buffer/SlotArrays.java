package collections.buffer;

import execution.ExecutionContext;
import threading.ContextElement;

public final class SlotArrays {
    public final Object[] slots;
    public final ContextElement[] listeners;

    /**
     * Both arrays get length n, so any index valid in one is valid in the other.
     */
    public SlotArrays(int n, ExecutionContext context) {
        this.slots = new Object[n];
        this.listeners = new ContextElement[n];
    }
}
