/*
 * Passes a List only when it holds at least one element; any other input type fails the cast.
 */
package pl.solberia.mimetec.mvp.permission;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.List;

public final class NotEmptyListPredicate implements Predicate {
    @Override
    public final boolean test(Object e) {
        return !((List) e).isEmpty();
    }
}
