package pl.solberia.mimetec.data.cloudmessaging

class SubscribeFailureHandler(val api: FcmApi, val topic: String): t6.d_2 {
    /**
     * The exception is dropped, so only the topic reaches the logger.
     */
    override fun c(e: Exception) = api.fcmLogger.showPath(topic)
}
