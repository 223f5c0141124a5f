package pl.solberia.mimetec.domain.pelletia

/**
 * Enables the max-password lost mode once the attempts have reached the limit.
 */
typealias PelleTiaStateFunction = PelleTiaFlatMapper
