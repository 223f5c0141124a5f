package pl.solberia.mimetec.domain.fixes

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.pelletia.PelleTiaDependencies3

/**
 * Kind 0 reads the registration type; any other kind tells whether lost mode should be on:
 * it is when already active, or when the attempts count has reached the policy's limit.
 */
class PelleTiaStateCallable(
    private val kind: Int,
    private val owner: Any,
) : Callable<Any?> {

    /**
     * The owner must match the kind, or the cast throws ClassCastException.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val deps = owner as RemovedConfigFixDependencies
                deps.regTypeProvider.repo.getRegistrationType()
            }

            else -> {
                val dependencies = owner as PelleTiaDependencies3
                // An active repo returns true at once, without reading the policy or the attempts.
                if (!dependencies.repo.isEnabled()) {
                    val pelleTia = dependencies.pelleTia
                    // With no policy, lost mode stays off. With a limit of 3, a count of 3 turns
                    // it on.
                    pelleTia.repo.status?.let { policy ->
                        pelleTia.adminApi.passwordApi.getFailedAttempts() >= policy.attempts
                    } ?: false
                } else true
            }
        }
    }
}
