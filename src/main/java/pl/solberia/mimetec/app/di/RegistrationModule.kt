/*
 * Declares RegistrationModule as an empty class with no members or behavior.
 */
package pl.solberia.mimetec.app.di

class RegistrationModule
