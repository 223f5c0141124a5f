/*
 * Bundles the auto-enroll discovery flow with the enroll service whose enrollDeferred the
 * discovery mappers call.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollContext2(
    val discoverDevice: AutoEnrollFlow,
    val acknowledgeDevice: EnrollService
)
