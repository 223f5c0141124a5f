/*
 * Records which network id was assigned to a profile id by saving a WifiNetworkData to repo when
 * run.
 */
package pl.solberia.mimetec.domain.wifi

import io.reactivex.rxjava3.functions.Action

class SaveNetworkDataAction(
    private val wifiProfileApply: WifiProfileApply,
    private val profileId: Int,
    private val networkId: Int
) : Action {
    override fun run() {
        wifiProfileApply.repo.save(
            WifiNetworkData(
                profileId = profileId,
                networkId = networkId
            )
        )
    }
}
