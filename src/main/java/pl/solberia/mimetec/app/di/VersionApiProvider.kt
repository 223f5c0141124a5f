package pl.solberia.mimetec.app.di

/** The factories' names for the Dagger factory of VersionApi ([VersionApiFactory]). */
typealias VersionApiProvider = VersionApiFactory

typealias EmCProvider = VersionApiFactory
