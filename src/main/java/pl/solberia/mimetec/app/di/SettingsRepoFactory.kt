package pl.solberia.mimetec.app.di

// The registration settings provider under the name the data-usage permission handler factory uses.
typealias SettingsRepoFactory = PrefsRepositoryFactory
