/*
 * Returns a new DefaultKeyStoreStrategy on every get call; Holder keeps one shared provider.
 */
package app.task.cleanup;

import javax.inject.Provider;

public final class DefaultKeyStoreStrategyProvider implements Provider {
    @Override
    public final Object get() {
        return new DefaultKeyStoreStrategy();
    }

    /**
     * Created when Holder is first touched, under the class-initialization rules.
     */
    public static final class Holder {
        public static final DefaultKeyStoreStrategyProvider INSTANCE = new DefaultKeyStoreStrategyProvider();
    }
}
