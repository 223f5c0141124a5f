/*
 * Lists password quality levels; the declared order fixes each constant's ordinal and compareTo
 * order.
 */
package pl.solberia.mimetec.domain.api

enum class PasswordQuality {
    UNSPECIFIED,
    BIOMETRIC_WEAK,
    SOMETHING,
    NUMERIC,
    NUMERIC_COMPLEX,
    ALPHABETIC,
    ALPHANUMERIC,
    COMPLEX
}
