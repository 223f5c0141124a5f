package app.timezone

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import restrictions.AppRestrictions
import restrictions.ContextHolder
import rx.scheduler.SchedulerProvider

/**
 * What the time-zone receiver (ScreenEventReceiver kind 1) runs on each time zone change:
 * conditionChecker is read for the automatic time zone setting (StatusCallable kind 1), and the
 * result goes to restoreAutomaticTimeZone. UseCaseFactory's case 2 builds it (as RestrictionContext).
 */
class TimeZoneTask(
    @JvmField val restrictions: AppRestrictions,
    @JvmField val conditionChecker: ContextHolder,
    @JvmField val regTypeProvider: SolberiaRepositoryHolder,
    @JvmField val schedulers: SchedulerProvider
) {

    /**
     * Sets the automatic time zone back to the active policy's value when the device's setting no
     * longer matches it. Only the device owner's policy has this step (setAutomaticTimezone in
     * FullFunctionalityPolicyProvider), so other registration types change nothing.
     */
    fun restoreAutomaticTimeZone(enabled: Boolean): Completable {
        val required = restrictions.policyRepo.getActivePolicy()?.functionality?.setAutomaticTimezone
        if (required == null || required == enabled
            || regTypeProvider.repo.getRegistrationType() != RegType.AFW_DEVICE_OWNER) {
            return Completable.complete()
        }
        return Completable.fromAction { restrictions.adminApi.setTimeChangeEnabled(required) }
    }
}
