/*
 * An empty class with no fields or methods beyond a no-argument constructor.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionModel {
    public PermissionModel() {
    }
}
