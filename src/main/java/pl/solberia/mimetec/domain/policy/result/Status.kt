/*
 * Enumerates four outcome states: success, failure, unsupported, or skipped.
 */
package pl.solberia.mimetec.domain.policy.result

enum class Status {
    SUCCESS,
    FAILED,
    UNSUPPORTED,
    SKIPPED
}
