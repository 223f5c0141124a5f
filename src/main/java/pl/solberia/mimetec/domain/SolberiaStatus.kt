/*
 * The three status values that SolberiaStatusBus publishes and filters for repeats.
 */
package pl.solberia.mimetec.domain

enum class SolberiaStatus {
    ACTIVATED, DEACTIVATED, DURING
}
