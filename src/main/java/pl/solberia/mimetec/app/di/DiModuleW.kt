/*
 * Declares DiModuleW, an empty class with no members, constructor parameters or behavior.
 */
package pl.solberia.mimetec.app.di

class DiModuleW
