package queue;

/**
 * A fused queue that also implements Subscription.
 */
public interface FusedDisposableSource<T> extends FusedQueue<T>, org.reactivestreams.Subscription {
}
