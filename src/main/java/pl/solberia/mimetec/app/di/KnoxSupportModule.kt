/*
 * Empty class that the providers in this package take or check as their module.
 */
package pl.solberia.mimetec.app.di

class KnoxSupportModule
