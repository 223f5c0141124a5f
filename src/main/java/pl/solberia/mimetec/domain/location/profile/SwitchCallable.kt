package pl.solberia.mimetec.domain.location.profile

import java.util.concurrent.Callable
import app.pritalio.PritaLioLocalGateway

// kind selects which kind of target is read
class SwitchCallable(
    val kind: Int,
    val target: Any
) : Callable<Any?> {

    override fun call(): Any? {
        return when (kind) {
            // target must match kind, or the cast throws ClassCastException. Every kind other than
            // 0 takes the second branch.
            0 -> (target as LocationProfileDependencies).repository.getHistory()
            else -> (target as PritaLioLocalGateway).adminApi.passwordToken().isActive()
        }
    }
}
