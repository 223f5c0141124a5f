package pl.solberia.mimetec.app.di

/** The same factory as [ContactsApiFactory], under the name that its callers use. */
typealias ContactsApiProvider = ContactsApiFactory
