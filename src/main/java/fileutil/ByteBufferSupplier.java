package fileutil;

import java.util.function.Supplier;

/**
 * Supplies a new byte buffer of 8192 bytes on each call.
 */
public final class ByteBufferSupplier implements Supplier {

    @Override
    public final Object get() {
        // Each call returns a fresh array, so two callers never share one buffer.
        return new byte[8192];
    }
}
