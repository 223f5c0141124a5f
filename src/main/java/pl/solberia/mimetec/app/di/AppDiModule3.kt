/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package pl.solberia.mimetec.app.di

class AppDiModule3
