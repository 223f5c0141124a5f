/*
 * Declares DiModule2 as an empty class with no members or supertypes.
 */
package pl.solberia.mimetec.app.di

class DiModule2
