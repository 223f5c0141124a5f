package pl.solberia.mimetec.domain.cmd.administrator

import java.util.concurrent.Callable

import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAdd

/**
 * Shared callable; [variant] selects which handler type [handler] is and what is read from it.
 */
@Suppress("FunctionName")
class AccountOrKioskTokenCallable(val handler: CommandHandler<*>, val variant: Int) : Callable<Any> {
    /**
     * The return type depends on the variant: a WorkAccountConfig for 0 and a String otherwise, so
     * callers must cast.
     */
    override fun call(): Any =
        when (variant) {
            0 -> {
                val owner = handler as AddWorkAccountCommand2
                WorkAccountConfig(owner.policyRepo.isDeveloperModeAllowed(), owner.policyRepo.isNfcEnabled())
            }
            else -> {
                val kioskProfileAdd = handler as KioskProfileAdd
                // The name of the stored kiosk profile, as KioskProfileAdd names it; an empty
                // string when there is none.
                kioskProfileAdd.profileDao.getProfilesOfType(ProfileType.KIOSK).firstOrNull()
                    ?.info?.name ?: ""
            }
        }
}
