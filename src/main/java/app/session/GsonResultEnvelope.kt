/*
 * Pairs a GsonResult with a uuid, and toString prints both fields.
 */
package app.session

import pl.solberia.mimetec.data.http.GsonResult

data class GsonResultEnvelope(val uuid: String, val result: GsonResult) {

    override fun toString(): String {
        return "GsonResultEnvelope(uuid=$uuid, result=$result)"
    }
}
