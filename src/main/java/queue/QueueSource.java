package queue;

/**
 * 队列源
 *
 * @param <T> 发射的类型
 */
public interface QueueSource<T> extends SimpleQueue<T> {
}
