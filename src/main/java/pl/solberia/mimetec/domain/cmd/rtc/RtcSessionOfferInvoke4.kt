/*
 * Refreshes the application state, then unbinds the messenger from the remote package, mirroring
 * SessionStopTask kind 0.
 */
package pl.solberia.mimetec.domain.cmd.rtc

internal class RtcSessionOfferInvoke4(
    private val offer: RtcSessionOffer,
) : Function0<Unit> {
    override fun invoke() {
        val bindingApi = offer.messengerApi
        offer.applicationsPort.getApplicationState().refresh()
        bindingApi.unbind("pl.solberia.remote")
    }
}
