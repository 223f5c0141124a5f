/*
 * Pairs the alias-based key accessor with a loader that calls the single-argument load with null.
 */
package app.task.cleanup;

public final class DefaultKeyStoreStrategy implements KeyStoreStrategy {
    @Override
    public final KeyAccessor createAccessor() {
        return new AliasKeyAccessor();
    }

    @Override
    public final KeyStoreLoader createLoader() {
        return new NullStreamKeyStoreLoader();
    }
}
