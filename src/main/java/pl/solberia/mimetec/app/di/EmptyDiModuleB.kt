/*
 * Declares an empty class; it holds no fields, methods or state.
 */
package pl.solberia.mimetec.app.di

class EmptyDiModuleB {
}
