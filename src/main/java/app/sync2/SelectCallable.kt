package app.sync2

import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.AppRestrictionReaction
import pl.solberia.mimetec.domain.mtp.MtpDependencies

/**
 * Selector 0 returns the value as a string, 1 loads restrictions, any other value reads the
 * stored password status.
 */
class SelectCallable(

        val selector: Int,

        val value: Any?

) : Callable<Any?> {

    override fun call(): Any? =
            when (this.selector) {

                0 -> this.value as String?

                1 -> (this.value as AppRestrictionReaction).restrictionsRepo.getProfile()

                else -> (this.value as MtpDependencies)
                        .databasePort.mtpStatusDao().getPasswordStatus()
            }
}
