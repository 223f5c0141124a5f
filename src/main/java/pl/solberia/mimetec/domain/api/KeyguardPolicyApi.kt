package pl.solberia.mimetec.domain.api

interface KeyguardPolicyApi {
    /**
     * enabled true turns the feature on; the caller gets a Boolean outcome.
     */
    fun setKeyguardFeature(feature: KeyguardFeature, enabled: Boolean): Boolean

    enum class KeyguardFeature {
        FINGERPRINT_UNLOCK,
        IRIS_UNLOCK,
        FACE_UNLOCK,
        TRUST_AGENTS_UNLOCK,
        NOTIFICATIONS,
        SENSITIVE_CONTENT_IN_NOTIFICATIONS,
        NONE
    }
}
