/*
 * Declares an empty class with no members, state or behaviour.
 */
package pl.solberia.mimetec.app.di

class AppDiEmptyModule
