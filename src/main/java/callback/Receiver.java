/*
 * A callback that is handed one object of any type.
 */
package callback;

public interface Receiver {
    void receive(Object obj);
}
