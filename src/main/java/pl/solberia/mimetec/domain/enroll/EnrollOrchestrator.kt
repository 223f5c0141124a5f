package pl.solberia.mimetec.domain.enroll

/**
 * What the anti-fraud enrollment screen runs: the same class as AutoEnrollOrchestrator.
 */
typealias EnrollOrchestrator = AutoEnrollOrchestrator
