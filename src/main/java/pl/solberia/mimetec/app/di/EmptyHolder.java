/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package pl.solberia.mimetec.app.di;

public final class EmptyHolder {
}
