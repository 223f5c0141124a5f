package pl.solberia.mimetec.domain.pelletia

import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import java.util.ArrayList

interface PelleTiaStatusSource {

    val time: Long

    fun getTypes(): List<PelleTiaType>

    /**
     * Exposes the raw time and types and also their combined PelleTiaStatusData.
     */
    val statusData: PelleTiaStatusData?

    val typeList: ArrayList<PelleTiaStatusData>
}
