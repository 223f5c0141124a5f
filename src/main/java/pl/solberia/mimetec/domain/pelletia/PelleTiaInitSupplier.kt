package pl.solberia.mimetec.domain.pelletia

/**
 * Checks the failed password attempts on app start (the lost-mode step on handleOnPasswordAttempts).
 */
typealias PelleTiaInitSupplier = PasswordAttemptsSupplier
