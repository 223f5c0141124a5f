package pl.solberia.mimetec.app.di

/** The PasswordNotifier factory is named by its callers also NotificationApiProvider and PasswordNotifierFactory. */
typealias NotificationApiProvider = NotificationApiFactory
typealias PasswordNotifierFactory = NotificationApiFactory
