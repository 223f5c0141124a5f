package pl.solberia.mimetec.app.di

/** The same factory as [ProfileDaoFactory], under the name that its callers use. */
typealias ProfileDaoProvider = ProfileDaoFactory
