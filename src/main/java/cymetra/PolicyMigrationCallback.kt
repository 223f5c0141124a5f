/*
 * One class serves three callback interfaces, and each entry point casts the shared target to a
 * different type. The target must match the interface being called, or the cast throws
 * ClassCastException. The cursor path reports each row as a dropped event. The migration path
 * rebuilds four policy sections under new class names and links each rebuilt section to the parent
 * object under a temp field.
 */
package cymetra

import android.database.Cursor

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

import io.realm.DynamicRealmObject
import io.realm.g0_2
import io.realm.q2_2
import io.sentry.c2_2
import io.sentry.e2_2
import io.sentry.j0_2

import migration.PolicyRealmMigration

class PolicyMigrationCallback(
    val target: Any
) :
    InstallFileEvent.CursorMapper,
    e2_2.a_2,
    q2_2.c_2 {

    /**
     * Ignores the error it is given and passes a freshly constructed c2_2 to the helper instead.
     */
    override fun a(error: c2_2) {
        val helper = target as j0_2
        helper.z(c2_2())
    }

    /**
     * Reads from the cursor's current position to its end, taking column 0 as an int id and column
     * 1 as a string path. Each row is reported with MAX_RETRIES_REACHED. An empty cursor reports
     * nothing, and the method always returns null.
     */
    override fun apply(cursor: Any?): Any? {
        val repo = target as InstallFileEvent
        val cursor2 = cursor as Cursor
        while (cursor2.moveToNext()) {
            val id: Int = cursor2.getInt(0)
            val path = cursor2.getString(1)
            repo.logDropped(id, LogEventDropped.Reason.MAX_RETRIES_REACHED, path)
        }
        return null
    }

    // Copies each policy section into its new schema class and links the copy under a temp field
    override fun b(obj: DynamicRealmObject) {
        val migration = target as PolicyRealmMigration
        val realm: g0_2 = migration.realm
        // A section that is absent yields null, and no temp field is set for it.
        val oldApplications: DynamicRealmObject? = obj.je("applications")
        val newApplications: DynamicRealmObject? = if (oldApplications != null) {
            // The new object is requested with the old section's pk, narrowed with toInt(),
            // together with the new class name. For example, a pk of 42 is passed as the Int 42.
            val applications: DynamicRealmObject = realm.x(oldApplications.ie("pk").toInt(), "RealmCopeApplicationsPolicyData")
            applications.oe("personalAppsSuspended", oldApplications.ee("personalAppsSuspended"))
            applications
        } else null

        // Only a section that was rebuilt is linked, so the parent keeps its old field either way.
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
            // This is the one field whose source name differs from its target: it is read as
            // dateTimeChange and written as allowDateTimeChange.
            functionality.oe("allowDateTimeChange", oldFunctionality.ee("dateTimeChange"))
            functionality.oe("allowConfigureMobileNetworks", oldFunctionality.ee("allowConfigureMobileNetworks"))
            functionality.oe("allowPrivateDnsConfiguration", oldFunctionality.ee("allowPrivateDnsConfiguration"))
            functionality.oe("allowTetheringHotspotConfiguration", oldFunctionality.ee("allowTetheringHotspotConfiguration"))
            functionality.oe("allowAddWifiConnections", oldFunctionality.ee("allowAddWifiConnections"))
            functionality.oe("allowContentCapture", oldFunctionality.ee("allowContentCapture"))
            functionality.oe("allowContentSuggestions", oldFunctionality.ee("allowContentSuggestions"))
            // Unlike the oe calls, pe takes the value first and the field name second.
            functionality.pe(oldFunctionality.ie("managedProfileMaximumTimeOff").toInt(), "managedProfileMaximumTimeOff")
            functionality
        } else null

        newFunctionality?.let {
            obj.ne("tempFunctionality", it)
        }

        val oldSecurity: DynamicRealmObject? = obj.je("security")
        val newSecurity: DynamicRealmObject? = if (oldSecurity != null) {
            // The systemUpdate link is read before the new object is built and is handed to se as
            // it is, even when it is null.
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
            // This field uses the le/te pair rather than ee/oe.
            password.te("lockScreenMessage", oldPassword.le("lockScreenMessage"))
            password
        } else null

        newPassword?.let {
            obj.ne("tempPassword", it)
        }
    }
}
