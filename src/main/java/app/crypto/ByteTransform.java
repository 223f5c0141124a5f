/*
 * Maps a mode and input bytes to output bytes, possibly throwing GeneralSecurityException; Error
 * Prone checks that implementations are immutable.
 */
package app.crypto;

import com.google.errorprone.annotations.Immutable;

import java.security.GeneralSecurityException;

/**
 * Transforms a byte array.
 */
@Immutable
public interface ByteTransform {

    byte[] transform(int mode, byte[] data) throws GeneralSecurityException;
}
