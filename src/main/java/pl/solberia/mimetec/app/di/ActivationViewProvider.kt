/*
 * Assembles a DataUsageController from four providers, pulling each once per get() call in a fixed
 * order: view, sender, repository, then activated status.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.PermissionRequestModule
import app.devicecontrol.CredentialsController
import javax.inject.Provider
import app.permission4.DataUsageController
import app.permission4.PermissionRepo2
import app.permission4.PermissionSender
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider

internal class ActivationViewProvider(
    val module: PermissionRequestModule,
    viewApiFactory: ViewApiFactory,
    senderFactory: PermissionSenderFactory,
    repoFactory: PermissionRepoFactory,
    observeActivatedFactory: ObserveActivatedFactory
) : Provider<DataUsageController> {

    /**
     * Each factory parameter is kept only through its Provider interface, so get() relies on
     * nothing from these four but Provider.get().
     */
    val viewApi: Provider<CredentialsController> = viewApiFactory

    val sender: Provider<PermissionSender> = senderFactory

    val repo: Provider<PermissionRepo2> = repoFactory

    val observeActivated: Provider<ActivatedStatusProvider> = observeActivatedFactory

    /**
     * Every call fetches all four collaborators again. If those providers create new instances,
     * each controller gets its own. The argument order must match DataUsageController's
     * constructor.
     */
    override fun get(): DataUsageController {
        val view = viewApi.get()
        val permissionSender = sender.get()
        val permissionRepo = repo.get()
        val activated = observeActivated.get()
        return DataUsageController(
            view,
            permissionSender,
            permissionRepo,
            activated,
        )
    }
}
