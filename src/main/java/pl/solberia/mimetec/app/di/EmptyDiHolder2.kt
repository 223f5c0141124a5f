/*
 * Declares an empty class with no members, parameters or behaviour.
 */
package pl.solberia.mimetec.app.di

class EmptyDiHolder2
