/*
 * Builds deferred reactive work chosen by kind: 0 applies an APN profile, 1 edits an
 * app-restriction profile if it exists, and any other value revokes an app restriction. receiver
 * and argument are cast to the types each kind expects, so a wrong pairing throws
 * ClassCastException when get runs. On the device-owner path of kind 0, the APN is added and its
 * id is stored or updated, and any error becomes an ApnErrorResult. On the Knox path, the upsert's
 * result is returned.
 */
package pl.solberia.mimetec.domain.apn

import app.applications.events.DeviceOwnerAction
import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import apn.profile.ApnProfileDto
import apn.profile.DeviceOwnerApnDto
import apn.profile.KnoxApnDto
import pl.solberia.mimetec.data.cloudmessaging.TaskRunnable
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit
import pl.solberia.mimetec.domain.location.restrictions.State
import restrictions.ResetStateAction
import restrictions.RevokeRestrictionsFlow

class ApnDeferredRequest(
    val kind: Int,
    val receiver: Any,
    val argument: Any
) : Supplier<Any> {
    /**
     * Each call builds a new chain; for kind 0 the value is a Single of ApnProfileResult.
     */
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val request = receiver as ApnProfileDto
                val useCase = argument as ApnApplyUseCase

                val requestReg = request.apnData
                when (requestReg) {
                    is DeviceOwnerApnDto -> {
                        // Reading value resolves the lazy device-owner dependencies on their first
                        // use.
                        val deviceOwnerDeps = useCase.applyDeviceOwnerLazy.value

                        // Order matters: DeviceOwnerAction(1) runs first, then TaskRunnable(1),
                        // then the add call with its id handling. andThen subscribes each step
                        // only after the previous one completes, so a failure skips the later
                        // steps and goes to onErrorReturn. There the Throwable's message becomes
                        // an ApnErrorResult, and a chain with no error emits ApnNoneResult.
                        Completable.fromAction(
                            DeviceOwnerAction(
                                1,
                                deviceOwnerDeps,
                                request
                            )
                        ).andThen(
                            Completable.fromAction(
                                TaskRunnable(
                                    1,
                                    deviceOwnerDeps
                                )
                            ).andThen(
                                Single.fromCallable(
                                    ApnLoadDeviceOwnerCallable(
                                        deviceOwnerDeps,
                                        request
                                    )
                                ).flatMapCompletable(
                                    ApnAddMapper(deviceOwnerDeps, request)
                                )
                            )
                        ).andThen(
                            Single.just<ApnProfileResult>(ApnNoneResult)
                        ).onErrorReturn(
                            ApnErrorMapper()::apply
                        )
                    }
                    is KnoxApnDto -> {
                        // Knox path: create, then upsert. Errors are turned into a result by
                        // ApnErrorResultMapper(0) rather than propagated.
                        val knoxDeps = useCase.apnProfileApplyKnoxLazy.value

                        // CreateKnoxApnCallable runs at subscription, and its value goes to
                        // ApnUpsertMapper, whose Single supplies the result.
                        Single.fromCallable(
                            CreateKnoxApnCallable(
                                knoxDeps,
                                request
                            )
                        ).flatMap(
                            ApnUpsertMapper(
                                knoxDeps,
                                request
                            )
                        ).onErrorReturn(
                            ApnErrorResultMapper(0)
                        )
                    }
                }
            }
            1 -> {
                val profileEdit = receiver as AppRestrictionProfileEdit
                val addData = argument as AppRestrictionProfileAddData
                AppRestrictionProfileEdit.editIfProfileExists(profileEdit, addData)
            }
            else -> {
                val flow = receiver as RevokeRestrictionsFlow
                val restriction = argument as AppRestrictionDto
                // While the flow's state is CHANGING, the revoke is refused with a bare Throwable.
                // Otherwise the restriction is handled with true as the second argument, and
                // ResetStateAction runs only on completion, not on error.
                if (flow.context.state == State.CHANGING) {
                    Completable.error(
                        Throwable()
                    )
                } else {
                    flow.handleRevokeRestrictions.handleRestriction(
                        restriction,
                        true
                    ).doOnComplete(
                        ResetStateAction(flow)
                    )
                }
            }
        }
    }
}
