/*
 * Injection provider that returns a new PermissionEventBus on every get call; Holder keeps the one
 * shared provider instance.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionEventBusProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final PermissionEventBusProvider INSTANCE = new PermissionEventBusProvider();
    }

    @Override
    public final Object get() {
        return new PermissionEventBus();
    }
}
