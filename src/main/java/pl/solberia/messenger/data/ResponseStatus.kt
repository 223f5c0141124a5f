package pl.solberia.messenger.data

/**
 * The state that a response of the messenger reports for its request. Parcels carry it by name.
 */
enum class ResponseStatus {
    SUCCESS,
    RECEIVED,
    FAILED,
    CANCELED,
    INFO
}
