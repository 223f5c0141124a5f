/*
 * Lists MVNO match types with their lowercase keys; CID's key is "iccid".
 */
package pl.solberia.mimetec.domain.apn

enum class MvnoType(val type: String) {
    SPN("spn"),
    IMSI("imsi"),
    GID("gid"),
    CID("iccid");

    companion object
}
