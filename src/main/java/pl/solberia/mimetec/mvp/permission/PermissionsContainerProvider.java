/*
 * Injection provider that returns a new PermissionsContainer on each get call, with Holder keeping
 * one shared provider instance.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionsContainerProvider implements javax.inject.Provider {
    public static final class Holder {
        public static final PermissionsContainerProvider INSTANCE = new PermissionsContainerProvider();
    }

    @Override
    public final Object get() {
        return new PermissionsContainer();
    }
}
