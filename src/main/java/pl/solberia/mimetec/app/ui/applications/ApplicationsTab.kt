/*
 * Enumerates two choices, FILE and STORE, for the applications tabs.
 */
package pl.solberia.mimetec.app.ui.applications

enum class ApplicationsTab {
    FILE,
    STORE
}
