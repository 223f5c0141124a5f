/*
 * Supplies a reactive value for one of three jobs picked by selector: 0 builds the profile-edit
 * Single, 1 a Completable that enrolls missing permissions, and any other value a Completable that
 * applies or revokes app restrictions by current speed. The result is cast to T unchecked, so
 * because of erasure a wrong T fails only where the caller uses it. When passed to defer, as in
 * AppRestrictionProfileEdit.invoke, the branch runs anew on each subscription.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.common.data.model.profile.location.AppRestrictionType
import pl.solberia.mimetec.domain.apn.ApnDeferredRequest
import pl.solberia.mimetec.domain.enroll.PermissionEnrollUseCase
import pl.solberia.mimetec.domain.location.profile.LocationProfileDataHolder
import pl.solberia.mimetec.domain.location.restrictions.State
import app.enroll.events.EnrollState
import app.enroll.events.RequiredPermissions
import restrictions.RestrictionHandlers
import restrictions.CounterThresholdAbove
import restrictions.TrueFilter
import restrictions.SuspendElapsedFilter
import restrictions.EmptyMapper
import restrictions.SuspendRestrictionMapper
import domain.task.result.TaskOptions

class RestrictionTaskSupplier<T>(private val selector: kotlin.Int, private val first: kotlin.Any, private val second: kotlin.Any) : Supplier<T> {


  @Suppress("UNCHECKED_CAST")
  override fun get(): T {

        return when (selector) {
          0 -> {
            val profileEdit = first as AppRestrictionProfileEdit
            val data = second as AppRestrictionProfileAddData
            when (profileEdit.profileDao.getSource(ProfileType.APP_RULES)) {
              ProfileSource.GEOFENCING -> {
                // andThen subscribes to the fixed TaskOptions(true, true, null) only after the
                // profile record has been removed.
                Completable.fromAction(ProfileEditAction(0, profileEdit, data))
                    .andThen(
                        Single.just(
                            TaskOptions(
                                true, true, null
                            )
                        )
                    )
              }

              // A null source takes the same path as TASK, deferring to ApnDeferredRequest with
              // selector 1.
              ProfileSource.TASK, null -> {
                Single.defer(ApnDeferredRequest(1, profileEdit, data) as Supplier<Single<TaskOptions>>)
              }
            }
          }

          1 -> {
            val useCase = first as PermissionEnrollUseCase
            val emitter = second as ObservableEmitter<EnrollState>
            // With every permission granted this completes at once; otherwise only the ungranted
            // ones are passed on, with a new PublishRelay.
            if (useCase.allGranted(useCase.permissions)) {
              Completable.complete()
            } else {
              val notGranted = useCase.filterUngranted(useCase.permissions)
              useCase.enrollWithPermissions(
                  emitter, RequiredPermissions(false, null, PublishRelay.create(), notGranted)
              )
            }
          }

          else -> {
            // Requires a current movement with a speed and a profile with appsRestriction; the !!
            // checks throw otherwise.
            with(first as RestrictionHandlers) { with(second as LocationProfileDataHolder) {
              // Restrictions apply above the profile's minimum speed and are revoked otherwise
              when (currentMovement!!.speedInKmPerH!! > profile.appsRestriction!!.minimumSpeed) {
                true -> {
                  val restrictions = profile.appsRestriction!!
                  val handlers = handleApplyRestrictions

                  with(handlers.context) {
                    // Skipped when a SUSPEND restriction is already in State.SUSPEND, or while the
                    // state is CHANGING for any restriction type.
                    if (restrictions.type == AppRestrictionType.SUSPEND && state == State.SUSPEND) {
                      Completable.complete()
                    } else if (state == State.CHANGING) {
                      Completable.complete()
                    } else {
                      // any() gives one Boolean, false for empty pendingActions; the two filters
                      // can turn it into an empty Maybe that completes with nothing applied, and
                      // only a surviving value reaches SuspendRestrictionMapper.
                      Observable.fromIterable(pendingActions)
                          .any(CounterThresholdAbove(restrictions))
                          .filter(TrueFilter)
                          .filter(SuspendElapsedFilter(handlers, restrictions))
                          .map(EmptyMapper)
                          .flatMapCompletable(
                              SuspendRestrictionMapper(
                                  handlers, restrictions, restrictions
                              )
                          )
                    }
                  }
                }

                // A speed equal to the minimum counts as not above: with minimumSpeed 20, speed 20
                // revokes and 21 applies.
                false -> handleRevokeRestrictions.handleRestriction(profile.appsRestriction!!, false)
              }
            } }
          }
        } as T
      }

}
