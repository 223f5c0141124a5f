/*
 * Declares a class with no properties or methods, so it can only be instantiated through its empty
 * constructor.
 */
package pl.solberia.mimetec.app.di

class ProviderStub()
