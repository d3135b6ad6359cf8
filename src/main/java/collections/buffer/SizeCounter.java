package collections.buffer;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class SizeCounter
{
    // Updates _size atomically; the field is looked up by its name
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(SizeCounter.class, "_size");

    private volatile int _size;
}
