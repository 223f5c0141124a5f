/*
 * Realm transaction that writes a DeviceManagementDto as one RealmProfileEntity, inserting it or
 * updating the existing one. Each profile is reduced to a LabeledValue of its id and its type
 * value.
 */
package app.profile

import devicemanagement.DeviceManagementDto
import io.realm.Realm
import io.realm.RealmList

public class SaveLocalDataTransaction(private val data: DeviceManagementDto) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            RealmProfileEntity(
                data.solberiaId,
                RealmList(*data.profiles.map { LabeledValue(it.id, it.type.value) }.toTypedArray()),
                data.user,
                data.integrity,
                data.organization
            )
        )
    }
}
