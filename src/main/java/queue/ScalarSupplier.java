package queue;

/**
 * @param <T> 值类型
 */
@FunctionalInterface
public interface ScalarSupplier<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
