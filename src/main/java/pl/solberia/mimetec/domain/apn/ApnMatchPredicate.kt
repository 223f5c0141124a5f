/*
 * Decides whether a device APN entry corresponds to the requested Knox APN, using two alternative
 * sets of field comparisons.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.functions.Predicate
import app.knox.KnoxApnSettings
import apn.profile.ApnProfileDto
import apn.profile.KnoxApnDto

class ApnMatchPredicate(private val request: ApnProfileDto) : Predicate<KnoxApnSettings> {
    // An entry matches either on its basic fields without an MMS port, or on all of its detailed fields
    override fun test(t: KnoxApnSettings): Boolean {
        // Throws ClassCastException if apnData is not a KnoxApnDto.
        val editApn = request.apnData as KnoxApnDto
        if (t.apn == editApn.apn && t.port == editApn.proxyPort) {
            // A device authType of -1 counts as equal to a requested 0; for example, a device
            // entry with authType -1 and mmsPort "" matches a request with authType 0 and
            // mmsProxyPort 0 when apn, port and name also agree.
            if (((t.authType == -1 && editApn.authType == 0) || t.authType == editApn.authType) &&
                t.name == editApn.name && t.mmsPort == "" && editApn.mmsProxyPort == 0
            ) {
                return true
            }
        }
        // The port is compared as text: a request mmsProxyPort of 8080 needs a device value of
        // "8080", and a request of 0 needs "0", so an empty device mmsPort can only match through
        // the first branch.
        if (t.mmsPort == editApn.mmsProxyPort.toString()) {
            // Null request fields are compared as empty strings, so a null mmsProxyAddress matches
            // a device value of "".
            val mmsProxy = editApn.mmsProxyAddress ?: ""
            if (t.mmsProxy == mmsProxy) {
                val mmsc = editApn.mmsc ?: ""
                if (t.mmsc == mmsc && t.mcc == editApn.mcc && t.mnc == editApn.mnc) {
                    val password = editApn.password ?: ""
                    if (t.password == password) {
                        val proxyAddress = editApn.proxyAddress ?: ""
                        if (t.proxy == proxyAddress) {
                            val server = editApn.serverAddress ?: ""
                            if (t.server == server && t.type == editApn.type) {
                                val user = editApn.user ?: ""
                                if (t.user == user) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

}
