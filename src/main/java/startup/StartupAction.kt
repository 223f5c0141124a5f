package startup

import app.startup.StartupMapper
import io.reactivex.rxjava3.functions.Action

/** The first step of the Knox launch: KMELaunchReceiver runs it before it reads the KME config. */
class StartupAction(private val startupSource: StartupMapper) : Action {
    override fun run() {
        startupSource.launchApp()
    }
}
