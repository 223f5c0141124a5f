package pl.solberia.mimetec.domain.enroll

class CleanupRunnable(
    val owner: EnrollFlow
) : fb.a_2 {

    override fun run() {
        // Diagnostics are cleared before crash diagnostics, so a throw here skips the second
        // clear.
        owner.diagnosticsApi.clear()
        owner.crashDiagnosticsApi.clear()
    }

}
