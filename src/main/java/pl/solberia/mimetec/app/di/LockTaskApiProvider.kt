package pl.solberia.mimetec.app.di

/** The factory of the lock-task API (the app's LockTaskController), under the names some callers use. */
typealias LockTaskApiProvider = AppManagerFactory
typealias LockTaskApiFactory = AppManagerFactory
