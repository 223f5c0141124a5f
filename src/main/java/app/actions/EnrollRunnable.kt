/*
 * Depending on runnableId, either starts the enrollment screen in enforced mode or applies an
 * empty configuration list for a given String. Branch 0 needs DeviceActionsImpl, with an optional
 * CredentialsDto in parameter2. Any other id needs ConfigCleanupDependencies and a String. The
 * constructor takes parameter2 before parameter1, which differs from the sibling actions.
 */
package app.actions

import android.content.Intent
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.application.configuration.ConfigCleanupDependencies
import pl.solberia.mimetec.domain.cmd.application.configuration.NoConfigurationException
import java.io.Serializable
import io.reactivex.rxjava3.functions.Action

class EnrollRunnable(
    private val runnableId: Int,
    private val parameter2: Serializable?,
    private val parameter1: Any
) : Action {

    @Throws(ApiNotAvailableException::class, NoConfigurationException::class)
    override fun run() {
        when (runnableId) {
            0 -> with(parameter1 as DeviceActionsImpl) {
                val v =
                    Intent(context, EnrollActivity::class.java).apply {
                        setPackage(context.packageName)
                        action = "pl.solberia.mimetec.intent.action.ENROLL_ENFORCE"
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(
                            "pl.solberia.mimetec.intent.extra.ENROLL_ENFORCE_DATA",
                            parameter2 as CredentialsDto?
                        )
                    }
                context.startActivity(v)
            }
            else -> with(parameter1 as ConfigCleanupDependencies) {
                // For this call parameter2 must be a non-null String; any other value makes the
                // cast throw.
                applicationsPort.applyConfigurations(
                    parameter2 as String,
                    emptyList()
                )
            }
        }
    }
}
