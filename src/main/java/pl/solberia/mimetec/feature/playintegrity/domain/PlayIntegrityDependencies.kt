package pl.solberia.mimetec.feature.playintegrity.domain

/** The name the Dagger bindings give CreatePlayIntegrityToken (built from the nonce specification and the API). */
typealias PlayIntegrityDependencies = CreatePlayIntegrityToken
