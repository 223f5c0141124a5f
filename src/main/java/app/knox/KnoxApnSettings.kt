/*
 * Immutable APN record returned in lists by ApnStore.getApns; port and authType are Int, while
 * mmsPort is a String.
 */
package app.knox

data class KnoxApnSettings(
    val id: Long,
    val name: String,
    val apn: String,
    val mcc: String,
    val mnc: String,
    val user: String,
    val server: String,
    val password: String,
    val proxy: String,
    val port: Int,
    val mmsProxy: String,
    val mmsPort: String,
    val mmsc: String,
    val type: String,
    val authType: Int,
    val protocol: String,
    val roamingProtocol: String,
    val mvno_type: String,
    val mvno_value: String,

    )
