package support;

/** Holds the object a callback reports back to. */
public final class HostRef {
    public final Object owner;

    public HostRef(Object owner) {
        this.owner = owner;
    }
}
