/*
 * Declares AppModule, an empty class with no members or state.
 */
package pl.solberia.mimetec.app.di

class AppModule
