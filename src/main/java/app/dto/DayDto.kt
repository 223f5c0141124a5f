/*
 * Holds one scheduled day as a name plus from and to times, each range-checked by TimeDto.
 */
package app.dto

import pl.solberia.mimetec.core.shared.common.data.model.profile.location.DayName

data class DayDto(
    val name: DayName,
    val from: TimeDto,
    val to: TimeDto
)
