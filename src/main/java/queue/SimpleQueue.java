/*
 * Minimal queue contract: offer, poll (which may throw), an emptiness check and clear.
 */
package queue;

public interface SimpleQueue<T> {

    /**
     * 提供队列项
     */
    boolean offer(T value);

    /**
     * 取出队列项
     */
    T poll() throws Throwable;

    /**
     * 判断队列是否为空
     */
    boolean isEmpty();

    /**
     * 清空队列
     */
    void clear();

}
