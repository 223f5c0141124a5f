package pl.solberia.mimetec.app.di

/** The same factory as [AppRestrictionRepoFactory], under the name that its callers use. */
typealias RestrictionRepoFactory = AppRestrictionRepoFactory
