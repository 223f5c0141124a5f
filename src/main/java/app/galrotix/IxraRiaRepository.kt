package app.galrotix

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import profile2.ProfileRemoteSource

internal class IxraRiaRepository(
    private val httpApi: RegistrationGateway
) : ProfileRemoteSource {

    /**
     * Sends the given id through sendIxraRiaDeviceId. The request starts only after the
     * Single from clearByType emits a TasksApi, and an error from that Single skips the request.
     */
    override fun deleteProfile(id: String): SingleFlatMapCompletable<TasksApi> {
        return SingleFlatMapCompletable(
            httpApi.clearByType(TasksApi::class.java),
            SendDeviceIdFunction(id)
        )
    }

    /**
     * Calls deleteIxraRiaDeviceId, which needs no id.
     */
    override fun deleteAllProfiles(): SingleFlatMapCompletable<TasksApi> {
        return SingleFlatMapCompletable(
            httpApi.clearByType(TasksApi::class.java),
            DeleteDeviceIdFunction
        )
    }
}
