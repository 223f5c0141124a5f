package app.timezone

import app.context.ContextHolder
import app.policy5.PolicyRepository
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import rx.scheduler.SchedulerProvider

/**
 * What the time-zone receiver (ScreenEventReceiver kind 1) runs on each time zone change:
 * conditionChecker is read for the automatic time zone setting (StatusCallable kind 1), and the
 * result goes to restoreAutomaticTimeZone.
 */
class TimeZoneTask(
    @JvmField val conditionChecker: ContextHolder,
    @JvmField val policyRepository: PolicyRepository,
    @JvmField val adminApi: AdminApi,
    @JvmField val regTypeProvider: SolberiaRepositoryHolder,
    @JvmField val schedulers: SchedulerProvider
) {

    /**
     * Sets the automatic time zone back to the active policy's value when the device's setting no
     * longer matches it. Only the device owner's policy has this step (setAutomaticTimezone in
     * FullFunctionalityPolicyProvider), so other registration types change nothing.
     */
    fun restoreAutomaticTimeZone(enabled: Boolean): Completable {
        val required = policyRepository.getActivePolicy()?.functionality?.setAutomaticTimezone
        if (required == null || required == enabled
            || regTypeProvider.repo.getRegistrationType() != RegType.AFW_DEVICE_OWNER) {
            return Completable.complete()
        }
        return Completable.fromAction { adminApi.setTimeChangeEnabled(required) }
    }
}
