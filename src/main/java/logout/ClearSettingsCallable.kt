/*
 * Returns, on each call, the stored reaction to HTTP unauthorized responses, read from the
 * registration settings repository.
 */
package logout

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.settings.HttpUnauthorizedReaction

internal class ClearSettingsCallable(
    private val deps: LogoutDependencies
) : Callable<HttpUnauthorizedReaction> {
    
    override fun call(): HttpUnauthorizedReaction {
        return deps.settingsRepo.getHttpUnauthorizedReaction()
    }
}
