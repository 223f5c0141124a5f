package fileutil;

import java.util.Optional;

/**
 * Contains java.util.Optional utility methods.
 */
public final class OptionalUtils {

    /**
     * Returns the contained member of the given Optional instance. If the Optional is empty, then returns null.
     *
     * @param optional The Optional to unwrap.
     * @return The (possibly null) content of the Optional.
     */
    public static Object orNull(final Optional<?> optional) {
        // Only an empty Optional maps to null; passing a null Optional itself throws
        // NullPointerException.
        return optional.orElse(null);
    }

    /**
     * Does nothing.
     */
    public static void doNothing() {

    }
}
