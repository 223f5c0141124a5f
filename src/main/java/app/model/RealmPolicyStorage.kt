/*
 * Keeps device policy snapshots in a Realm database and reads them back through the
 * PolicyRepository interface. The active policy source is persisted as its raw name in a key-value
 * store, and most readers turn it into a snapshot id with getCode, then query SnapshotEntry by its
 * "version" field. Each read opens a realm with use so it closes afterwards, copying managed
 * objects out first and then mapping them to DTOs. Writes hand a callback object, given this
 * repository, to executeTransaction. Boolean getters fall back to a fixed default when the
 * snapshot or the field is absent.
 */
package app.model

import app.command.RealmSource
import app.policy.AlwaysOnVpnPolicyDto
import app.policy.InactivePolicyDto
import app.policy.PasswordPolicyDto
import app.policy.PolicyDto
import app.policy.LorbeRenPolicyDto
import app.policy.mapping.PolicyMapper2
import app.policy5.PolicyRepository
import app.repository.KeyValueStore
import app.model.PolicyBatchCallback as SavePoliciesTransaction
import pl.solberia.mimetec.core.shared.common.data.model.policy.PolicySource
import pl.solberia.mimetec.domain.location.LocationMode

/**
 * realmApi hands out the realm opened by each call, mapper turns stored entities into DTOs, and
 * prefsLocalDao holds only the policy source name.
 */
class RealmPolicyStorage(
    val realmApi: RealmSource,
    val mapper: PolicyMapper2,
    val prefsLocalDao: KeyValueStore,
) : PolicyRepository {

    /**
     * Only rawName is stored, so getSource can find the enum value again only while rawName values
     * stay stable.
     */
    override fun setSource(source: PolicySource) {
        prefsLocalDao.putString(POLICY_SOURCE_KEY, source.rawName)
    }

    /**
     * A missing or unrecognised stored name falls back to NONE rather than throwing, so every
     * reader below always gets a source.
     */
    override fun getSource(): PolicySource {
        val value = prefsLocalDao.getString(POLICY_SOURCE_KEY, "")
        return PolicySource.values().firstOrNull {
            it.rawName == value
        } ?: PolicySource.NONE
    }

    /**
     * All pairs go into one transaction, and executeTransaction cancels the whole batch and
     * rethrows if the callback throws, so no partial list is committed.
     */
    override fun setAppVersions(policyData: List<Pair<PolicyDto, Int>>) {
        realmApi.realm.use { realm ->
            realm.executeTransaction(SavePoliciesTransaction(policyData, this))
        }
    }

    /**
     * Every SnapshotEntry is copied out of Realm before use closes it, then paired with its own
     * version id, e.g. entries 0 and 1 give two pairs.
     */
    override fun getInstalledApps(): ArrayList<Pair<PolicyDto, Int>> =
        realmApi.realm.use { realm ->
            realm.copyFromRealm(realm.where(SnapshotEntry::class.java).findAll())
        }.mapTo(ArrayList()) { mapper.toDomain(it) to it.version }

    /**
     * Always reads snapshot 0 whatever the current source is, unlike the getters below that follow
     * getSource().getCode().
     */
    override fun getActivePolicy(): PolicyDto? = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", 0).findFirst()?.let {
            // The copy is needed because a managed Realm object cannot be read once the realm is
            // closed at the end of use.
            realm.copyFromRealm(it)
        }
    }?.let(mapper::toDomain)

    override fun setPendingPolicy(data: PolicyDto) {
        realmApi.realm.use { realm ->
            realm.executeTransaction(PolicyLoadCallbackSecond(this, data))
        }
    }

    /**
     * lastError is converted to an Int and matched against LocationMode codes. A code with no
     * match gives DO_NOT_REQUIRE, while a missing snapshot or field gives null.
     */
    override fun getLocationMode(): LocationMode? =
        realmApi.realm.use { realm ->
            realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
                ?.metadata?.lastError
                ?.let { mode ->
                    LocationMode.values().find { it.code == mode.toInt() } ?: LocationMode.DO_NOT_REQUIRE
                }
        }

    /**
     * DEFAULT reuses getActivePolicy (snapshot 0), GEOFENCING reads snapshot 1, and NONE yields
     * null without touching Realm.
     */
    override fun getPendingPolicy(): PolicyDto? = when (getSource()) {
        PolicySource.DEFAULT -> getActivePolicy()
        PolicySource.GEOFENCING -> realmApi.realm.use { realm ->
            realm.where(SnapshotEntry::class.java).equalTo("version", 1).findFirst()?.let {
                realm.copyFromRealm(it)
            }
        }?.let(mapper::toDomain)

        else -> null
    }

    /**
     * When there is no snapshot for the current source, or its flag is unset, the policy counts as
     * pending.
     */
    override fun isPolicyPending(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagB
    } ?: true

    override fun isPolicyApplied(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagN
    } ?: false

    /**
     * The VPN entry is copied before the realm closes, so the fields read in the let block below
     * come from the detached copy.
     */
    override fun getDefaultPolicy(): AlwaysOnVpnPolicyDto? = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.sync?.ref3?.let { realm.copyFromRealm(it) }
    }?.let { vpn ->
        val packageName = vpn.packageName!!
        val lockdownEnabled = vpn.uninstallEnabled!!
        // toList turns the copied Realm list into a plain Kotlin list for the DTO.
        val lockdownWhitelist = vpn.labels!!.toList()
        AlwaysOnVpnPolicyDto(packageName, lockdownEnabled, lockdownWhitelist)
    }

    override fun getSecuritySettings(): LorbeRenPolicyDto? =
        realmApi.realm.use { realm ->
            realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
                ?.snapshotPolicy?.listA?.let { realm.copyFromRealm(it) }
        }?.let { LorbeRenPolicyDto(it.name, it.label) }

    override fun getPasswordPolicy(): InactivePolicyDto? =
        realmApi.realm.use { realm ->
            realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
                ?.snapshotPolicy?.linkE?.let { realm.copyFromRealm(it) }
        }?.let(mapper.securityMapper.inactivePolicyMapper::toDomain)

    /**
     * Compliance is the inverse of settings.synced: synced true gives false and synced false gives
     * true. A missing value gives false.
     */
    override fun isCompliant(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.settings?.synced?.let { !it }
    } ?: false

    /**
     * Returns an empty string instead of null when no snapshot or label exists.
     */
    override fun getPolicyVersionName(): String =
        realmApi.realm.use { realm ->
            realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
                ?.snapshotPolicy?.linkA?.label
        }.orEmpty()

    /**
     * Runs PolicyLoadCallback, which is a different callback from the PolicyLoadCallbackSecond
     * that setPendingPolicy uses. It is committed or cancelled as a single transaction.
     */
    override fun savePolicy(data: PolicyDto) {
        realmApi.realm.use { realm ->
            realm.executeTransaction(PolicyLoadCallback(this, data))
        }
    }

    /**
     * ClearAllCallback runs inside one transaction, so a failure part way leaves the stored data
     * as it was.
     */
    override fun clearPolicy() {
        realmApi.realm.use {
            it.executeTransaction(ClearAllCallback(this))
        }
    }

    /**
     * toPolicyData is an extension on the profile entity brought into scope by
     * with(mapper.passwordMapper), applied to the detached copy.
     */
    override fun getRestrictions(): PasswordPolicyDto? =
        realmApi.realm.use { realm ->
            realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
                ?.profile?.let { realm.copyFromRealm(it) }
        }?.let { with(mapper.passwordMapper) { it.toPolicyData() } }

    /**
     * Like most flag getters below, a missing snapshot or flag reads as true. isLocationEnabled,
     * isKeyguardDisabled, isCameraDisabled and isRebootRequired default to false instead.
     */
    override fun isBluetoothEnabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.sync?.flag26
    } ?: true

    override fun isWifiEnabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagK
    } ?: true

    override fun isSyncEnabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagO
    } ?: true

    /**
     * Reads settings.muted directly as the result, so a missing value gives false.
     */
    override fun isLocationEnabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.settings?.muted
    } ?: false

    override fun isUsbEnabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagG
    } ?: true

    override fun isDeveloperModeAllowed(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagF
    } ?: true

    override fun isNfcEnabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagL
    } ?: true

    override fun isPasswordRequired(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagA
    } ?: true

    /**
     * Reads through two nullable links, extra and kindRef, so a null at either step gives false.
     */
    override fun isKeyguardDisabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.extra?.kindRef?.personalAppsSuspended
    } ?: false

    override fun isCameraDisabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.linkA?.active
    } ?: false

    override fun isRebootRequired(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.sync?.flag30
    } ?: false

    override fun isAutoUpdateEnabled(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.sync?.flag29
    } ?: true

    override fun isUninstallBlocked(): Boolean = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.snapshotPolicy?.flagJ
    } ?: true

    /**
     * No default is applied: null means there is no snapshot for the source or no text set.
     */
    override fun getLockScreenMessage(): String? = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.sync?.text1
    }

    /**
     * toList copies the Realm list into a plain list before the realm is closed. Without it the
     * result could not be read afterwards.
     */
    override fun getRestrictedPackages(): List<String>? = realmApi.realm.use { realm ->
        realm.where(SnapshotEntry::class.java).equalTo("version", getSource().getCode()).findFirst()
            ?.sync?.items1?.toList()
    }

    // Id of the stored snapshot that belongs to the given policy source.
    fun PolicySource.getCode(): Int = when (this) {
        PolicySource.DEFAULT -> 0
        PolicySource.GEOFENCING -> 1
        // The when has no else branch, so adding a PolicySource value fails compilation until it
        // is mapped here.
        PolicySource.NONE -> -1
    }

    companion object {
        /**
         * This string is the persisted key. Changing it makes getSource fall back to NONE for data
         * already stored.
         */
        private const val POLICY_SOURCE_KEY = "policy source key"
    }
}
