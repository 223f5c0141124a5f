package pl.solberia.mimetec.app.di

/** The same factory as [PolicyRepositoryFactory], under the name that its callers use. */
typealias PolicyRepositoryProvider = PolicyRepositoryFactory
