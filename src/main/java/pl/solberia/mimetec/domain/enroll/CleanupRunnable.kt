package pl.solberia.mimetec.domain.enroll

class CleanupRunnable(
    val owner: EnrollFlow
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        // Diagnostics are cleared before crash diagnostics, so a throw here skips the second
        // clear.
        owner.diagnosticsApi.clear()
        owner.crashDiagnosticsApi.clear()
    }

}
