package pl.solberia.mimetec.domain.api

interface KeyguardPolicyApi {
    /**
     * enabled true turns the feature on; the caller gets a Boolean outcome.
     */
    fun setKeyguardFeature(feature: KeyguardFeature, enabled: Boolean): Boolean

    /** The trust-agents security policy sets a keyguard feature by this name. */
    fun setFeature(feature: KeyguardFeature, enabled: Boolean): Boolean = setKeyguardFeature(feature, enabled)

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
