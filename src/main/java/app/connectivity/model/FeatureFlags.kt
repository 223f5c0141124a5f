/*
 * Realm object holding seven pairs of allow and useRules flags, for mobile data and for calls, MMS
 * and SMS in each direction; WhitelistRepository copies every field one-to-one into Configuration.
 */
package app.connectivity.model

import io.realm.RealmObject

open class FeatureFlags(

    @JvmField
    var allowMobileData: Boolean = false,

    @JvmField
    var useMobileDataRules: Boolean = false,

    @JvmField
    var allowIncomingCalls: Boolean = false,

    @JvmField
    var useIncomingCallsRules: Boolean = false,

    @JvmField
    var allowOutgoingCalls: Boolean = false,

    @JvmField
    var useOutgoingCallsRules: Boolean = false,

    @JvmField
    var allowIncomingMms: Boolean = false,

    @JvmField
    var useIncomingMmsRules: Boolean = false,

    @JvmField
    var allowIncomingSms: Boolean = false,

    @JvmField
    var useIncomingSmsRules: Boolean = false,

    @JvmField
    var allowOutgoingMms: Boolean = false,

    @JvmField
    var useOutgoingMmsRules: Boolean = false,

    @JvmField
    var allowOutgoingSms: Boolean = false,

    @JvmField
    var useOutgoingSmsRules: Boolean = false
) : RealmObject() {

    /**
     * Realm requires a no-argument constructor; it passes all fourteen flags as false, matching
     * the declared defaults.
     */
    constructor() : this(
        false, false, false, false, false, false, false, false,
        false, false, false, false, false, false
    )

}
