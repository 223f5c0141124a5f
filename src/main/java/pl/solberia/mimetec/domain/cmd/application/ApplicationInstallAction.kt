package pl.solberia.mimetec.domain.cmd.application

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.enroll.AutoEnrollFlow
import registration2.DiscoverResponse

/**
 * Stores a value that a step received; kind picks owner and value. Kind 1: the host name that
 * device discovery returned becomes the server address of the auto-enrollment.
 */
class ApplicationInstallAction(
    private val kind: Int,
    private val owner: Any,
    private val value: Any,
) : Action {
    override fun run() {
        when (kind) {
            1 -> (owner as AutoEnrollFlow).credentialsRepo.setServerAddress((value as DiscoverResponse).hostName)
        }
    }
}
