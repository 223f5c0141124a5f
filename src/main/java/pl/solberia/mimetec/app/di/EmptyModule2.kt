/*
 * Declares another class that has no members, state or behaviour.
 */
package pl.solberia.mimetec.app.di

class EmptyModule2
