/*
 * Realm model that stores device settings, mostly as nullable Boolean flags plus a few strings and
 * longs. It also links to ListRecord, LegacyNamedSetting, LegacyTagRecord, AppInfoRecord,
 * PendingAction and VersionRecord objects. Every field has a default value, so Kotlin generates
 * the no-argument constructor Realm needs, and null marks a setting that was never stored. pk is a
 * plain Int without @PrimaryKey, so Realm does not enforce its uniqueness. The linked
 * VersionRecord can become a SystemUpdatePolicyDto through toSystemUpdatePolicy.
 */
package app.model

import io.realm.RealmObject

open class DeviceSettingsRecord(

	var pk: Int = 0,

	var flagA: Boolean? = null,
	var flagB: Boolean? = null,
	var textA: String? = null,
	var flagC: Boolean? = null,
	var flagD: Boolean? = null,
	var flagE: Boolean? = null,
	var flagF: Boolean? = null,
	var flagG: Boolean? = null,
	var flagH: Boolean? = null,
	var flagI: Boolean? = null,
	var flagJ: Boolean? = null,
	var flagK: Boolean? = null,
	var flagL: Boolean? = null,
	var flagM: Boolean? = null,
	var flagN: Boolean? = null,
	var flagO: Boolean? = null,
	var flagP: Boolean? = null,
	var flagQ: Boolean? = null,
	var flagR: Boolean? = null,
	var flagS: Boolean? = null,
	var flagT: Boolean? = null,
	var flagU: Boolean? = null,
	var linkB: ListRecord? = null,
	var flagV: Boolean? = null,
	var flagW: Boolean? = null,
	var flagX: Boolean? = null,
	var flagY: Boolean? = null,
	var linkA: LegacyNamedSetting? = null,
	var longA: Long? = null,
	var flagZ: Boolean? = null,
	var flagAA: Boolean? = null,
	var flagAB: Boolean? = null,
	var flagAC: Boolean? = null,
	var flagAD: Boolean? = null,
	var flagAE: Boolean? = null,
	var flagAF: Boolean? = null,
	var flagAG: Boolean? = null,
	var flagAH: Boolean? = null,
	var flagAI: Boolean? = null,
	var flagAJ: Boolean? = null,
	var textB: String? = null,
	var linkC: LegacyTagRecord? = null,
	var longB: Long? = null,
	var listA: AppInfoRecord? = null,
	var textC: String? = null,
	var flagAK: Boolean? = null,
	var linkE: PendingAction? = null,
	var linkJ: VersionRecord? = null

) : RealmObject()
