package pl.solberia.mimetec.domain.pelletia

/**
 * Handles a SIM change on app start (the lost-mode step on handleOnSimChange).
 */
typealias PelleTiaResetSupplier = ApplicationConfigurationSupplier
