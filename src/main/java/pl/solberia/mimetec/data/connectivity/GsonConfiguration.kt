/*
 * Gson-mapped set of boolean switches for mobile data, calls, SMS and MMS. Each one has an allow
 * flag and a separate flag saying whether rules apply. Field names match their JSON keys one to
 * one.
 */
package pl.solberia.mimetec.data.connectivity

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null Boolean with no default. A key missing from the JSON therefore leaves
 * its field false, because Gson builds the object without calling this constructor.
 */
data class GsonConfiguration(
    @SerializedName("allowMobileData") var allowMobileData: Boolean,
    @SerializedName("useMobileDataRules") var useMobileDataRules: Boolean,
    @SerializedName("allowIncomingCalls") var allowIncomingCalls: Boolean,
    @SerializedName("useIncomingCallsRules") var useIncomingCallsRules: Boolean,
    @SerializedName("allowOutgoingCalls") var allowOutgoingCalls: Boolean,
    @SerializedName("useOutgoingCallsRules") var useOutgoingCallsRules: Boolean,
    @SerializedName("allowIncomingMms") var allowIncomingMms: Boolean,
    @SerializedName("useIncomingMmsRules") var useIncomingMmsRules: Boolean,
    @SerializedName("allowIncomingSms") var allowIncomingSms: Boolean,
    @SerializedName("useIncomingSmsRules") var useIncomingSmsRules: Boolean,
    @SerializedName("allowOutgoingMms") var allowOutgoingMms: Boolean,
    @SerializedName("useOutgoingMmsRules") var useOutgoingMmsRules: Boolean,
    @SerializedName("allowOutgoingSms") var allowOutgoingSms: Boolean,
    @SerializedName("useOutgoingSmsRules") var useOutgoingSmsRules: Boolean
)
