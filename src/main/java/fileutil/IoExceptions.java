package fileutil;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Utils to deal with I/O exceptions.
 */
public final class IoExceptions {

    /**
     * Converts the given {@link IOException} into an {@link UncheckedIOException}.
     *
     * @param message the message to use for the new exception; can be {@code null}
     * @param cause   the {@link IOException}; not {@code null}
     * @return a new {@link UncheckedIOException}
     */
    public static UncheckedIOException toUnchecked(final String message, final IOException cause) {
        // Only wraps: the original IOException stays reachable through getCause(), so callers can
        // still inspect the underlying failure.
        return new UncheckedIOException(message, cause);
    }

}
