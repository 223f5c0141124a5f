/*
 * Sends a root status by obtaining a TasksApi from the gateway and flat-mapping it into the upload
 * that RootStatusSendMapper builds.
 */
package app.rootstatus

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

import app.root.RootSender
import app.root.RootStatus
import logout.RegistrationGateway

import pl.solberia.mimetec.data.http.api.TasksApi

class RootStatusSender(private val httpApi: RegistrationGateway, val mapper: RootStatusMapper) : RootSender {
    override fun send(rootStatus: RootStatus): SingleFlatMapCompletable<*> {
        return SingleFlatMapCompletable(httpApi.clearByType(TasksApi::class.java), RootStatusSendMapper(this, rootStatus))
    }
}
