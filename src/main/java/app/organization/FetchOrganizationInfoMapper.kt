/*
 * Adapts a TasksApi into its organization-info request so it can be passed to flatMap; the
 * companion holds one shared, stateless instance.
 */
package app.organization

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.registration.GsonOrganizationData
import retrofit2.Response

class FetchOrganizationInfoMapper : Function<TasksApi, Single<Response<GsonOrganizationData>>> {

    override fun apply(api: TasksApi): Single<Response<GsonOrganizationData>> {
        return api.fetchOrganizationInfo()
    }

    companion object {
        val instance = FetchOrganizationInfoMapper()
    }
}
