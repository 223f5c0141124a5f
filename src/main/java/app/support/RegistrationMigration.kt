package app.support

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import app.migration.RealmDaoPair as RealmSchemaMigration
import app.migration.B
import app.migration.ee
import app.migration.oe
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/**
 * Schema step 59: the app's half of the merged R8 lambda class ActivateDeviceAdminUseCase.
 */
class RegistrationMigration(val target: Any) : RealmObjectSchema.Function {
    override fun apply(obj: DynamicRealmObject) {
        val schemaMigration = target as RealmSchemaMigration
        // The stored registration type decides which fields are copied; with no matching prefs row
        // adminType is null and nothing is copied.
        val query = schemaMigration.realm.B("_PrefsRealmData")
        query.equalTo("key", "registration prefs type")
        val prefs = query.findFirst()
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
}
