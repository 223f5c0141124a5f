/*
 * Adds Azure AD registration, device ID and device management classes to a dynamic Realm schema
 * and links them into existing classes. applySchema creates each class before any field that
 * points to it, so RealmAzureAdRegistration and RealmAssignedProfileData must exist before
 * RealmSecurity and RealmDeviceManagementData reference them. Existing classes are fetched with
 * !!, so a missing RealmSecurity, RealmCope or RealmPassword throws.
 */
package app.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class AzureAdSecuritySchema(
    private val realm: DynamicRealm
) {
    private val classInt = Int::class.java
    private val classString = String::class.java
    /**
     * The boxed Boolean type makes the field nullable in Realm.
     */
    private val classBoolean = Boolean::class.javaObjectType
    private val attrsPrimaryKey = arrayOf(FieldAttribute.PRIMARY_KEY)
    private val attrPrimaryKey = FieldAttribute.PRIMARY_KEY

    fun applySchema() {
        val realmSchema = realm.schema

        realmSchema.create("RealmAzureAdRegistration").apply {
            addField("required", classBoolean)
            addField("login", classString)
        }

        realmSchema.get("RealmSecurity")!!.run {
            addRealmObjectField("azureAdRegistration", realmSchema.get("RealmAzureAdRegistration")!!)
            addField("installationOfNonGooglePlayApplications", classString)
        }

        realmSchema.create("RealmIxraRiaDeviceId").apply {
            addField("pk", classInt, *attrsPrimaryKey)
            addField("deviceId", classString)
        }

        realmSchema.get("RealmCope")!!.addRealmObjectField(
            "password",
            realmSchema.get("RealmPassword")!!
        )

        realmSchema.create("RealmAssignedProfileData").apply {
            addField("id", classString)
            // The boxed Integer keeps type nullable, unlike the primitive pk fields.
            addField("type", Int::class.javaObjectType)
        }

        realmSchema.create("RealmDeviceManagementData").apply {
            addField("pk", classInt, attrPrimaryKey)
            addField("solberiaId", classString)
            addField("user", classString)
            addRealmListField("profiles", realmSchema.get("RealmAssignedProfileData")!!)
        }
    }
}
