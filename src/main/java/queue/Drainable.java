/*
 * Flowable subscriber that can also report whether it is closed.
 */
package queue;

public interface Drainable<T> extends io.reactivex.rxjava3.core.FlowableSubscriber<T> {
    boolean isClosed();
}
