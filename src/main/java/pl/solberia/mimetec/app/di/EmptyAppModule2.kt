/*
 * Declares a class with no constructor parameters, no members and no behaviour.
 */
package pl.solberia.mimetec.app.di

class EmptyAppModule2
