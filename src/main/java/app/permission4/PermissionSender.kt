/*
 * Sends permission changes as Completables; toggle actions store a value only after the send
 * completes.
 */
package app.permission4

import io.reactivex.rxjava3.core.Completable

interface PermissionSender {
    fun sendWifiControlChange(enabled: Boolean): Completable
    fun sendDataUsageAllowedChange(enabled: Boolean): Completable
    fun sendDataUsageChange(enabled: Boolean): Completable
}
