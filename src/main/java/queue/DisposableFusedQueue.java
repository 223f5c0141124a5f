/*
 * Fused queue that can also be disposed; it declares no members of its own.
 */
package queue;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableFusedQueue<T> extends FusedQueue<T>, Disposable {
}
