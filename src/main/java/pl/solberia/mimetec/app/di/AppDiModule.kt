/*
 * Declares AppDiModule, an empty class with no members or behaviour.
 */
package pl.solberia.mimetec.app.di

class AppDiModule
