package pl.solberia.mimetec.app.di

/** The factories' name for the Dagger factory of VersionApi ([VersionApiFactory]). */
typealias VersionApiProvider = VersionApiFactory
