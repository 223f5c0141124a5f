package diagnostics

/**
 * The crash diagnostics that the final enroll steps clear after the enroll diagnostics.
 */
interface CrashDiagnosticsApi {
    fun clear()
}
