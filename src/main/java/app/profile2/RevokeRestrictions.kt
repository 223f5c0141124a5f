/*
 * Revokes call, SMS, MMS and cellular restrictions through one Completable built by revokeAll.
 */
package app.profile2

import app.calls.RevokeCallsPair
import qualarel.SmsRevocation
import app.restriction.connectivity.KnoxHolder
import io.reactivex.rxjava3.core.Completable

class RevokeRestrictions(
    private val revokeCalls: RevokeCallsPair,
    private val revokeSms: SmsRevocation,
    private val revokeMms: mms.KnoxApiHolder,
    private val revokeCellular: KnoxHolder
) {
    fun revokeAll(): Completable {
        // Each revoke runs in fromAction only on subscription, and mergeArrayDelayError still
        // attempts every revoke when one throws, then reports the error, combined if several fail.
        return Completable.mergeArrayDelayError(
            *arrayOf(
                Completable.mergeArrayDelayError(
                    Completable.fromAction(revokeCalls.revokeIncomingCalls::revoke),
                    Completable.fromAction(revokeCalls.revokeOutgoingCalls::revoke)
                ),
                Completable.mergeArrayDelayError(
                    Completable.fromAction(revokeSms.revokeIncomingSms::revoke),
                    Completable.fromAction(revokeSms.revokeOutgoingSms::revoke)
                ),
                Completable.fromAction(revokeMms::revoke),
                Completable.fromAction(revokeCellular::revoke)
            )
        )

    }
}
