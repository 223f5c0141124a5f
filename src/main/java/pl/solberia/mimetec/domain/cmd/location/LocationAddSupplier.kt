/*
 * Builds, when subscribed, the Rx source for one of two location commands chosen by kind. For kind
 * 0 it reads the stored source of LOCATION profiles and picks one path: the plain add flow of
 * LocationProfileAdd, an in-place edit, a blocking TaskOptions result, or the geofencing save.
 * Each of these yields a Single of TaskOptions. Any other kind returns a Completable that checks
 * mock location for a LocationDto, so the caller must cast the Any result to the type that matches
 * kind.
 */
package pl.solberia.mimetec.domain.cmd.location

import location.dto.LocationDto as CommandData
import app.dto.LocationProfileAddDto
import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import kotlin.NoWhenBranchMatchedException
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.location.MockLocationCheck
import pl.solberia.mimetec.domain.location.CheckMtpMockLocation as RefreshTmcAndAppsFilter
import pl.solberia.mimetec.domain.location.profile.ProfileRepositoryCallable as EditLocationProfileCallable
import pl.solberia.mimetec.domain.location.profile.EditProfileMapper as EditLocationProfileMapper
import domain.task.result.TaskOptions

/**
 * Shared supplier: kind 0 builds the add flow of [LocationProfileAdd] for a payload,
 * any other kind builds the mock location check of [RefreshTmcAndAppsFilter].
 */
class LocationAddSupplier(val kind: Int, val first: Any, val second: Any) : Supplier<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val handler = first as LocationProfileAdd
                val payload = second as LocationProfileAddDto
                val profileDao = handler.profileDao
                val type = ProfileType.LOCATION

                // A null source means no location profile is registered, so the payload is added
                // as new.
                when (profileDao.getSource(type)) {
                    null -> handler.buildAddFlow(payload)

                    ProfileSource.TASK -> {
                        val list = profileDao.getProfilesOfType(type)
                        // The source is TASK but no profile of this type is stored, so the type is
                        // cleared first and the payload is then added as if no source were set.
                        if (list.isEmpty()) {
                            profileDao.clearType(type)
                            handler.buildAddFlow(payload)
                        } else if (list.size == 1
                            && list[0].info.id == payload.profileData.info.id) {
                            // The same profile is already installed, so it is edited in place
                            val editLocationProfile = handler.editLocationProfile
                            val newData = payload.locationProfileData
                            // EditLocationProfileCallable yields the current data. A null result
                            // leaves the Maybe empty, and defaultIfEmpty then supplies newData, so
                            // the mapper always receives a value.
                            val currentData = MaybeFromCallable<LocationProfileDto>(EditLocationProfileCallable(editLocationProfile))
                                .defaultIfEmpty(newData)
                            val completable = SingleFlatMapCompletable(
                                currentData,
                                EditLocationProfileMapper(editLocationProfile, newData)
                            )
                            // The edit gets the same hooks and success options (true, true, null)
                            // as a fresh add.
                            handler.handleProfileChangedHooks(
                                completable.andThen(Single.just(TaskOptions(true, true, null))),
                                payload
                            )
                        } else {
                            // Every other case, such as two stored profiles or one with a
                            // different id, ends with a TaskOptions whose second flag is false and
                            // whose message names list.first(). Nothing is changed.
                            SingleFromCallable(LocationCallable(0, list.first()))
                        }
                    }

                    // Geofencing-sourced profiles skip apply and hooks. Only ProfileSaveAction
                    // runs, and then the success options are emitted.
                    ProfileSource.GEOFENCING -> {
                        CompletableFromAction(ProfileSaveAction(handler, payload.profileData))
                            .andThen(Single.just(TaskOptions(true, true, null)))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                val data = first as CommandData
                val checker = second as RefreshTmcAndAppsFilter
                if (data.fromMockProvider) {
                    // The Maybe is empty when the config read returns null. In that case
                    // MockLocationCheck never runs and the Completable just completes.
                    val locationSource = MaybeFromCallable(LocationCallable(1, checker))
                    MaybeFlatMapCompletable(locationSource, MockLocationCheck(checker))
                } else {
                    // Both Completables are subscribed together, and any error is held back until
                    // both have finished.
                    Completable.mergeArrayDelayError(
                        checker.check(Status.SAFE),
                        checker.notificationApi.getActions(ActionType.LOCATION_MOCK_ENABLED)
                    )
                }
            }
        }
    }
}
