/*
 * Runs one of two actions chosen by kind. Kind 0 clears the cached data of the package given as
 * arg, and any other kind installs a SCEP profile's certificate.
 */
package pl.solberia.mimetec.domain.application

import certificates.dto.CertificateDto
import certificates.dto.ScepProfileDto
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileEditCommand

class ApplyAppRunnable(private val kind: Int, private val target: Any, private val arg: Any) : Action {
    override fun run() {
        // kind selects which of the bundled actions runs
        when (kind) {
            0 -> {
                val dependencies = target as ApplicationDependencies
                val packageName = arg as String
                dependencies.applicationsPort.clearCache(packageName)
            }
            else -> {
                val command = target as ScepProfileEditCommand
                val payload = arg as ScepProfileDto
                val certificatePort = command.certificatePort
                val cert: CertificateDto = payload.cert
                val profile = payload.profile
                // Both identifiers come from the same profile uuid. The !! throws
                // NullPointerException before install runs if that uuid is null.
                val uuid1 = profile.info.uuid!!
                val uuid2 = profile.info.uuid!!
                certificatePort.install(cert, uuid1, uuid2)
            }
        }
    }
}
