/*
 * Declares an empty class with no members, fields or behaviour.
 */
package pl.solberia.mimetec.app.di

class DiPlaceholder
