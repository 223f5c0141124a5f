package cymetra

import io.realm.DynamicRealmObject
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema
import app.migration.ee
import app.migration.ie
import app.migration.je
import app.migration.le
import app.migration.ne
import app.migration.oe
import app.migration.pe
import app.migration.se
import app.migration.te
import app.migration.x

import app.migration.RealmMigration as PolicyRealmMigration

/**
 * The app's half of the merged R8 lambda class PolicyMigrationCallback; target is the RealmMigration
 * that runs the step.
 */
class CopePolicyMigration(
    val target: Any
) : RealmObjectSchema.Function {

    // Copies each policy section into its new schema class and links the copy under a temp field
    override fun apply(obj: DynamicRealmObject) {
        val migration = target as PolicyRealmMigration
        val realm: DynamicRealm = migration.realm
        val oldApplications: DynamicRealmObject? = obj.je("applications")
        // A missing applications section leaves tempApplications unset instead of linking null.
        val newApplications: DynamicRealmObject? = if (oldApplications != null) {
            // The old section's pk, converted to Int, is passed together with the new class name.
            val applications: DynamicRealmObject = realm.x(oldApplications.ie("pk").toInt(), "RealmCopeApplicationsPolicyData")
            applications.oe("personalAppsSuspended", oldApplications.ee("personalAppsSuspended"))
            applications
        } else null

        newApplications?.let {
            obj.ne("tempApplications", it)
        }

        val oldFunctionality: DynamicRealmObject? = obj.je("functionality")
        val newFunctionality: DynamicRealmObject? = if (oldFunctionality != null) {
            val functionality: DynamicRealmObject = realm.x(oldFunctionality.ie("pk").toInt(), "RealmCopeFunctionalityPolicyData")
            functionality.oe("allowAirplaneMode", oldFunctionality.ee("allowAirplaneMode"))
            functionality.oe("allowAllInputMethods", oldFunctionality.ee("allowAllInputMethods"))
            functionality.oe("allowUseBluetooth", oldFunctionality.ee("allowUseBluetooth"))
            functionality.oe("allowBluetoothSharing", oldFunctionality.ee("allowBluetoothSharing"))
            functionality.oe("allowCamera", oldFunctionality.ee("allowCamera"))
            // The old field dateTimeChange is renamed allowDateTimeChange in the new class.
            functionality.oe("allowDateTimeChange", oldFunctionality.ee("dateTimeChange"))
            functionality.oe("allowConfigureMobileNetworks", oldFunctionality.ee("allowConfigureMobileNetworks"))
            functionality.oe("allowPrivateDnsConfiguration", oldFunctionality.ee("allowPrivateDnsConfiguration"))
            functionality.oe("allowTetheringHotspotConfiguration", oldFunctionality.ee("allowTetheringHotspotConfiguration"))
            functionality.oe("allowAddWifiConnections", oldFunctionality.ee("allowAddWifiConnections"))
            functionality.oe("allowContentCapture", oldFunctionality.ee("allowContentCapture"))
            functionality.oe("allowContentSuggestions", oldFunctionality.ee("allowContentSuggestions"))
            // managedProfileMaximumTimeOff is converted to Int before it is written. The fields
            // above are written as read.
            functionality.pe(oldFunctionality.ie("managedProfileMaximumTimeOff").toInt(), "managedProfileMaximumTimeOff")
            functionality
        } else null

        newFunctionality?.let {
            obj.ne("tempFunctionality", it)
        }

        val oldSecurity: DynamicRealmObject? = obj.je("security")
        val newSecurity: DynamicRealmObject? = if (oldSecurity != null) {
            // systemUpdate is passed through as read from the old section, and only the security
            // section gets a new class.
            val systemUpdate: DynamicRealmObject? = oldSecurity.je("systemUpdate")
            val security: DynamicRealmObject = realm.x(oldSecurity.ie("pk").toInt(), "RealmCopeSecurityPolicyData")
            security.oe("allowScreenshots", oldSecurity.ee("allowScreenshots"))
            security.oe("allowDevelopmentOptions", oldSecurity.ee("allowDevelopmentOptions"))
            security.oe("allowAddRemoveAccounts", oldSecurity.ee("allowAddRemoveAccounts"))
            security.se("systemUpdate", systemUpdate)
            security
        } else null

        newSecurity?.let {
            obj.ne("tempSecurity", it)
        }

        val oldPassword: DynamicRealmObject? = obj.je("password")
        val newPassword: DynamicRealmObject? = if (oldPassword != null) {
            val password: DynamicRealmObject = realm.x(oldPassword.ie("pk").toInt(), "RealmCopePasswordPolicyData")
            // lockScreenMessage is the only field carried into the new password class.
            password.te("lockScreenMessage", oldPassword.le("lockScreenMessage"))
            password
        } else null

        newPassword?.let {
            obj.ne("tempPassword", it)
        }
    }
}
