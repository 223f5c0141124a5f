/*
 * Each get() call groups four revocation helpers, for calls, SMS, MMS and cellular, into a new
 * RevokeRestrictions, fetching them from their providers in that order.
 */
package app.factory

import app.calls.RevokeCallsPair
import app.profile2.RevokeRestrictions
import app.restriction.connectivity.KnoxHolder
import mms.KnoxApiHolder
import javax.inject.Provider
import qualarel.SmsRevocation

class RevokeCallsSmsProvider(
    private val module: ApnFetchSource,
    private val revokeCallsProvider: Provider<RevokeCallsPair>,
    private val revokeSmsProvider: Provider<SmsRevocation>,
    private val revokeMmsProvider: Provider<KnoxApiHolder>,
    private val revokeCellularProvider: Provider<KnoxHolder>
) : Provider<RevokeRestrictions> {

    /**
     * ProfileApplyProvider and RevokeProfileProvider in this package consume RevokeRestrictions
     * through their own providers.
     */
    override fun get(): RevokeRestrictions {
        val revokeCalls = revokeCallsProvider.get()
        val revokeSms = revokeSmsProvider.get()
        val revokeMms = revokeMmsProvider.get()
        val revokeCellular = revokeCellularProvider.get()
        return RevokeRestrictions(
            revokeCalls, revokeSms, revokeMms,
            revokeCellular
        )
    }
}
