/*
 * Checked exception that carries only a message, with no cause.
 */
package pl.solberia.mimetec.command.security.keystore;

public class KeystoreException extends Exception {
    public KeystoreException(String message) { super(message); }
}
