/*
 * Supplies a keystore loader and the key accessor meant to go with it.
 */
package app.task.cleanup;

public interface KeyStoreStrategy {
    KeyStoreLoader createLoader();

    KeyAccessor createAccessor();
}
