package pl.solberia.mimetec.data.mtp

import apn.profile.ApnProfileDto
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.apn.ApnProfileContext

/**
 * Callable selected by [kind]; kind 1 (the SIM change) reads the stored APN profiles of an
 * [ApnProfileContext] so that each is applied again.
 */
class SenderCallTask(private val kind: Int, private val target: Any) : Callable<List<ApnProfileDto>> {

    override fun call(): List<ApnProfileDto> = (target as ApnProfileContext).profileRepository.getItems()
}
