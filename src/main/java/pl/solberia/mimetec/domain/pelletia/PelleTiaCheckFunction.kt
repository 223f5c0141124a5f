package pl.solberia.mimetec.domain.pelletia

/**
 * Enables lost mode again for the active command read on app start.
 */
typealias PelleTiaCheckFunction = PelleTiaCommandMapper
