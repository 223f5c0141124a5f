/*
 * Realm transaction that turns geofencing action data into PendingTransition rows and inserts them
 * in one batch. Fields go into the positional slots that GeofencingActionMapper.toActionData reads
 * back. Each profile becomes a TransitionExtra.
 */
package app.sync2

import app.action.GeofencingActionData
import app.model.SnapshotEntry
import io.realm.Realm
import io.realm.RealmList

class SaveActionsTransaction(val repository: GeofencingActionRepository, val actions: List<GeofencingActionData>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val repo = repository
        val actionList = actions
        // max returns null on an empty table, so numbering then starts from 0. Example: with a
        // highest version of 7, the actions at index 0 and 2 get policy ids 8 and 10. An action
        // without a policy still uses up its index, so ids can have gaps.
        val maxId = realm.where(SnapshotEntry::class.java).max("version")?.toInt() ?: 0
        // The with blocks put repo.mapper in scope for the policy conversion below.
        with(repo) {
            with(actionList) {
                actionList.mapIndexed() { index, it ->
                    PendingTransition(
                        uuid = it.uuid,
                        geofenceId = it.type.rawName,
                        delay = it.delay,
                        timestamp = it.message,
                        transitionType = it.phoneNumber,
                        // new policy rows get ids after the current maximum
                        owner = it.policyData?.let {
                            mapper.policyMapper.toRealm(it, index + maxId + 1)
                        },
                        extras = it.profiles?.let { profiles ->
                            RealmList(*profiles.map { it ->
                                TransitionExtra(lowerBound = it.order,
                                    upperBound = it.profileType.value,
                                    label = it.serializedData)
                            }.toTypedArray())
                        })
                }
            }
        }
            .also { entities ->
                if (!realm.isInTransaction) {
                    throw IllegalStateException("Changing Realm data can only be done from inside a transaction.")
                }
                // An empty action list skips the insert call.
                if (entities.isNotEmpty()) {
                    realm.insert(entities)
                }
            }
    }
}
