/*
 * Maps a composed WifiConfigurationData to the Single<Int> that wifiApi.observeLevel returns for
 * it, the last step of the apply chain.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ApplyWifiProfile(
    private val wifiProfileApply: WifiProfileApply
) : Function<WifiConfigurationData, Single<Int>> {
    override fun apply(t: WifiConfigurationData): Single<Int> {
        return wifiProfileApply.wifiApi.observeLevel(t)
    }
}
