/*
 * Turns a cell connection type into a short readable label: the generation comes first, then the
 * radio technology in parentheses.
 */
package pl.solberia.mimetec.data.communication.connection

import pl.solberia.mimetec.core.shared.common.data.model.network.CellConnectionType

object CellConnectionLabels {

    /**
     * Returns null for a null argument and for any value not matched below, so callers must handle
     * a missing label.
     */
    fun describe(type: CellConnectionType?): String? = when (type) {
        CellConnectionType.TYPE_2G_GSM -> "2G (GSM)"
        CellConnectionType.TYPE_2G_GPRS -> "2G (GPRS)"
        CellConnectionType.TYPE_2G_EDGE -> "2G (EDGE)"
        CellConnectionType.TYPE_2G_CDMA -> "2G (CDMA)"
        CellConnectionType.TYPE_2G_1XRTT -> "2G (1xRTT)"
        CellConnectionType.TYPE_3G_EVDO_0 -> "3G (EVDO_0)"
        CellConnectionType.TYPE_3G_EVDO_A -> "3G (EVDO_A)"
        CellConnectionType.TYPE_3G_EVDO_B -> "3G (EVDO_B)"
        CellConnectionType.TYPE_3G_EHRPD -> "3G (EHRPD)"
        CellConnectionType.TYPE_3G_HSUPA -> "3G (HSUPA)"
        CellConnectionType.TYPE_3G_HSDPA -> "3G (HSDPA)"
        CellConnectionType.TYPE_3G_HSPA -> "3G (HSPA)"
        CellConnectionType.TYPE_3G_HSPAP -> "3G (HSPAP)"
        CellConnectionType.TYPE_3G_UMTS -> "3G (UMTS)"
        CellConnectionType.TYPE_3G_TD_SCDMA -> "3G (TD_SCDMA)"
        CellConnectionType.TYPE_4G_LTE -> "4G (LTE)"
        CellConnectionType.TYPE_4G_LTE_CA -> "4G (LTE_CA)"
        // NR is the one entry with no technology in parentheses, so it yields just 5G.
        CellConnectionType.TYPE_5G_NR -> "5G"
        // IWLAN is labelled 4G even though it is matched after the 5G entry.
        CellConnectionType.TYPE_4G_IWLAN -> "4G (IWLAN)"
        else -> null
    }

}
