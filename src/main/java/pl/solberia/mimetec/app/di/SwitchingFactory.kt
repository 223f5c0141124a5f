package pl.solberia.mimetec.app.di

/** The switching factory of the account manager and the Realm key-value store, under the name some callers use. */
typealias SwitchingFactory = SwitchingContextFactory
