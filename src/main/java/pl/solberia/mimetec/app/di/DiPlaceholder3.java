/*
 * Declares an empty final class with no fields or methods.
 */
package pl.solberia.mimetec.app.di;

public final class DiPlaceholder3 {
}
