package pl.solberia.mimetec.domain.pelletia

/**
 * Sending the lost mode status on app start: the same dependencies as PelleTiaReportDependencies.
 */
typealias PelleTiaSendDependencies = PelleTiaReportDependencies
