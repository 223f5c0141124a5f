package pl.solberia.mimetec.domain.enroll

class CleanupRunnable(
    val owner: EnrollFlow
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        // The Sentry scope tags are set again before the Crashlytics keys, so a throw here skips
        // the second.
        owner.diagnosticsApi.pause()
        owner.crashDiagnosticsApi.start()
    }

}
