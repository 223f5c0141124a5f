/*
 * Injection provider that returns a new PermissionModel on each get call, with Holder keeping one
 * shared provider instance.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionModelProvider implements javax.inject.Provider {

    public static final class Holder {
        public static final PermissionModelProvider INSTANCE = new PermissionModelProvider();
    }

    @Override
    public final Object get() {
        return new PermissionModel();
    }
}
