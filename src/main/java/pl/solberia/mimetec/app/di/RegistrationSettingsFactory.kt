package pl.solberia.mimetec.app.di

/** The factory of the registration settings store (PrefsSettingsRepository), read under this name by ActivateRegistrationFactory. */
typealias RegistrationSettingsFactory = PrefsRepositoryFactory
