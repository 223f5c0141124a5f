/*
 * Serves as both a schema-migration callback and a task success listener, casting the shared
 * target to whichever type each callback needs. The migration callback reads the stored
 * registration type and, for KNOX_MDM or AFW_DEVICE_OWNER registrations, fills newer permission
 * fields from older ones, such as allowCamera from knoxCamera.
 */
package app.support

import com.google.firebase.messaging.FirebaseMessaging
import io.realm.DynamicRealmObject
import io.realm.q2_2
import migration.RealmSchemaMigration
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import tasks.OnSuccessListener

class ActivateDeviceAdminUseCase(val target: Any) : OnSuccessListener<TopicSubscriptions>, q2_2.c_2 {
    override fun b(obj: DynamicRealmObject) {
        // target must be a RealmSchemaMigration here, or the cast throws ClassCastException.
        val schemaMigration = target as RealmSchemaMigration
        val query = schemaMigration.realm.B("_PrefsRealmData")
        query.e("key", "registration prefs type")
        val prefs = query.g()
        // When no record is found, adminType is null, so neither branch runs and obj is left
        // unchanged.
        val adminType = prefs?.getString("value")
        if (adminType == RegType.KNOX_MDM.rawName) {
            obj.oe("allowCamera", obj.ee("knoxCamera"))
            obj.oe("allowMicrophone", obj.ee("knoxMicrophone"))
            obj.oe("allowRoamingMobileData", obj.ee("roamingData"))
        }
        if (adminType == RegType.AFW_DEVICE_OWNER.rawName) {
            obj.oe("allowMountingPhysicalMedia", obj.ee("allowUsbHostStorage"))
            obj.oe("setTimeAutomatically", obj.ee("automaticTime"))
        }
    }

    override fun onResult(subscriptions: TopicSubscriptions) {
        // Here target must be a FirebaseMessaging instead.
        val messaging = target as FirebaseMessaging
        // The sync starts only when messaging.g.b() returns true; otherwise the result is ignored.
        if (messaging.g.b()) {
            subscriptions.startSyncIfNecessary()
        }
    }
}
