/*
 * Declares a class with no members, fields or behaviour of its own.
 */
package pl.solberia.mimetec.app.di

class EmptyModule
