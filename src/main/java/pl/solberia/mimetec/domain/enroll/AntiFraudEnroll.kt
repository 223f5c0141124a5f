package pl.solberia.mimetec.domain.enroll

/**
 * The anti-fraud enrollment: the same class as AutoEnrollOrchestrator, which the DI builds.
 */
typealias AntiFraudEnroll = AutoEnrollOrchestrator
