/*
 * Runs one of four side effects as an RxJava Action, chosen by kind, casting target and argument
 * to the types that branch expects; a mismatched pair throws ClassCastException when run. Kind 0
 * puts a package name back on the handler's bindRequests relay, kind 1 stores admin status, kind 2
 * adds a restriction profile, and any other kind marks a download finished.
 */
package pl.solberia.messenger.os

import app.dto2.ApplicationRecord
import app.dto2.PackageResult
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status
import pl.solberia.mimetec.domain.administrator.AdminStatusData
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAdd
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository

class ActionRunnable(val kind: Int, val target: Any, val argument: Any) : Action {
    override fun run() {
        when (kind) {
            // DeferredUnbindSupplier uses this branch to request another bind attempt right away.
            0 -> {
                val handler = target as PackageInstallHandler
                val packageName = argument as String
                handler.bindRequests.accept(packageName)
            }
            1 -> {
                val adminApps = target as HandleActiveAdminApps
                val data = argument as AdminStatusData
                adminApps.repo.setAdminStatus(data)
            }
            2 -> {
                val profileAdd = target as AppRestrictionProfileAdd
                val data = argument as AppRestrictionProfileAddData
                profileAdd.profileDao.addProfile(data.profileData.info)
            }
            else -> {
                val repository = target as ApplicationsRepository
                val record = argument as ApplicationRecord
                // The status is updated before the Success event is logged and relayed, so
                // anything reacting to the event already sees DOWNLOADED; the same record.date
                // value is passed to both.
                repository.updateStatus(record.date, Status.DOWNLOADED)
                val event = PackageResult.Success(record.date)
                val eventBus = repository.downloadEventBus
                eventBus.logger.logEvent(event)
                eventBus.relay.accept(event)
            }
        }
    }
}
