/*
 * Geofencing action store backed by Realm, with two row kinds. PendingTransition rows hold
 * actions, whose synced flag divides the synced view (getActions) from the full view
 * (getActiveActions). ActionEntity rows hold zone-change results. Each method opens its own Realm
 * through realmApi and closes it with use, so rows read inside must be copied or mapped before
 * returning. Writes go through transaction classes that take this repository when they need its
 * mapper.
 */
package app.sync2

import app.action.GeofencingActionData
import app.action.GeofencingRepository
import app.command.RealmSource
import app.geofence.GeofencingZoneChangedData
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.geofencing.action.GeofencingActionType

class GeofencingActionRepository(val realmApi: RealmSource, val mapper: GeofencingActionMapper) :
    GeofencingRepository {

    /**
     * Picks the last synced LOST_MODE action in query order and reports it as geofencing status;
     * its message must be non-null. When no such action exists, the result is null.
     */
    override fun getStatus(): PelleTiaInfo? {
        return getActions()
            .findLast { it.type == GeofencingActionType.LOST_MODE }
            ?.let { action ->
                PelleTiaInfo(
                    type = PelleTiaType.GEOFENCING,
                    message = action.message!!,
                    phoneNumber = action.phoneNumber
                )
            }
    }

    /**
     * Looks at all actions, synced or not. An action without a profile list counts as not
     * matching.
     */
    override fun hasProfile(type: ProfileType): Boolean {
        return getActiveActions().any {
            it.profiles?.any { it.profileType == type } == true
        }
    }

    /**
     * Copies the row out of Realm before mapping, so the result stays usable after use closes the
     * Realm. An unknown uuid gives null.
     */
    override fun findAction(uuid: String): GeofencingActionData? {
        return realmApi.realm.use { realm ->
            realm.where(PendingTransition::class.java)
                .equalTo("uuid", uuid)
                .findFirst()?.let {
                    realm.copyFromRealm(it)?.let {
                        mapper.toActionData(it)
                    }
                }
        }
    }

    /**
     * All actions are inserted in one write transaction. SaveActionsTransaction explains how
     * policy ids are assigned.
     */
    override fun saveActions(actions: List<GeofencingActionData>) {
        realmApi.realm.use {
            it.executeTransaction(SaveActionsTransaction(this, actions))
        }
    }

    /**
     * Reads ActionEntity zone-change records, not actions, and copies them out before the Realm
     * closes.
     */
    override fun getAllActions(): ArrayList<GeofencingZoneChangedData> {
        realmApi.realm.use {
            return GeofencingActionMapper.toDataList(
                data = it.copyFromRealm(
                    it.where(ActionEntity::class.java).findAll()
                )
            )
        }
    }

    /**
     * Runs ApplyActionTransaction, which flags the matching PendingTransition as synced and does
     * not remove the row.
     */
    override fun deleteAction(uuid: String) {
        realmApi.realm.use {
            it.executeTransaction(ApplyActionTransaction(uuid))
        }
    }

    /**
     * Deletes only ActionEntity rows; PendingTransition rows are kept.
     */
    override fun clear() {
        realmApi.realm.use {
            it.executeTransaction {
                it.delete(ActionEntity::class.java)
            }
        }
    }

    /**
     * The record is written by InsertTransitionTransaction inside a single write transaction.
     */
    override fun saveResult(data: GeofencingZoneChangedData) {
        realmApi.realm.use { realm ->
            realm.executeTransaction(
                InsertTransitionTransaction(
                    owner = this,
                    payload = data
                )
            )
        }
    }

    override fun setDelay(delay: Long) {
        realmApi.realm.use {
            it.executeTransaction(SetDelayTransaction(delay))
        }
    }

    /**
     * True when any PendingTransition exists, whether synced or not.
     */
    override fun hasPendingActions(): Boolean {
        realmApi.realm.use {
            return it.where(PendingTransition::class.java)
                .findFirst() != null
        }
    }

    /**
     * ArrayList(1) only sets the starting capacity; the list grows to hold every synced row.
     */
    override fun getActions(): ArrayList<GeofencingActionData> {
        realmApi.realm.use {
            // Returns only rows with synced set to true, copied out before the Realm closes.
            return it.where(PendingTransition::class.java)
                .equalTo("synced", true)
                .findAll()
                .let { results -> it.copyFromRealm(results) }
                .map { action ->
                    mapper.toActionData(action)
                }.toCollection(ArrayList(1))
        }
    }

    override fun setMessage(uuid: String) {
        realmApi.realm.use {
            PendingResetTransaction(uuid, 0).also { t ->
                it.executeTransaction(t)
            }
        }
    }

    /**
     * Unlike getActions, this includes unsynced rows and maps rows while they are still managed.
     * Mapping finishes inside use, before the Realm closes.
     */
    override fun getActiveActions(): ArrayList<GeofencingActionData> {
        return realmApi.realm.use {
            it.where(PendingTransition::class.java)
                .findAll()
                .map { a ->
                    mapper.toActionData(a)
                }
                .toCollection(arrayListOf())
        }
    }
}
