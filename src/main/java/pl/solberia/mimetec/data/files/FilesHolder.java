/*
 * Empty final class with no fields or methods, only the implicit constructor.
 */
package pl.solberia.mimetec.data.files;

public final class FilesHolder {
}
