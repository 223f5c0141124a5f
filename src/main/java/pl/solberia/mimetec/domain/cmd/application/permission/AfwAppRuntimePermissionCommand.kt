/*
 * Handles the app runtime permission command group by turning each action into a Single that is
 * built only on subscription, through PermissionApplySupplier. The constructor fields are the
 * dependencies that the supplier and its helpers read back from this command.
 */
package pl.solberia.mimetec.domain.cmd.application.permission

import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import app.permission4.PermissionApplier
import app.permission4.PermissionRepo
import app.services.VersionApi
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.CommandHandler

class AfwAppRuntimePermissionCommand(
	val regTypeProvider: SolberiaRepositoryHolder,
	val adminApi: AdminApi,
	val versionApi: VersionApi,
	val mdmPackageName: String,
	val permissionRepo: PermissionRepo,
	val applyPermissionsForSolberiaApp: PermissionApplier
	) : CommandHandler<Any> {
	override val group = Group.APP_RUNTIME_PERMISSION
    override fun invoke(action: Any): Single<TaskOptions> {
        // The action must be an AfwAppRuntimePermissionPayload; any other type makes this cast
        // throw in invoke itself, before any Single exists.
        return Single.defer(PermissionApplySupplier(this, action as AfwAppRuntimePermissionPayload))
    }
}
