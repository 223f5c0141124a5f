package pl.solberia.mimetec.domain.pelletia

/**
 * Reads the active lost-mode types, the status the start-up chain sends on app start.
 */
typealias PelleTiaStateCallable = GetPelleTiaCallable
