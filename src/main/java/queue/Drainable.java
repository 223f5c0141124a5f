package queue;

/**
 * A queue that can also report whether it has been closed.
 */
public interface Drainable<T> extends eb.h_2<T> {
    boolean isClosed();
}
