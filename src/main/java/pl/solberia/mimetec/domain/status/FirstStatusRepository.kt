package pl.solberia.mimetec.domain.status

interface FirstStatusRepository {

    fun isFirstStatusSent(): Boolean
    /**
     * DeviceStatusReceived calls this on subscription, before sendKmeEnrolled.
     */
    fun markFirstStatusSent()
}
