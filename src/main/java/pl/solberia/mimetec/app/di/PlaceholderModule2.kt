/*
 * Declares an empty class with no members or constructor parameters.
 */
package pl.solberia.mimetec.app.di

public class PlaceholderModule2
