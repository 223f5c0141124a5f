package pl.solberia.mimetec.feature.playintegrity.device.api

/** The name the Dagger bindings give PlayIntegrityApi. */
typealias PlayIntegrityClient = PlayIntegrityApi
