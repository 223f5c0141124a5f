/*
 * Fetches license data: once clearByType emits a TasksApi, it asks for the backward license and
 * maps the result to LicenseData.
 */
package app.license3

import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap as n_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe
import license2.LicenseData
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.data.knox.license.GsonLicenseData
import registration.RegistrationSource

internal class LicenseRepository(
    private val httpApi: RegistrationGateway
) : RegistrationSource {
    override fun provideMaybe(): n_2<GsonLicenseData, LicenseData> {
        // An empty license Maybe stays empty and skips the mapper; a Single error ends the chain.
        return n_2(
            SingleFlatMapMaybe(httpApi.clearByType(TasksApi::class.java), FetchLicenseFunction),
            LicenseDataMapper
        )
    }
}
