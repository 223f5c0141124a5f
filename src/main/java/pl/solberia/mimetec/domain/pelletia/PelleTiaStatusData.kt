/*
 * Pairs a time value with the lost-mode types it reports.
 */
package pl.solberia.mimetec.domain.pelletia

import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType

data class PelleTiaStatusData(
        val time: Long,
        val types: List<PelleTiaType>
)
