/*
 * Five status values; valueOf with any other name throws IllegalArgumentException.
 */
package pl.solberia.mimetec.core.shared.common.data.model.cmd

enum class Status {
    RECEIVED,
    SUCCESS,
    FAILED,
    CANCELED,
    INFO,
}
