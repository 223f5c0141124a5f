/*
 * RxJava Function whose behaviour is fixed at construction by an integer variant: it either
 * converts errors or cleans lists.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction;

import io.reactivex.rxjava3.functions.Function;

import java.util.Collections;
import java.util.List;

import pl.solberia.messenger.os.ErrorFactory;

public final class ReactionResultMapper implements Function {

    /**
     * Chosen once in the constructor and read on every apply call. Values other than 0 all take
     * the list path.
     */
    public final int variant;

    public ReactionResultMapper(int variant) {
        this.variant = variant;
    }

    // Variant 0 maps errors, any other variant drops null entries from the list
    @Override
    public Object apply(Object o) {
        switch (variant) {
            case 0:
                return ErrorFactory.INSTANCE.createErrorInfo((Throwable) o, "it", false, false, null);
            default:
                {
                    List fs = (List) o;
                    // Mutates the incoming list in place and returns that same list, so [a, null,
                    // b, null] becomes [a, b]. An unmodifiable list throws
                    // UnsupportedOperationException.
                    fs.removeAll(Collections.singleton(null));
                    return fs;
                }
        }
    }
}
