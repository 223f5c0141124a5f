package pl.solberia.mimetec.domain.location.call

/**
 * Declaration order fixes each ordinal: IDLE is 0, RINGING 1, OFFHOOK 2, UNKNOWN 3.
 */
enum class State {
    IDLE, RINGING, OFFHOOK, UNKNOWN
}
