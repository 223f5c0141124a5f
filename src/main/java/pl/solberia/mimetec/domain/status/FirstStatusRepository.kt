package pl.solberia.mimetec.domain.status

interface FirstStatusRepository {

    fun isFirstStatusSent(): Boolean
    /**
     * DeviceStatusReceived calls this on subscription, before sendKmeEnrolled.
     */
    fun markFirstStatusSent()

    /**
     * Forgets that the first status was sent (on deactivation).
     */
    fun clear()
}
