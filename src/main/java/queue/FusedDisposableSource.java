package queue;

/**
 * A fused queue that also implements yc.c_2.
 */
public interface FusedDisposableSource<T> extends FusedQueue<T>, yc.c_2 {
}
