package welcome;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * True when the list holds at least one entry.
 */
public final class NotEmptyFunction implements Function {
    @Override
    public final Object apply(Object list) {
        return !((List) list).isEmpty();
    }
}
