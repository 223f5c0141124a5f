package app.repository

import io.reactivex.rxjava3.internal.operators.single.SingleMap as k_2

/**
 * Each fetch may return null, so callers must check before subscribing.
 */
interface ProfileApi {
    fun fetchScepProfile(profileId: String?): k_2<*, *>?

    fun fetchCertificateProfile(profileId: String?): k_2<*, *>?

    fun fetchDeviceManagementData(): k_2<*, *>?
}
