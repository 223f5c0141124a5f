package pl.solberia.mimetec.app.di

/** The same factory as [KeyValueStoreFactory], under the name that its callers use. */
typealias PrefsLocalDaoFactory = KeyValueStoreFactory
