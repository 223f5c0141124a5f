/*
 * Declares an empty class DiModule with no members or behavior.
 */
package pl.solberia.mimetec.app.di

class DiModule
