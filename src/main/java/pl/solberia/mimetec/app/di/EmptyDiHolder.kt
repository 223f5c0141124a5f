/*
 * Declares an empty class that has no members, state or behaviour.
 */
package pl.solberia.mimetec.app.di

class EmptyDiHolder
