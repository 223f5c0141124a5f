package queue;

/**
 * 融合队列
 *
 * @param <T> The value type
 */
public interface FusedQueue<T> extends SimpleQueue<T> {
    /**
     * 检测是否支持融合
     *
     * @param mode 需要融合的模式
     */
    int requestFusion(int mode);
}
