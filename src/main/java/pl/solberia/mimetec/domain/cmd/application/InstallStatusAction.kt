package pl.solberia.mimetec.domain.cmd.application

import enrollment.EnrollmentPresenter
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.wifi.WifiProfileDelData
import pl.solberia.mimetec.domain.wifi.WifiProfileRemover

/**
 * Shared action: [kind] 1 drops the stored network of a removed Wi-Fi profile (keyed by the
 * profile id, as WifiGetCallable looks it up); 2 shows an enrollment command's message.
 */
class InstallStatusAction(private val kind: Int, private val target: Any, private val argument: Any) : Action {
    override fun run() {
        when (kind) {
            1 -> {
                val remover = target as WifiProfileRemover
                remover.repo.deleteById((argument as WifiProfileDelData).profileData.info.id)
            }
            else -> (target as EnrollmentPresenter).view.showError(argument as String)
        }
    }
}
