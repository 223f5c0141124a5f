package elm

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.rtc.KnoxApiHolder

/**
 * Kind 1 (the only kind the files use): whether Knox is present, so that the ELM licence can be
 * activated.
 */
class ElmCallable(private val kind: Int, private val target: Any) : Callable<Boolean> {
    override fun call(): Boolean = (target as KnoxApiHolder).knoxApi.isActivated()
}
