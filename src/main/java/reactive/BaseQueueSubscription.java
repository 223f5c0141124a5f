/*
 * Base for subscriptions that carry no items: the queue side is always empty, poll returns null,
 * offer throws, and request and clear do nothing. dispose, isDisposed and cancel are left
 * overridable for subclasses that track cancellation.
 */
package reactive;

import queue.DisposableFusedQueue;
import queue.FusedDisposableSource;

public abstract class BaseQueueSubscription<T> implements FusedDisposableSource<T>, DisposableFusedQueue<T> {

    @Override
    public final int requestFusion(int requestedMode) {
        // Grants only bit 2 of the requested mode; e.g. 3 gives 2 and 1 gives 0.
        return requestedMode & 2;
    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean isDisposed() {
        return false;
    }

    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final T poll() throws Throwable {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void request(long n) {
    }

    @Override
    public void cancel() {

    }
}
