package app.storage3

import app.dto2.ApplicationEventDto
import app.storage3.toDomainEvent as mapEvent

/** The event mapping (EventMapper.kt) in the form the repositories call it. */
object EventMapper {
    fun toDomainEvent(record: EventRecord): ApplicationEventDto = record.mapEvent()
}
