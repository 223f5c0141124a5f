/*
 * Declares an empty class, which ServiceProviderFactory0 requires as its module for index 0.
 */
package pl.solberia.mimetec.app.di

public class DiModuleHolder
