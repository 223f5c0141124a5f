package app.permission4

import io.reactivex.rxjava3.core.Completable as SingleFlatMapCompletable

/**
 * Each call reports one state change; callers persist it locally only after this completes.
 */
interface PermissionSender {
    fun sendWifiControlChange(enabled: Boolean): SingleFlatMapCompletable
    fun sendDataUsageAllowedChange(enabled: Boolean): SingleFlatMapCompletable
    fun sendDataUsageChange(enabled: Boolean): SingleFlatMapCompletable
}
