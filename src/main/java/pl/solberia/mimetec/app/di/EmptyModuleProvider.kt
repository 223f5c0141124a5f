/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package pl.solberia.mimetec.app.di

public class EmptyModuleProvider
