/*
 * Runs one of two jobs picked by kind, returning the result as Any?. Kind 0 locks the heartbeat
 * target, builds JSON shaped {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"} from the list
 * its controller returns, gzips the UTF-8 text and returns it Base64-encoded as a String. Every
 * other kind returns the value of a database call on MtpDependencies. The target must be the type
 * its kind expects, or the cast throws ClassCastException.
 */
package app.async

import android.util.Base64OutputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.Callable
import java.util.zip.GZIPOutputStream
import org.json.JSONArray
import org.json.JSONObject
import pl.solberia.mimetec.domain.mtp.MtpDependencies

class HeartbeatPayloadCallable(val kind: Int, val target: Any) : Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val heartbeat = target as com.google.firebase.heartbeatinfo.a_2
                // HeartbeatUpdateCallable's kind 0 branch locks this same object, so building a
                // payload and recording an update never interleave.
                synchronized(heartbeat) {
                    val controller = heartbeat.a.get()
                    val list = controller.c()
                    // The list is read before this call, and both happen under the lock, so no
                    // update can slip in between them.
                    controller.b()
                    val array = JSONArray()
                    var i = 0
                    // An empty list still yields a valid payload with "heartbeats" as [].
                    while (i < list.size) {
                        val entry = list.get(i) as HeartbeatEntry
                        val agentObject = JSONObject()
                        agentObject.put("agent", entry.b())
                        agentObject.put("dates", JSONArray(entry.a()))
                        array.put(agentObject)
                        i++
                    }
                    val payload = JSONObject()
                    payload.put("heartbeats", array)
                    payload.put("version", "2")
                    val stream = ByteArrayOutputStream()
                    // Flags 11 = NO_PADDING | NO_WRAP | URL_SAFE; the JSON is gzipped before encoding
                    Base64OutputStream(stream, 11).use { stream1 ->
                        GZIPOutputStream(stream1).use { gzip -> gzip.write(payload.toString().toByteArray(Charsets.UTF_8)) }
                    }
                    // This read must come after both use blocks close. Closing GZIP writes its
                    // trailer and closing Base64 flushes the last bits, so reading earlier would
                    // give a truncated payload.
                    stream.toString("UTF-8")
                }
            }
            else -> {
                val mtp = target as MtpDependencies
                return mtp.databasePort.o().d()
            }
        }
    }
}
