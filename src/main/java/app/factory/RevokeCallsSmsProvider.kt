package app.factory

import app.calls.RevokeCallsPair
import app.profile2.RevokeRestrictions
import app.restriction.connectivity.KnoxHolder
import mms.KnoxApiHolder
import javax.inject.Provider as a_2
import qualarel.SmsRevocation

class RevokeCallsSmsProvider(
    private val module: ApnFetchSource,
    private val revokeCallsProvider: a_2<RevokeCallsPair>,
    private val revokeSmsProvider: a_2<SmsRevocation>,
    private val revokeMmsProvider: a_2<KnoxApiHolder>,
    private val revokeCellularProvider: a_2<KnoxHolder>
) : a_2<RevokeRestrictions> {

    /**
     * Builds RevokeRestrictions from four revokers, for calls, SMS, MMS and cellular, requested in
     * that order. A new instance is returned on every call.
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
