package app.firestore.lifecycle;

/** Runs when an activity stops; kind 1 removes the listener registration it holds. */
public final class StopCallback implements Runnable {
    public final int kind;
    public final Object target;

    public StopCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((com.google.firebase.firestore.v_2) this.target).remove();
        }
    }
}
