/*
 * Produces a payload paired with a secret, which KmeConfigCallable requests on each call.
 */
package kme

interface KmePayloadProvider {
    fun createPayload(): KmePayloadWithSecret
}
