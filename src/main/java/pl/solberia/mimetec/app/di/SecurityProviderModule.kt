/*
 * An empty class with no members, holding no state and defining no behaviour.
 */
package pl.solberia.mimetec.app.di

class SecurityProviderModule
