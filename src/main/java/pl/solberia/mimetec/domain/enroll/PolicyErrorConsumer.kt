package pl.solberia.mimetec.domain.enroll

/**
 * ApplyPolicy's name for the consumer that emits the Policy step with the failure attached.
 */
typealias PolicyErrorConsumer = ErrorEnrollStatusConsumer
