/*
 * Ignores the timer tick and returns a fresh canRegister result for each attempt.
 */
package pl.solberia.mimetec.feature.ixraria.domain.usecase

import io.reactivex.rxjava3.functions.Function

class CanRegisterDeviceRetryMapper(
    private val canRegisterDevice: DeleteMicrosoftAccounts
) : Function<Long, Boolean> {
    override fun apply(disiposable: Long) = canRegisterDevice.canRegisterDevice.canRegister()
}
