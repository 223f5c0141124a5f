package app.event

import app.dto2.ApplicationEventDto
import pl.solberia.mimetec.data.application.model.event.GsonApplicationEventData

/**
 * Keeps only package name and date, passed in that order.
 */
fun ApplicationEventDto.toGsonEventData(): GsonApplicationEventData {
    return GsonApplicationEventData(
        packageName,
        date
    )
}
