package pl.solberia.mimetec.domain.pelletia

/**
 * Enables again the lost mode that a geofencing reaction holds, on app start.
 */
typealias PelleTiaMessageFunction = PelleTiaContactsMapper
