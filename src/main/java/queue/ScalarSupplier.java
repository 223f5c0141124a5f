package queue;

/**
 * @param <T> 值类型
 */
@FunctionalInterface
public interface ScalarSupplier<T> extends fb.q_2<T> {
}
