package pl.solberia.mimetec.domain.enroll

/**
 * Adds the work account during enrollment; the same class as AddWorkAccount.
 */
typealias WorkAccountEnroller = AddWorkAccount
