/*
 * When a topic subscription fails, passes the topic to fcmLogger.showPath and drops the exception.
 */
package pl.solberia.mimetec.data.cloudmessaging

import com.google.android.gms.tasks.OnFailureListener

class SubscribeFailureHandler(val api: FcmApi, val topic: String): OnFailureListener {
    override fun onFailure(e: Exception) = api.fcmLogger.showPath(topic)
}
