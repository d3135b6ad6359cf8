/*
 * Pairs a task with the single writer of its result.
 */
package app.firestore.concurrent;

/** Completes its task once with a result. */
public final class TaskSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        if (this.task.complete) {
            throw new IllegalStateException("Task is already complete");
        }
        // The result is written before the volatile flag, so a reader that sees isComplete true
        // also sees the result.
        this.task.result = result;
        this.task.complete = true;
    }

    public static final class Task {
        volatile boolean complete;
        volatile Object result;

        public boolean isComplete() {
            return this.complete;
        }
    }
}
