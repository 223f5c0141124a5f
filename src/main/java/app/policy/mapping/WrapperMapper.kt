package app.policy.mapping

import app.model.LegacyStringRecord
import app.model.RecordRef
import app.policy.NotificationPolicyDto

/** Stores the notification section: the deactivation message in a linked LegacyStringRecord. */
class WrapperMapper {

    fun NotificationPolicyDto?.toModel(id: Int): RecordRef? = this?.let {
        RecordRef(id, deactivation?.let { LegacyStringRecord(id, it.message) })
    }
}
