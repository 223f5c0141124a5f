package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.apn.ApnErrorMapper
import pl.solberia.mimetec.domain.location.AttachAddressToLocation
import pl.solberia.mimetec.domain.location.AntiFraudPermissionSync
import pl.solberia.mimetec.domain.location.LocationFetcher
import request.LocationRequest2
import domain.task.result.TaskOptions

class LocationAccessCommand(
    val setLocationGrantStateAntiFraud: AntiFraudPermissionSync,
    val handleLocationGetRequest: LocationFetcher,
    val mapper: LocationLabelResolver,
) : CommandHandler<Any?> {
    override val group: Group = Group.NONE

    /**
     * Permissions are granted before the fetch, and doOnEvent resets them to DEFAULT after either
     * outcome. Because doOnEvent comes after onErrorReturn, it sees the mapped result rather than
     * the error. A wrong payload type throws from invoke itself.
     */
    override fun invoke(payload: Any?): Single<TaskOptions> {
        return Completable.fromAction(
            LocationGrantAction(
                this
            )
        ).andThen(
            handleLocationGetRequest.fetchLocation(payload as LocationRequest2).map(
                AttachAddressToLocation(handleLocationGetRequest)
            )
        )
            .map(LocationRequestMapper(this))
            .flatMap(StringToResultMapper)
            .onErrorReturn(ApnErrorMapper(1))
            .doOnEvent(PermissionResetOnError(this))

    }
}
