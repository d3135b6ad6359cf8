/*
 * Stand-in for AndroidX LifecycleRegistry (androidx.lifecycle:lifecycle-runtime): the lifecycle an
 * owner moves by hand; observers hear one event for every state it passes through, in order, and a
 * late observer hears the events up to the current state.
 */
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.contains(observer)) {
            return;
        }
        observers.add(observer);
        for (State step = State.INITIALIZED; step.compareTo(state) < 0 && observers.contains(observer); ) {
            step = State.values()[step.ordinal() + 1];
            dispatch(observer, upTo(step));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /** Moves one state at a time towards target, so observers hear each event. */
    public void setCurrentState(State target) {
        while (state != State.DESTROYED && state != target) {
            Event event;
            if (state.compareTo(target) < 0) {
                event = upTo(State.values()[state.ordinal() + 1]);
            } else {
                event = state == State.RESUMED ? Event.ON_PAUSE : state == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            }
            state = event.getTargetState();
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                dispatch(observer, event);
            }
        }
    }

    private static Event upTo(State next) {
        return next == State.CREATED ? Event.ON_CREATE : next == State.STARTED ? Event.ON_START : Event.ON_RESUME;
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
        }
    }
}
