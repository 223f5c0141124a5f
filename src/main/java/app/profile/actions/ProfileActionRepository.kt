/*
 * Sends profile commands and reads geofencing sync results through MessengerApi. sendCommand
 * forwards its arguments unchanged to bindPackage. fetchActiveGeofences decodes the first
 * successful message that has a payload as a JSON list of strings.
 */
package app.profile.actions

import app.messenger.MessengerApi
import app.sync2.GeofencingActionMapper
import app.sync2.StringListTypeToken
import geofencing.GeofencingSender
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status

class ProfileActionRepository(private val aidlWrapper: MessengerApi, private val mapper: GeofencingActionMapper): GeofencingSender {
    override fun sendCommand(commandId: Long?, cmd: String, payload: String?): Completable {
        return aidlWrapper.bindPackage(commandId, cmd, payload)
    }

    override fun fetchActiveGeofences(): Single<List<String>> {
        // Messages that are not SUCCESS or have a null payload are skipped; firstOrError fails the
        // Single if none arrives.
        return aidlWrapper.fetchMessages(-347, "profile.geofencing.sync.actions", null, 60L)
            .filter { it.status == Status.SUCCESS && it.payload != null }
            .map { it.payload!! }
            .map {
                // StringListTypeToken supplies the full List<String> type, which Gson needs to
                // decode the generic list.
                mapper.gson.fromJson<List<String>>(it, StringListTypeToken().type)
            }
            .firstOrError()
    }
}
