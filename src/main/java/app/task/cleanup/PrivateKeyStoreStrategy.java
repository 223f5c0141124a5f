/*
 * Pairs the entry-based key accessor with a loader that calls load with a null stream and a null
 * password.
 */
package app.task.cleanup;

public final class PrivateKeyStoreStrategy implements KeyStoreStrategy {
    @Override
    public final KeyStoreLoader createLoader() {
        return new NullParamKeyStoreLoader();
    }

    @Override
    public final KeyAccessor createAccessor() {
        return new PrivateKeyEntryAccessor();
    }
}
