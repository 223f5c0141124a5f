/*
 * Applies one set of schema and data changes to a Realm database opened as a DynamicRealm, then
 * records the outcome in a FlagStore. migrate() runs every step in a fixed order inside the schema
 * receiver: classes are renamed, created or removed, fields are added or rebuilt, and some data is
 * copied between classes before their old fields are dropped. Several steps rewrite existing
 * objects through transform callbacks, and two of those callbacks receive this instance. The flag
 * calls come last, so they run only if every schema step before them finished without throwing.
 */
package app.migration

import app.contract.FlagStore
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import pl.solberia.messenger.os.PrimaryKeyAssigner as ActivateDeviceAdminUseCase
import cymetra.CopePolicyMigration as PolicyMigrationCallback

/**
 * realm is public, and the policy callbacks further down are handed this instance.
 */
class RealmMigration(
    val realm: DynamicRealm,
    private val requiredMigrationLocalDao: FlagStore,
) {

    fun migrate() {
        val schema = realm.schema

        schema.apply {
            // Renaming keeps the class's existing objects under the new name.
            rename("RealmKioskUserName", "RealmKioskUserNameData")
            get("RealmFunctionality")!!.apply {
                // The boxed Boolean type makes the field nullable, so existing objects start with
                // null rather than false.
                addField("allowGoogleBackup", Boolean::class.javaObjectType)
            }
            get("RealmDeviceManagementData")!!.apply {
                addField("organization", String::class.java)
                // transform runs the callback once for each existing object of this class, after
                // organization has been added.
                transform(MessageNotification())
            }
            get("RealmAppsRestriction")!!.transform(HideTypeMigration())
            create("RealmPasswordData").apply {
                // time is a String primary key, so no two objects may share a time value.
                addField("time", String::class.java, FieldAttribute.PRIMARY_KEY)
                // REQUIRED on the boxed type makes isSet non-nullable.
                addField("isSet", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            }
            // The queries below already use the new name, so this rename has to come first.
            rename("RealmLocationDisabledApps", "RealmLocationSuspendedAppsData")
            // Merge the packages of entry 1 into entry 2, then drop entry 1
            with(realm.where("RealmLocationSuspendedAppsData")) {
                d("pk", 2L)
                findFirst()
            }?.let {
                val packages = it.ge("packages")
                // When the second query finds nothing, the empty-list fallback leaves packages
                // unchanged.
                val prevPackages =
                    with(realm.where("RealmLocationSuspendedAppsData")) {
                        d("pk", 1L)
                        findFirst()
                    }?.ge("packages") ?: emptyList()
                packages.addAll(prevPackages.filter { it.de<String>("value") != null })
            }
            // This lookup runs whether or not the first query found an object.
            with(realm.where("RealmLocationSuspendedAppsData")) {
                d("pk", 1L)
                findFirst()
            }?.Wd()
            get("RealmLocationSuspendedAppsData")!!.transform(LocationProfileEdit())
            // Removing a class deletes its objects along with its definition.
            remove("RealmMailPopAddedData")
            remove("RealmMailExchangeData")
            get("RealmFilesProfileData")!!.addField("autoDownloadEnabled", Boolean::class.javaObjectType)
            with(create("RealmApplicationTaskData")) {
                addField("packageName", String::class.java)
                addField("task", String::class.java)
                // javaObjectType makes taskId a nullable Integer.
                addField("taskId", Int::class.javaObjectType)
            }
            // This copy must run before RealmApplicationData loses its command and commandId
            // fields further down; with no application objects, no task objects are created.
            realm.where("RealmApplicationData").findAll().forEach {
                // RealmApplicationTaskData has no primary key, so createObject needs only the
                // class name; one task object is made per application object.
                with(realm.createObject("RealmApplicationTaskData")) {
                    te("packageName", it.le("packageName"))
                    te("task", it.le("command"))
                    pe(it.ie("commandId").toInt(), "taskId")
                }
            }
            with(create("RealmApkFileSizeData")) {
                addField("path", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("size", Long::class.javaObjectType)
            }
            with(create("RealmBasicAuthorizationData")) {
                addField("login", String::class.java)
                addField("password", String::class.java)
                m()
            }
            with(create("RealmExternalResourceData")) {
                addField("url", String::class.java)
                addField("checksum", String::class.java)
                // get returns null for a missing class and !! would then throw, so
                // RealmBasicAuthorizationData has to be created before this line.
                e("authorization", get("RealmBasicAuthorizationData")!!)
                m()
            }
            get("RealmApplicationData")!!.apply {
                removePrimaryKey()
                removeField("pk")
                removeField("command")
                removeField("commandId")
                removeField("action")
                n("appName", true)
                n("versionCode", true)
                b("packageName")
                // RealmExternalResourceData has to exist at this point, which is why it is created
                // earlier in the block.
                e("externalResourceData", get("RealmExternalResourceData")!!)
                addField("url", String::class.java)
            }
            with(create("RealmSystemUpdatePolicyData")) {
                // Int::class.java gives a primitive, non-nullable int key.
                addField("pk", Int::class.java, FieldAttribute.PRIMARY_KEY)
                addField(
                    "systemUpdateMode",
                    String::class.java
                )
                addField("updateWindowStart", Int::class.javaObjectType)
                addField("updateWindowEnd", Int::class.javaObjectType)
            }
            // Give each of these classes an int "pk" field and make it its key
            listOf(
                "RealmPassword",
                "RealmContainerPassword",
                "RealmApplications",
                "RealmFunctionality",
                "RealmSpecialType",
                "RealmAlwaysOnVpnData",
                "RealmSecurity",
                "RealmLorbeRenData",
                "RealmAzureAdRegistration",
                "RealmNotificationData",
                "RealmDeactivationData",
                "RealmLocationPolicyData",
                "RealmCope",
            ).forEach {
                get(it)!!.apply {
                    // As a primitive int, the new field holds 0 in every existing object, so with
                    // two or more objects the values repeat until the transform below fills them.
                    addField("pk", Int::class.java)
                    transform(ActivateDeviceAdminUseCase())
                    b("pk")
                }
            }
            with(create("RealmCopeApplicationsPolicyData")) {
                addField("pk", Int::class.java, FieldAttribute.PRIMARY_KEY)
                addField("personalAppsSuspended", Boolean::class.javaObjectType)
            }
            with(create("RealmCopeFunctionalityPolicyData")) {
                addField("pk", Int::class.java, FieldAttribute.PRIMARY_KEY)
                addField("allowAirplaneMode", Boolean::class.javaObjectType)
                addField("allowAllInputMethods", Boolean::class.javaObjectType)
                addField("allowUseBluetooth", Boolean::class.javaObjectType)
                addField("allowBluetoothSharing", Boolean::class.javaObjectType)
                addField("allowCamera", Boolean::class.javaObjectType)
                addField("allowCellBroadcasts", Boolean::class.javaObjectType)
                addField("allowDateTimeChange", Boolean::class.javaObjectType)
                addField("allowConfigureMobileNetworks", Boolean::class.javaObjectType)
                addField("allowPrivateDnsConfiguration", Boolean::class.javaObjectType)
                addField("allowTetheringHotspotConfiguration", Boolean::class.javaObjectType)
                addField("allowAddWifiConnections", Boolean::class.javaObjectType)
                addField("allowContentCapture", Boolean::class.javaObjectType)
                addField("allowContentSuggestions", Boolean::class.javaObjectType)
                addField("managedProfileMaximumTimeOff", Int::class.javaObjectType)
            }
            with(create("RealmCopeSecurityPolicyData")) {
                addField("pk", Int::class.java, FieldAttribute.PRIMARY_KEY)
                addField("allowScreenshots", Boolean::class.javaObjectType)
                addField("allowDevelopmentOptions", Boolean::class.javaObjectType)
                addField("allowAddRemoveAccounts", Boolean::class.javaObjectType)
                // RealmSystemUpdatePolicyData was created earlier for this reference and is also
                // linked from RealmSecurity below.
                e("systemUpdate", get("RealmSystemUpdatePolicyData")!!)
            }
            with(create("RealmCopePasswordPolicyData")) {
                addField("pk", Int::class.java, FieldAttribute.PRIMARY_KEY)
                addField("lockScreenMessage", String::class.java)
            }
            get("RealmSecurity")!!.apply {
                // The new field sits beside the old systemUpdate so the transform can read one and
                // fill the other; only after that is the old field removed and the new one renamed
                // to take its place.
                e("systemUpdatePolicy", get("RealmSystemUpdatePolicyData")!!)
                // this@RealmMigration passes the outer instance, not the object schema that this
                // refers to inside apply.
                transform(SystemUpdatePolicyMigration(this@RealmMigration))
                removeField("systemUpdate")
                renameField("systemUpdatePolicy", "systemUpdate")
            }
            get("RealmCope")!!.apply {
                // The temporary names let the old and new fields exist side by side while the
                // callback runs, followed by the same remove-then-rename order used for
                // RealmSecurity.
                e("tempApplications", get("RealmCopeApplicationsPolicyData")!!)
                e("tempFunctionality", get("RealmCopeFunctionalityPolicyData")!!)
                e("tempSecurity", get("RealmCopeSecurityPolicyData")!!)
                e("tempPassword", get("RealmCopePasswordPolicyData")!!)
                transform(PolicyMigrationCallback(this@RealmMigration))
                removeField("applications")
                removeField("functionality")
                removeField("security")
                removeField("password")
                renameField("tempApplications", "applications")
                renameField("tempFunctionality", "functionality")
                renameField("tempSecurity", "security")
                renameField("tempPassword", "password")
            }
            get("RealmResponseData")!!.addField("date", String::class.java)
            with(create("RealmApplicationEventData")) {
                addField("packageName", String::class.java)
                addField("date", String::class.java)
                addField("type", String::class.java)
                addField("name", String::class.java)
                addField("user", Boolean::class.javaObjectType)
                addField("version", String::class.java)
                addField("versionCode", String::class.java)
            }
        }
        // These calls come after the schema block, so an exception in any step above leaves both
        // flags untouched.
        requiredMigrationLocalDao.toggleFlag(7)
        requiredMigrationLocalDao.setFlag(1)
    }
}
