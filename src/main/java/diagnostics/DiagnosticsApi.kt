package diagnostics

/**
 * The enroll diagnostics that the final enroll steps clear once enrolling has succeeded.
 */
interface DiagnosticsApi {
    fun clear()
}
