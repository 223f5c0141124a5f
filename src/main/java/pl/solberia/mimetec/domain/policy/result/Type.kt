package pl.solberia.mimetec.domain.policy.result

/**
 * Enumerates the six API kinds a result type can name.
 */
enum class Type {
    ANDROID_API,
    KNOX_STANDARD_API,
    KNOX_PREMIUM_API,
    PROFILE_OWNER_API,
    DEVICE_OWNER_API,
    ANTI_FRAUD_API
}
