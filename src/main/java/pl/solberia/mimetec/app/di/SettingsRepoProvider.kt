package pl.solberia.mimetec.app.di

/** The factory of the registration settings (PrefsSettingsRepository), under the name some callers use. */
typealias SettingsRepoProvider = PrefsRepositoryFactory
