/*
 * Declares an empty class with only the default no-argument constructor.
 */
package pl.solberia.mimetec.app.di

public class EmptyModuleHolder
