/*
 * Declares an open class with no members that other classes can extend.
 */
package pl.solberia.mimetec.app.di

open class EmptyModule3
