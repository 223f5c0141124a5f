/*
 * Sends the administrator status over HTTP: the gateway's Single for TasksApi is flat-mapped into
 * a Completable by SendAdminStatusFunction, which builds the request body and calls the API.
 */
package app.administrator.realm

import adminstatus.AdminStatusDataMapper as AdminStatusMapper
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.administrator.AdminStatusData
import pl.solberia.mimetec.domain.administrator.AdminStatusSender

class AdminStatusHttpRepository(
    private val httpApi: RegistrationGateway,
    val mapper: AdminStatusMapper
) : AdminStatusSender {

    /**
     * Nothing runs until the returned Completable is subscribed; the API instance is obtained
     * first, then the upload, and an error from either ends the Completable.
     */
    override fun sendAdminStatus(adminStatusData: AdminStatusData) =
        io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(httpApi.clearByType(TasksApi::class.java),
            SendAdminStatusFunction(this, adminStatusData))
}
