package pl.solberia.mimetec.app.di

/** The same factory as [CredentialsControllerFactory], under the name that its callers use. */
typealias ViewApiFactory = CredentialsControllerFactory
