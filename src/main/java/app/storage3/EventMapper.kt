/*
 * Maps a stored EventRecord to the ApplicationEventDto subtype named by its eventType string. An
 * install carries version, enabled flag, icon and signature; the other three carry only package
 * and name. A null eventType, a string matching no EventType, or a null field used by the chosen
 * branch throws.
 */
package app.storage3

import app.dto2.ApplicationDisableEventDto
import app.dto2.ApplicationEnableEventDto
import app.dto2.ApplicationEventDto
import app.dto2.ApplicationInstallEventDto
import app.dto2.ApplicationUninstallEventDto
import pl.solberia.mimetec.data.application.model.EventType

/**
 * Entity mapper
 * This maps a single event
 */
fun EventRecord.toDomainEvent(): ApplicationEventDto =
    when(EventType.valueOf(this.eventType!!)) {
        // enabled is the only field defaulted instead of asserted: null becomes false.
        EventType.INSTALL -> ApplicationInstallEventDto(
            this.packageName!!,
            this.name!!,
            this.version!!,
            this.enabled ?: false,
            this.iconUrl!!,
            this.signature!!
        )

        EventType.UNINSTALL -> ApplicationUninstallEventDto(
            this.packageName!!,
            this.name!!
        )

        EventType.ENABLE -> ApplicationEnableEventDto(
            this.packageName!!,
            this.name!!
        )

        EventType.DISABLE -> ApplicationDisableEventDto(
            this.packageName!!,
            this.name!!
        )
    }
