package app.permission4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

/**
 * Sends the new setting only when it differs from the stored one and stores
 * it once sending completes.
 */
class LocationSettingToggle(private val owner: DataUsageController) : Function<Boolean, Completable> {
    override fun apply(t: Boolean): Completable {
        val allowed = t
        // When the values are equal, nothing is sent or stored, so repeating the same setting
        // causes no traffic.
        return if (allowed != owner.repo.getWifiControlAllowed())
            owner.sender.sendDataUsageAllowedChange(!allowed)
                .doOnComplete { owner.repo.setDataUsageAllowed(allowed) }
        else CompletableEmpty.INSTANCE
    }
}
