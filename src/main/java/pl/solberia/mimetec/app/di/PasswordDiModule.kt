/*
 * Declares an empty class whose type CommandFactoryProvider checks its factory against.
 */
package pl.solberia.mimetec.app.di

class PasswordDiModule
