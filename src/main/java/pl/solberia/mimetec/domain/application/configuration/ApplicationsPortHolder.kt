package pl.solberia.mimetec.domain.application.configuration

/** The configuration commands' name for the holder of the application manager. */
typealias ApplicationsPortHolder = pl.solberia.mimetec.domain.application.ApplicationsPortHolder
