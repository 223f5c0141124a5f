package pl.solberia.mimetec.app.di

/**
 * A Dagger module of the app. Its bindings are built by the factories that take it, which only
 * null-check the module instance, so it holds no state.
 */
class RealmNotificationDataProxy
