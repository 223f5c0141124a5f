/*
 * Carries a payload string and its secret, and is the input KmePayloadMapper expects.
 */
package kme

data class KmePayloadWithSecret(val payload: String = "", val secret: String = "")
