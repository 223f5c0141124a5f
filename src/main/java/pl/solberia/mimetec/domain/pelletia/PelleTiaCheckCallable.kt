package pl.solberia.mimetec.domain.pelletia

/**
 * Reads the active lost-mode command on app start.
 */
typealias PelleTiaCheckCallable = PelleTiaRepoCall
