package app.task.cleanup;

import app.provider.Provider;

public final class DefaultKeyStoreStrategyProvider implements Provider {
    @Override
    public final Object get() {
        return new DefaultKeyStoreStrategy();
    }

    public static final class Holder {
        public static final DefaultKeyStoreStrategyProvider INSTANCE = new DefaultKeyStoreStrategyProvider();
    }
}
