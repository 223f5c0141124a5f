package app.policy.mapping

import app.model.LegacyTagRecord
import app.policy.FactoryResetPolicyDto
import io.realm.RealmList

/** The factory reset policy as the stored LegacyTagRecord: the allow flag and the account ids. */
class FactoryResetMapper {

    fun toModel(data: FactoryResetPolicyDto, id: Int): LegacyTagRecord =
        LegacyTagRecord(id, data.allow, data.ids?.let { RealmList(*it.toTypedArray()) })
}
