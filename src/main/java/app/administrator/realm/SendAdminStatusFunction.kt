/*
 * RxJava mapping step for AdminStatusHttpRepository: given the emitted TasksApi, it wraps the
 * status's application list in a GsonAdminStatusData and returns the Completable from the API's
 * sendAdminStatus call.
 */
package app.administrator.realm

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.administrator.GsonAdminStatusData
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.administrator.AdminStatusData

class SendAdminStatusFunction(
    private val repository: AdminStatusHttpRepository,
    private val adminStatus: AdminStatusData
) : Function<TasksApi, Completable> {

    /**
     * Runs once per subscription, after the gateway has emitted the API instance.
     */
    override fun apply(t: TasksApi): Completable =
        t.sendAdminStatus(with(repository.mapper) {
            GsonAdminStatusData(adminStatus.adminApplications)
        })
}
