/*
 * Empty class with no members; it holds no state and does nothing.
 */
package pl.solberia.mimetec.app.di

class NoOpModule {
}
