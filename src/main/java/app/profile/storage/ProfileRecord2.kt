/*
 * Realm-persisted record of an applied profile, keyed by pk, identified by profileId plus the
 * profileType value (UNDEFINED by default), with source names stored as plain strings; the open
 * class and defaulted arguments suit Realm's subclassing and no-argument construction.
 */
package app.profile.storage

import io.realm.RealmObject
import io.realm.RealmList
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import io.realm.annotations.PrimaryKey

open class ProfileRecord2(@PrimaryKey open var pk: Int = 0,
                          open var profileName: String? = null,
                          open var profileId: Int? = null,
                          open var appliedDate: String? = null,
                          open var enabled: Boolean? = null,
                          open var profileType: Int? =
                              ProfileType.UNDEFINED.value,
                          open var sources: RealmList<String> =
                              RealmList()): RealmObject()
