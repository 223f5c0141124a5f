/*
 * Lists radio network types, each paired with a lowercase string key, and its empty companion
 * object can serve as the receiver of extension functions.
 */
package pl.solberia.mimetec.domain.apn

enum class NetworkType(val type: String) {
    /**
     * name() and type differ; for example, NETWORK_TYPE_LTE has type "lte", so code that needs the
     * key must read type rather than name.
     */
    NETWORK_TYPE_UNKNOWN("unknown"),
    NETWORK_TYPE_GPRS("gprs"),
    NETWORK_TYPE_EDGE("edge"),
    NETWORK_TYPE_UMTS("umts"),
    NETWORK_TYPE_CDMA("cdma"),
    NETWORK_TYPE_EVDO_0("evdo_0"),
    NETWORK_TYPE_EVDO_A("evdo_a"),
    NETWORK_TYPE_1XRTT("1xrtt"),
    NETWORK_TYPE_HSDPA("hsdpa"),
    NETWORK_TYPE_HSUPA("hsupa"),
    NETWORK_TYPE_HSPA("hspa"),
    NETWORK_TYPE_IDEN("iden"),
    NETWORK_TYPE_EVDO_B("evdo_b"),
    NETWORK_TYPE_LTE("lte"),
    NETWORK_TYPE_EHRPD("ehrpd"),
    NETWORK_TYPE_HSPAP("hspap"),
    NETWORK_TYPE_GSM("gsm"),
    NETWORK_TYPE_TD_SCDMA("td_scdma"),
    NETWORK_TYPE_IWLAN("iwlan"),
    NETWORK_TYPE_NR("nr");

    companion object
}
