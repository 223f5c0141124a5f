/*
 * Declares an empty final class with no members or behavior.
 */
package pl.solberia.mimetec.mvp.permission;

public final class PermissionConstants {
}
