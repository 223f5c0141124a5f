/*
 * Declares one accessor, getHolder, returning a k_2 value.
 */
package reactive;

import io.reactivex.rxjava3.internal.operators.maybe.k_2;

public interface OperatorSource<T> {

    k_2 getHolder();
}
