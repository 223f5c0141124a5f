package pl.solberia.mimetec.app.di

/** The factory of the stored credentials repository, under the names some callers use. */
typealias CredentialsRepoProvider = CredentialsRepositoryFactory
typealias CredentialsRepositoryProvider = CredentialsRepositoryFactory
typealias CredentialsRepoFactory = CredentialsRepositoryFactory
