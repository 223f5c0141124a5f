/*
 * Declares an empty class with no members, parameters or behavior.
 */
package pl.solberia.mimetec.app.di

public class EmptyModuleHolderB
