/*
 * Declares a final class with no fields or methods.
 */
package pl.solberia.mimetec.device.location;

public final class EmptyLocationHolder {
}
