/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package pl.solberia.mimetec.app.di

class ConstantComponent
