/*
 * Empty subscription whose dispose and cancel both set a volatile flag, which isDisposed reads
 * back across threads.
 */
package reactive;

public final class CancellableSubscription<T> extends BaseQueueSubscription<T> {

    public volatile boolean cancelled;

    @Override
    public final void dispose() {
        cancelled = true;
    }

    @Override
    public final boolean isDisposed() {
        return cancelled;
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
