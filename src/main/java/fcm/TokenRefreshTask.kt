/*
 * Callable behind Single sources in which kind selects the branch and payload and argument are
 * cast to what that branch expects, so a wrong pairing fails with ClassCastException when call
 * runs.
 */
package fcm

import pl.solberia.mimetec.data.token.GsonTokenData
import pl.solberia.mimetec.domain.application.restriction.edit.androidforwork.EditWorkProfile
import java.util.concurrent.Callable

class TokenRefreshTask(val kind: Int, val payload: Any?, val argument: Any?) : Callable<Any> {
	override fun call(): Any {
		return when (kind) {
			0 -> {
				// FcmTokenUploader.registerToken
				// Parse stored token if json, create if not
				var token = argument as String
				val sender = payload as FcmTokenUploader
				try {
					// The parsed token is thrown away, so input that parses as GsonTokenData is
					// returned unchanged as the original string.
					sender.mapper.gson.fromJson(token, GsonTokenData::class.java).token
				} catch (e: Exception) {
					// When parsing throws, the raw string is wrapped into GsonTokenData JSON, and
					// if that serialization also throws, the empty string is returned.
					token = try {
						sender.mapper.gson.toJson(GsonTokenData(token))
					} catch (e: Exception) {
						""
					}
				}
				token
			}
			else -> {
				// Any other kind delegates to EditWorkProfile.filterEnabled with a list payload
				// and an EditWorkProfile argument.
				@Suppress("UNCHECKED_CAST")
				EditWorkProfile.filterEnabled(payload as List<String>, argument as EditWorkProfile)
			}
		}
	}
}
