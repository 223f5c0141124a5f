/*
 * Migrates a Realm database from its stored schema version by running a chain of guarded steps,
 * one for each target version from 51 to 77, in ascending order. Each step runs when `oldVersion`
 * is below its number, so a database at version 60 runs steps 61 through 77 in turn. The steps
 * work through one `RealmSchema` taken from the `DynamicRealm`, attach migration callbacks built
 * from the realm and the flag store, and a few also read and write rows through `realm` directly.
 * Many steps end by calling `toggleFlag` or `setFlag` on the shared flag store, and the later
 * steps hand their work to separate migration classes. Order matters inside each step: names are
 * looked up after the calls that introduce them, and `!!` lookups throw when a name is absent.
 */
package app.migration

import androidx.compose.ui.graphics.colorspace.KioskNotificationsAccessMigration
import androidx.compose.ui.graphics.colorspace.ContainerAirplaneModeMigration
import androidx.compose.ui.graphics.colorspace.LocationModeMigration
import app.apn.ApnProfileMigration
import app.contract.FlagStore
import app.kiosk.KioskElementMigration
import app.support.CodesMigration
import app.support.RegistrationMigration
import app.transforms.AirplaneModeMigration
import app.transforms.KioskDataStyleMigration
import app.transforms.KioskStyleMigration
import app.ui.safemode.DisableSystemInfoCallback
import io.realm.FieldAttribute
import io.realm.DynamicRealm
import io.realm.RealmSchema
import io.realm.RealmMigration
import app.migration.RealmDaoPair as ConnectedBluetoothDeviceViewHolder
import app.migration.RealmMigration as DaoSchemaMigration
import io.sentry.KioskElementDataMigration as x0_2
import io.sentry.StatusResetMigration as y_2
import pl.solberia.messenger.os.PrimaryKeyAssigner
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import cymetra.FileDataMigration
import ui.listeners2.FragmentKioskVolumeBinding

/**
 * Brings the Realm schema up to date step by step, starting from the stored schema version,
 * and records in [requiredMigrationDao] which follow-up migrations are still needed.
 */
class RealmSchemaMigration(val requiredMigrationDao: FlagStore) : RealmMigration {
    /**
     * `oldVersion` alone selects the steps that run. For example, 63 runs steps 64 to 77, and 77
     * or higher runs none. An exception from any step, such as a `NullPointerException` from a
     * `!!` lookup, leaves `migrate` at that point, so later steps and their flag calls are not
     * reached.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // Every schema call below goes through this one value, read from `realm.t` before any step
        // runs.
        val schema: RealmSchema = realm.t
        // `cla` is only a shorter name for `requiredMigrationDao`. Each flag call through it comes
        // last in its step, after that step's schema calls.
        val cla = requiredMigrationDao

        if (oldVersion < 51) {
            // Built from the same realm and flag store, and handed only to `AdminStatusMigration`
            // inside this step.
            val migrationContext = DomainMigrationContext(realm, cla)
            val knoxWarrantyBitData = schema.h("RealmKnoxWarrantyBitData")
            knoxWarrantyBitData.a("time", String::class.java, FieldAttribute.PRIMARY_KEY)
            knoxWarrantyBitData.a("safe", Boolean::class.javaPrimitiveType)

            val adminStatusData = schema.h("RealmAdminStatusData")
            adminStatusData.a("pk", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
            adminStatusData.c(String::class.java, "adminApplications")


            // `?.apply` skips `AdminStatusMigration` when `b` yields null for `_PrefsRealmData`,
            // so this step does not fail when that name is missing.
            schema.b("_PrefsRealmData")?.apply {
                p(AdminStatusMigration(schema, migrationContext))
            }

            // In this step the `RealmSecurity` lookup is optional. From step 52 on it uses `!!`,
            // which throws when `b` yields null.
            val securityObject = schema.b("RealmSecurity")
            securityObject?.apply {
                a("securityPassword", String::class.java)
            }

            val styleObject = schema.h("RealmKioskStyle")
            styleObject.a("toolbarIconUuid", String::class.java)
            styleObject.a("toolbarTitle", String::class.java)
            styleObject.a("toolbarColor", String::class.java)
            styleObject.a("toolbarTextColor", String::class.java)
            styleObject.a("applicationTextColor", String::class.java)
            styleObject.a("columnCount", Int::class.javaPrimitiveType)
            styleObject.a("backgroundColor", String::class.java)
            styleObject.a("backgroundImageUuid", String::class.java)
            val kioskDataObject = schema.b("RealmKioskData")
            kioskDataObject?.apply {
                // This lookup comes after the `h` call with the same name earlier in this step.
                // Moved before it, the lookup could yield null, and `!!` would throw.
                e("style", schema.b("RealmKioskStyle")!!)
            }

            val passwordStatusData = schema.h("RealmPasswordStatusData")
            passwordStatusData.a("time", String::class.java, FieldAttribute.PRIMARY_KEY)
            passwordStatusData.a("safe", Boolean::class.javaPrimitiveType)

            val functionalityObject = schema.b("RealmFunctionality")
            functionalityObject?.apply {
                a("wifiDeviceOwnerConfigsLockdown", Boolean::class.javaObjectType)
            }
            // This flag is reached only if every step-51 schema call above returns without
            // throwing.
            cla.toggleFlag(1)
        }

        if (oldVersion < 52) {
            schema.i("CertificateRealmData")

            // The second name is looked up on the next line. `?.apply` then skips the whole block
            // when that lookup yields null.
            schema.j("RealmMailPopKnoxData", "RealmMailPopAddedData")
            val newPopAdded = schema.b("RealmMailPopAddedData")
            newPopAdded?.apply {
                // The order here is: `pk` is declared with `REQUIRED` only, then
                // `PrimaryKeyAssigner` is applied, and only afterwards come `k()` and `b("pk")`.
                // Keep `PrimaryKeyAssigner` before those two calls.
                a("pk", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
                p(PrimaryKeyAssigner())
                k()
                b("pk")
                // Each pair of names differs only in the capital C of `inComing`.
                l("inComingServerLogin", "incomingServerLogin")
                l("inComingServerAddress", "incomingServerAddress")

                j("easDomain")
                j("easUser")
            }

            val pelleTiaData = schema.b("RealmPelleTiaData")
            pelleTiaData?.apply {
                c(String::class.java, "emergencyNumbers")
            }

            schema.i("RealmMailManualDisplayData")
            schema.i("RealmMailManualDataValue")

            val mailExchange = schema.h("RealmMailExchangeData")
            // Unlike most `pk` entries in this method, `id` uses the boxed `Integer` type
            // (`javaObjectType`) together with both `REQUIRED` and `PRIMARY_KEY`.
            mailExchange.a("id", Int::class.javaObjectType, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            mailExchange.a("emailAddress", String::class.java, FieldAttribute.REQUIRED)
            mailExchange.a("serverAddress", String::class.java, FieldAttribute.REQUIRED)
            mailExchange.a("easDomain", String::class.java, FieldAttribute.REQUIRED)
            mailExchange.a("easUser", String::class.java, FieldAttribute.REQUIRED)
            mailExchange.a("enableSmimeEncryption", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            mailExchange.a("enableSmimeSigning", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            mailExchange.a("allowEmailSettingsChange", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)


            val factoryResetData = schema.h("RealmFactoryResetData")
            factoryResetData.a("pk", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
            factoryResetData.a("allow", Boolean::class.javaPrimitiveType)
            factoryResetData.c(String::class.java, "ids")

            val deactivationData = schema.h("RealmDeactivationData")
            deactivationData.a("message", String::class.java)

            val notificationData = schema.h("RealmNotificationData")
            // This lookup, and the `RealmFactoryResetData` and `RealmNotificationData` lookups
            // below, each rely on an `h` call with the same name made earlier in this step.
            notificationData.e("deactivation", schema.b("RealmDeactivationData")!!)

            // Here `RealmSecurity` and `RealmPolicyData` are looked up with `!!`, so a schema
            // lacking either one fails this step.
            val security = schema.b("RealmSecurity")!!
            security.e("factoryReset", schema.b("RealmFactoryResetData")!!)

            val policyDataObject = schema.b("RealmPolicyData")!!
            policyDataObject.e("notification", schema.b("RealmNotificationData")!!)

        }

        if (oldVersion < 53) {
            val enterpriseConfigData = schema.h("RealmRemovedEnterpriseConfigData")
            enterpriseConfigData.a("packageName", String::class.java, FieldAttribute.PRIMARY_KEY)
        }

        if (oldVersion < 54) {
            val kioskSettings = schema.b("RealmKioskSettings")!!
            kioskSettings.a("disableNotificationsAccess", Boolean::class.javaPrimitiveType)
                .p(KioskNotificationsAccessMigration())

            val batteryData = schema.h("RealmBatteryData")
            batteryData.a("pk", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
            // `level` and `charging` use boxed types, while `pk` uses the primitive `int`.
            batteryData.a("level", Int::class.javaObjectType)
            batteryData.a("charging", Boolean::class.javaObjectType)
            batteryData.a("condition", String::class.java)
            batteryData.a("health", String::class.java)

            val applicationSchema = schema.b("RealmApplications")!!
            applicationSchema.j("allowSVoice")

            val functionalityObject = schema.b("RealmFunctionality")!!
            functionalityObject.j("allowWifiConfiguration")

            val locationDataSchema = schema.b("RealmLocationData")!!
            locationDataSchema.a("fromMockProvider", Boolean::class.javaObjectType)
                .p(AlarmCompletion())

            val security = schema.b("RealmSecurity")!!
            // This step ends with flag 2, after the `RealmSecurity` call.
            security.l("autoConnectTime", "autoConnectTimeInMillis")
            cla.toggleFlag(2)
        }

        if (oldVersion < 55) {
            // Step 55 makes no schema call. A database at 54 passes through it with only this flag
            // call.
            cla.toggleFlag(3)
        }

        if (oldVersion < 56) {
            val appsRestriccion = schema.b("RealmAppsRestriction")!!
            appsRestriccion.a("type", String::class.java)

            val functionality = schema.b("RealmFunctionality")!!
            // Both `allowAirplaneMode` entries, this one and the one on
            // `RealmContainerFunctionality`, get their own chained callback.
            functionality.a("allowAirplaneMode", Boolean::class.javaObjectType)
                .p(AirplaneModeMigration())

            val containerFunctionality = schema.b("RealmContainerFunctionality")!!
            containerFunctionality.a("allowAirplaneMode", Boolean::class.javaObjectType)
                .p(ContainerAirplaneModeMigration())

            val containerApplications = schema.b("RealmContainerApplications")!!
            containerApplications.a("requireAppVerification", Boolean::class.javaObjectType)
                .p(FragmentKioskVolumeBinding())

            schema.h("RealmMessageDialogData")
                .a("timeToReadSeconds", Int::class.javaPrimitiveType)

            schema.b("RealmMessageData")!!.apply {
                // Uses the `RealmMessageDialogData` set up just above, so that `h` call must stay
                // first.
                e("dialogData", schema.b("RealmMessageDialogData")!!)
                n("date", false)
            }

            val realmPermissionData = schema.h("RealmPermissionData")
            realmPermissionData.a("permission", String::class.java, FieldAttribute.REQUIRED)
            realmPermissionData.a("state", String::class.java, FieldAttribute.REQUIRED)

            val realmAppPermissionData = schema.h("RealmAppPermissionData")
            realmAppPermissionData.a("packageName", String::class.java, FieldAttribute.PRIMARY_KEY)
            // `d` receives `realmPermissionData` directly rather than a `b` lookup, reusing the
            // value from two lines up.
            realmAppPermissionData.d("permissions", realmPermissionData)
        }

        if (oldVersion < 57) {

            val realmConnectivityCountryCode = schema.b("RealmConnectivityCountryCode")!!
            // `tmpCodes` serves as a go-between name. It is introduced, `CodesMigration` runs,
            // `codes` is passed to `j`, and then `l` pairs `tmpCodes` with `codes`. Reordering
            // these four calls changes which names `CodesMigration` can reach.
            realmConnectivityCountryCode.c(Int::class.javaPrimitiveType, "tmpCodes")
            realmConnectivityCountryCode.p(CodesMigration())
            realmConnectivityCountryCode.j("codes")
            realmConnectivityCountryCode.l("tmpCodes", "codes")


           // Every name in this block is passed to `i` unconditionally, except the one guarded by
           // `contains`.
           schema.run {
               i("RealmPolicyConnectivityData")
               i("RealmCallsProfileData")
               i("RealmSmsProfileData")
               i("RealmMmsProfileData")
               i("RealmCellularProfileData")
               i("RealmIncomingCallData")
               i("RealmOutgoingCallData")
               i("RealmIncomingSmsData")
               i("RealmOutgoingSmsData")
               i("RealmMmsData")
               i("RealmNetworkOperatorData")
               i("RealmCountryCode")
               i("RealmInt")

               // This table may be missing in some older databases
               if (contains("RealmGpsScheduleData")) {
                   i("RealmGpsScheduleData")
               }

               i("RealmInteger")

           }

            val realmLocationPolicyData = schema.h("RealmLocationPolicyData")
            realmLocationPolicyData.a("mode", Int::class.javaObjectType, FieldAttribute.REQUIRED)
            realmLocationPolicyData.a("state", String::class.java, FieldAttribute.REQUIRED)

            val policyDataObject = schema.b("RealmPolicyData")!!
            // The same `realmLocationPolicyData` object goes both to `e` and to
            // `LocationModeMigration`, so the callback holds the object that was just given `mode`
            // and `state`.
            policyDataObject.e("location", realmLocationPolicyData)
                .p(LocationModeMigration(realmLocationPolicyData))

            val functionalityObject = schema.b("RealmFunctionality")!!
            functionalityObject.j("googleErrorReport")
            // `locationMode` is passed to `j` only after the `location` entry and its callback are
            // set up in the statement above.
            functionalityObject.j("locationMode")
            functionalityObject.a("allowCamera", Boolean::class.javaObjectType)
            functionalityObject.a("allowMicrophone", Boolean::class.javaObjectType)

            val containerFunctionality = schema.b("RealmContainerFunctionality")!!
            containerFunctionality.j("googleErrorReport")

            val kioskSettings = schema.b("RealmKioskSettings")!!
            kioskSettings.a("disableSystemInfo", Boolean::class.javaPrimitiveType)
                .p(DisableSystemInfoCallback())

            val securityObject = schema.b("RealmSecurity")!!
            // In Kotlin, `Long::class.java` is the primitive `long` class, the same as
            // `javaPrimitiveType`. The chained `o` call is given `false` for the same name.
            securityObject.a("timeToLockInMillis", Long::class.java)
                .o("timeToLockInMillis", false)

            val mockLocationData = schema.h("RealmMockLocationData")
            mockLocationData.a("time", String::class.java, FieldAttribute.PRIMARY_KEY)
            mockLocationData.a("safe", Boolean::class.javaPrimitiveType)

            // Flag 4 is set only after all step-57 schema calls, including the conditional
            // `RealmGpsScheduleData` call.
            cla.toggleFlag(4)
        }

        if (oldVersion < 58) {
            // `RealmApnData` is set up first because the row copy at the end of this step passes
            // that name to `realm.x`.
            schema.h("RealmApnData").apply {
                a("profileId", Int::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                a("apnId", Long::class.javaPrimitiveType)
            }

            val kioskStyleData = schema.b("RealmKioskStyle")!!
            // `showToolbar` is boxed and `REQUIRED`, and it gets `KioskStyleMigration` in the same
            // chain.
            kioskStyleData.a("showToolbar", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                .p(KioskStyleMigration())

            val messageData = schema.b("RealmMessageData")!!
            messageData.run {
                a("sound", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                a("vibrate", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
            }

            // Every `?.` link skips the rest of the chain on null. With no `apn_id` entry, or no
            // `value`, no `RealmApnData` row is written.
            realm.B("_PrefsRealmData").e("key", "apn_id").g()?.le("value")?.toLong()?.also { apnId ->
                val profileId = realm.B("RealmProfileData").run {
                    c("type", ProfileType.APN.value)
                    g()?.ie("id")?.toInt()
                }

                // For example, with a stored value of 17 and an APN profile whose `id` is 3, this
                // calls `realm.x(3, "RealmApnData")` and then `re(17L, "apnId")`.
                profileId?.also { id ->
                    realm.x(id, "RealmApnData").apply {
                        re(apnId, "apnId")
                    }
                }
            }

        }

        if (oldVersion < 59) {
            // `RealmDaoPair`, under its import alias, is built before any schema call and is used
            // only by `RegistrationMigration` further down.
            val connectedBluetoothDeviceViewHolder = ConnectedBluetoothDeviceViewHolder(realm, cla)
            val kioskElementData = schema.h("RealmKioskElement")
            kioskElementData.a("packageName", String::class.java)

            val kioskRowData = schema.h("RealmRowData")
            // The nesting is set up inside-out: `RealmKioskElement`, then `RealmRowData` with
            // `elements`, then `RealmScreenData` with `rows`, then `RealmKioskData` with
            // `screens`. Each `!!` lookup needs the `h` call just above it.
            kioskRowData.d("elements", schema.b("RealmKioskElement")!!)

            val kioskScreenData = schema.h("RealmScreenData")
            kioskScreenData.d("rows", schema.b("RealmRowData")!!)

            val kioskDataObject = schema.b("RealmKioskData")!!
            kioskDataObject.d("screens", schema.b("RealmScreenData")!!)

            val kioskStyleData = schema.b("RealmKioskStyle")!!
            kioskStyleData.a("orientation", String::class.java)

            val applicationsData = schema.b("RealmApplications")!!
            applicationsData.a("personalAppsSuspended", Boolean::class.javaObjectType)
            applicationsData.j("allowUninstallAppsFromContainer")

            val alwaysOnVpn = schema.h("RealmAlwaysOnVpnData")
            alwaysOnVpn.a("packageName", String::class.java)
            alwaysOnVpn.a("lockdown", Boolean::class.javaObjectType)
            alwaysOnVpn.c(String::class.java, "lockdownAllowlist")

            schema.b("RealmFunctionality")!!.run {
                a("allowAllInputMethods", Boolean::class.javaObjectType)
                a("allowBluetoothSharing", Boolean::class.javaObjectType)
                a("allowCellBroadcasts", Boolean::class.javaObjectType)
                a("allowPrivateDnsConfiguration", Boolean::class.javaObjectType)
                a("allowContentCapture", Boolean::class.javaObjectType)
                a("allowContentSuggestions", Boolean::class.javaObjectType)
                a("managedProfileMaximumTimeOff", Int::class.javaObjectType)
                c(String::class.java, "meteredDataDisabledPackages")
                e("alwaysOnVpnData", schema.b("RealmAlwaysOnVpnData")!!)
                // `RegistrationMigration` is attached after the new entries and before the `j` and
                // `l` calls in this block. Keep it in that position.
                p(RegistrationMigration(connectedBluetoothDeviceViewHolder))
                j("knoxCamera")
                j("knoxMicrophone")
                j("roamingData")
                j("allowUsbHostStorage")
                j("automaticTime")

                // Each `l` call pairs an old `knox` or `allow` name with its replacement. These
                // pairs come after the callback.
                l("allowMountingPhysicalMedia", "allowUsbOtg")
                l("usbMediaPlayer", "allowUsbMtp")
                l("knoxBluetooth", "allowUseBluetooth")
                l("knoxNfc", "allowUseNfc")
                l("knoxRecordAudio", "allowAudioRecording")
                l("knoxRecordVideo", "allowVideoRecording")
                l("knoxEmailAdd", "allowAddEmailAccounts")
                l("allowAutomaticTimezone", "setAutomaticTimezone")
            }

            schema.h("RealmCope").run {
                // `RealmCope` refers to the existing `RealmApplications`, `RealmFunctionality` and
                // `RealmSecurity` types, so all three must be present.
                e("applications", schema.b("RealmApplications")!!)
                e("functionality", schema.b("RealmFunctionality")!!)
                e("security", schema.b("RealmSecurity")!!)
            }

            schema.b("RealmPolicyData")!!.run {
                e("cope", schema.b("RealmCope")!!)
                // `containerFunctionality` and `containerApplications` are passed to `j` here,
                // before the `i` calls on the matching types later in this step.
                j("containerFunctionality")
                j("containerApplications")
            }

            schema.b("RealmSecurity")!!.run {
                l("knoxScreenshots", "allowScreenshots")
                l("knoxAllowUsbDebug", "allowUsbDebug")
                j("knoxSyncCalendarsFrom")
                j("knoxSyncCalendarsTo")
                j("knoxSyncContactsFrom")
                j("knoxSyncContactsTo")
                j("knoxSyncCalendarsConfigFrom")
                j("knoxSyncCalendarsConfigTo")
                j("knoxSyncContactsConfigFrom")
                j("knoxSyncContactsConfigTo")
                j("knoxMoveFilesToDevice")
                j("knoxMoveFilesFromDevice")
                j("knoxMoveAppsFromDevice")
                j("knoxScreenshotsContainer")
            }

            schema.h("RealmFilesProfileData").run {
                a("id", Int::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                a("shouldSaveFileToExternalDirectory", Boolean::class.javaObjectType)
            }

            // `FileDataMigration` is attached with `!!`, so `RealmFileData` must exist by this
            // step.
            schema.b("RealmFileData")!!.p(FileDataMigration())

            schema.run {
                // These calls come after the `RealmPolicyData` block above. Keep that order.
                i("RealmContainerFunctionality")
                i("RealmContainerApplications")
            }

            schema.h("RealmManagedConfigCertData").run {
                a("packageName", String::class.java, FieldAttribute.PRIMARY_KEY)
                c(String::class.java, "aliases")
            }

            // Here `?.` skips `y_2` when `RealmLocationData` is absent, whereas step 62 looks the
            // same name up with `!!`.
            schema.b("RealmLocationData")?.p(y_2())

            // Flag 5 closes step 59.
            cla.toggleFlag(5)
        }

        if (oldVersion < 60) {
            // `ApnProfileMigration` is only constructed, and the instance is not kept. Whatever it
            // does happens at construction, before the `RealmApnProfileData` schema call below.
            ApnProfileMigration(realm)

            schema.h("RealmApnProfileData").run {
                a("id", Int::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                a("apn", String::class.java)
                a("authType", Int::class.javaObjectType)
                a("mcc", String::class.java)
                a("mmsProxyPort", Int::class.javaObjectType)
                a("mmsProxyAddress", String::class.java)
                a("mmsc", String::class.java)
                a("mnc", String::class.java)
                a("name", String::class.java)
                a("proxyPort", Int::class.javaObjectType)
                a("proxyAddress", String::class.java)
                a("serverAddress", String::class.java)
                a("type", String::class.java)
                c(String::class.java, "types")
                a("user", String::class.java)
                a("password", String::class.java)
                a("mvnoType", String::class.java)
                c(String::class.java, "networkTypes")
                a("protocol", String::class.java)
                a("roamingProtocol", String::class.java)
                a("carrierId", Int::class.javaObjectType)
                a("preferred", Boolean::class.javaObjectType)
            }
        }

        if (oldVersion < 61) {
            KioskElementMigration().run {
                // Inside `run`, the right-hand `realm` resolves to the `migrate` parameter,
                // because locals take precedence over receiver members. After this block the
                // `KioskElementMigration` instance is not used again.
                this.realm = realm
                schema.b("RealmKioskElement")!!.run {
                    a("type", String::class.java)
                    a("name", String::class.java)
                    c(String::class.java, "sections")
                }
            }
        }

        if (oldVersion < 62) {
            schema.b("RealmLocationData")!!.run {
                // `phoneData` is passed to `j` before `RealmPhoneCallData` is passed to `i`.
                j("phoneData")
            }
            schema.i("RealmPhoneCallData")
        }

        if (oldVersion < 63) {
            // The preference copy below happens only when `g()` finds no `RealmPasswordStatusData`
            // row.
            if(realm.B("RealmPasswordStatusData").g() == null) {
                // `oldValue` is null when there is no `last_password_status_key` entry or no
                // `value`. Then nothing is written.
                val oldValue = realm.B("_PrefsRealmData").e("key", "last_password_status_key").g()?.le("value")?.toBoolean()

                // For example, an old value of `true` writes a `last_sent_password_status_key`
                // entry with `value` set to "true" and `valueType` set to "boolean".
                oldValue?.also { sv ->
                    realm.x("last_sent_password_status_key", "_PrefsRealmData").also {
                        it.te("value", sv.toString())
                        it.te("valueType", "boolean")
                    }
                }
            }

            // This line sits outside the `if`, so it runs in every step-63 pass. The `?.` skips
            // `Wd` when no `last_password_status_key` entry remains.
            realm.B("_PrefsRealmData").e("key", "last_password_status_key").g()?.Wd()
        }

        if (oldVersion < 64) {

            schema.b("RealmFunctionality")!!.apply {
                j("allowBluetoothConfiguration")
            }

            schema.b("RealmKioskData")!!.apply {
                p(KioskDataStyleMigration())
            }

            schema.h("RealmPelleTiaStatusData").run {
                // Here `time` is a boxed `Long` primary key, whereas `RealmConnectionStateData` in
                // step 66 uses the primitive `long`.
                a("time", Long::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                c(String::class.java, "types")
            }

            schema.h("RealmKioskStatusData").run {
                a("time", Long::class.javaObjectType, FieldAttribute.PRIMARY_KEY)
                a("enabled", Boolean::class.javaObjectType)
            }

            schema.b("RealmKioskSettings")!!.run {
                a("maxDisableTimeInMinutes", Int::class.javaObjectType)
            }

            schema.h("RealmLorbeRenData").run {
                a("firstSlotSimCardPin", String::class.java)
                a("secondSlotSimCardPin", String::class.java)
            }

            schema.b("RealmSecurity")!!.run {
                // `lorbeRen` needs `RealmLorbeRenData`, which is set up just above.
                e("lorbeRen", schema.b("RealmLorbeRenData")!!)
            }
        }

        if (oldVersion < 65) {
            // `RealmDaoHolder` is built from the realm and the flag store, and it is used only by
            // the `x0_2` callback below.
            val realmDaoHolder = RealmDaoHolder(realm, cla)

            schema.h("RealmKioskApplicationData").apply {
                a("packageName", String::class.java)
            }

            schema.h("RealmKioskSettingsData").apply {
                a("name", String::class.java)
                a("bluetooth", Boolean::class.javaObjectType)
                a("screenBrightness", Boolean::class.javaObjectType)
                a("wifi", Boolean::class.javaObjectType)
                a("volume", Boolean::class.javaObjectType)
                a("wifiCalling", Boolean::class.javaObjectType)
                a("wifiShowAvailableNetworks", Boolean::class.javaObjectType)
                a("cellularData", Boolean::class.javaObjectType)
            }

            schema.b("RealmKioskElement")!!.apply {
                e("application", schema.b("RealmKioskApplicationData")!!)
                e("settings", schema.b("RealmKioskSettingsData")!!)
                // `x0_2` is attached after `application` and `settings` are added, and before `j`
                // is called on `type`, `packageName`, `sections` and `name`. Those four names come
                // from steps 59 and 61.
                p(x0_2(realmDaoHolder))
                j("type")
                j("packageName")
                j("sections")
                j("name")
            }

            // Flag 6 closes step 65.
            cla.toggleFlag(6)
        }

        if (oldVersion < 66) {
            schema.b("RealmInactivePolicyData")!!.run {
                e("pelleTia", schema.b("RealmPelleTiaData")!!)
            }

            schema.h("RealmConnectionStateData").run {
                // `time` uses the primitive `long` here, with `PRIMARY_KEY`.
                a("time", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                a("networkInterface", String::class.java)
                a("cellSignalStrength", Int::class.javaObjectType)
                a("cellConnectionType", String::class.java)
                a("ip", String::class.java)
                a("ssid", String::class.java)
                a("mac", String::class.java)
            }
        }

        if (oldVersion < 67) {
            schema.b("RealmProfileStatusData")!!.run {
                // This `h` call's result is used as an `if` condition, so it is a Boolean, and
                // `o("sources", true)` runs only when it is true.
                h("sources").also { if (it) o("sources", true) }
                p(DataRecoveryNotification())
            }
        }

        if (oldVersion < 68) {
            // `RealmHolder` is passed only to `AppConfigAliasesMigration` in this step.
            val migrationHolder = RealmHolder(realm)
            schema.b("RealmProfileData")!!.run {
                a("uuid", String::class.java)
            }

            schema.h("RealmCertificateBindingData").run {
                a("certificateId", String::class.java, FieldAttribute.PRIMARY_KEY)

                c(String::class.java, "bearers")
            }

            schema.b("RealmSecurity")!!.run {
                a("lockScreenNotificationMode", String::class.java)
                a("sendLockedPhotos", Boolean::class.javaObjectType)
            }

            schema.b("RealmKioskData")!!.run {
                c(String::class.java, "additionalApps")
            }

            schema.h("RealmAppConfigurationCertificateAlias").run {
                a("alias", String::class.java)
                a("id", String::class.java)
            }

            schema.b("RealmManagedConfigCertData")!!.run {
                a("configUuid", String::class.java)
                d("aliasesData", schema.b("RealmAppConfigurationCertificateAlias")!!)
                // The callback is attached after `aliasesData` is added and before `aliases` is
                // passed to `j`.
                p(AppConfigAliasesMigration(migrationHolder))
                j("aliases")
            }

            schema.b("RealmCertificateAlias")!!.run {
                a("profileUuid", String::class.java)
            }

            schema.h("RealmValvoRioBinding").run {
                a("url", String::class.java)
                a("alias", String::class.java)
            }

            schema.h("RealmLocationAddressData").run {
                a("country", String::class.java)
                a("countryCode", String::class.java)
                a("city", String::class.java)
                a("postalCode", String::class.java)
                a("street", String::class.java)
                a("streetNumber", String::class.java)
            }

            schema.b("RealmLocationData")!!.run {
                e("address", schema.b("RealmLocationAddressData")!!)
            }

            schema.h("RealmApplicationPolicyData").run {
                a("packageName", String::class.java, FieldAttribute.PRIMARY_KEY)
                // `Boolean::class.java` is the primitive `boolean` class in Kotlin, so
                // `uninstallEnabled` is not boxed.
                a("uninstallEnabled", Boolean::class.java)
            }

            schema.h("RealmSimPinInfoData").run {
                a("simSlot", Int::class.javaObjectType)
                a("key", String::class.java)
                a("time", String::class.java)
                a("errorMessage", String::class.java)
                a("oldPin", String::class.java)
                a("newPin", String::class.java)
            }
        }

        if (oldVersion < 69) {
            // From step 69 on, each schema step is handed to its own class, built with the realm,
            // and run by the named call.
            AzureAdSecuritySchema(realm).applySchema()
        }

        if (oldVersion < 70) {
            CertificateSchemaMigration(realm).migrate()
        }

        if (oldVersion < 71) {
            // `DaoSchemaMigration` is the import alias for `app.migration.RealmMigration`. The
            // alias keeps it apart from `io.realm.RealmMigration`, which this class implements.
            DaoSchemaMigration(realm, cla).migrate()
        }

        if (oldVersion < 72) {
            // Steps 72 to 77 make no schema call and only update flags.
            cla.toggleFlag(8)
        }

        if (oldVersion < 73) {
            // This is the first `setFlag` call. Steps 73, 75, 76 and 77 each set one flag, from 2
            // through 6 in turn.
            cla.setFlag(2)
        }

        if (oldVersion < 74) {
            // Step 74 makes two flag calls: it toggles 9 and sets 3.
            cla.toggleFlag(9)
            cla.setFlag(3)
        }

        if (oldVersion < 75) {
            cla.setFlag(4)
        }

        if (oldVersion < 76) {
            cla.setFlag(5)
        }

        if (oldVersion < 77) {
            // For example, a database at 72 runs `setFlag(2)`, then `toggleFlag(9)` and
            // `setFlag(3)`, then `setFlag(4)`, `setFlag(5)` and `setFlag(6)`. A database at 76
            // runs only this last call.
            cla.setFlag(6)
        }
    }
}
