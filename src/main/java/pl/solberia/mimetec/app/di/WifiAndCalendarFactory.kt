/*
 * A single Provider class serves two bindings that each take two dependencies, with caseId
 * choosing which one.
 */
package pl.solberia.mimetec.app.di

import app.wifi3.WifiRepository
import app.devicecontrol.DateTimeFormatter
import restrictions.RestrictionContext
import restrictions.RestrictionRepo
import pl.solberia.mimetec.domain.wifi.WifiProfileRemover
import pl.solberia.mimetec.domain.wifi.WifiProfileRepository
import javax.inject.Provider

// caseId picks which binding this shared factory builds.
class WifiAndCalendarFactory(private val module: Any?, private val dependency: Provider<*>?, private val secondDependency: Provider<*>?, private val caseId: Int) : Provider<Any> {

    /**
     * caseId 0 builds a WifiProfileRemover from the Wi-Fi and profile repositories. Any other
     * value builds a RestrictionContext from a RestrictionRepo and a DateTimeFormatter. Both
     * dependencies must be non-null.
     */
    override fun get(): Any = when (caseId) {
        0 -> WifiProfileRemover(
            dependency!!.get() as WifiRepository,
            secondDependency!!.get() as WifiProfileRepository
        )

        else -> RestrictionContext(
            dependency!!.get() as RestrictionRepo,
            secondDependency!!.get() as DateTimeFormatter
        )
    }
}
