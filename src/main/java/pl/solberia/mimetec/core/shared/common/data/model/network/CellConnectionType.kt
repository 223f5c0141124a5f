/*
 * Cellular connection kinds, named by generation (2G to 5G) and then radio technology, with
 * TYPE_UNKNOWN first.
 */
package pl.solberia.mimetec.core.shared.common.data.model.network

enum class CellConnectionType {
    /**
     * This entry is declared first, so its ordinal is 0.
     */
    TYPE_UNKNOWN,
    TYPE_2G_GSM,
    TYPE_2G_GPRS,
    TYPE_2G_EDGE,
    TYPE_2G_CDMA,
    TYPE_2G_1XRTT,
    TYPE_3G_EVDO_0,
    TYPE_3G_EVDO_A,
    TYPE_3G_EVDO_B,
    TYPE_3G_EHRPD,
    TYPE_3G_HSUPA,
    TYPE_3G_HSDPA,
    TYPE_3G_HSPA,
    TYPE_3G_HSPAP,
    TYPE_3G_UMTS,
    TYPE_3G_TD_SCDMA,
    TYPE_4G_LTE,
    TYPE_4G_LTE_CA,
    TYPE_4G_IWLAN,
    TYPE_5G_NR
}
