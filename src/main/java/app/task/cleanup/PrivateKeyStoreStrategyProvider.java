/*
 * Returns a new PrivateKeyStoreStrategy on every get call; Holder keeps one shared provider.
 */
package app.task.cleanup;

import javax.inject.Provider;

public final class PrivateKeyStoreStrategyProvider implements Provider {
    @Override
    public final Object get() {
        return new PrivateKeyStoreStrategy();
    }

    /**
     * Created when Holder is first touched, under the class-initialization rules.
     */
    public static final class Holder {
        public static final PrivateKeyStoreStrategyProvider INSTANCE = new PrivateKeyStoreStrategyProvider();
    }
}
