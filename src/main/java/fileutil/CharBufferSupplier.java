package fileutil;

import java.util.function.Supplier;

/**
 * Supplies a new char buffer of 8192 chars on each call.
 */
public final class CharBufferSupplier implements Supplier {

    @Override
    public final Object get() {
        // Each call returns a fresh array, so two callers never share one buffer.
        return new char[8192];
    }
}
