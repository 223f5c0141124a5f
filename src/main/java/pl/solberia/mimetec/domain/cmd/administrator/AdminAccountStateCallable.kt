/*
 * Builds a WorkAccountConfig from two policy repository values; WorkAccountAddFunction decides
 * from it whether to open account modification temporarily.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import java.util.concurrent.Callable

import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig

@Suppress("FunctionName")
class AdminAccountStateCallable(val owner: AddWorkAccountCommand) : Callable<WorkAccountConfig> {
    override fun call() =
        WorkAccountConfig(owner.policyRepo.isDeveloperModeAllowed(), owner.policyRepo.isNfcEnabled())
}
