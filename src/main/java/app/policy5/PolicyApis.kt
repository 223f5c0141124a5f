/*
 * Carries the admin, uninstall, smart lock, Session2, Knox, timer and system update APIs that
 * RevokePoliciesAction reads when lifting policies, as references only.
 */
package app.policy5

import app.devicecontrol.Session2
import app.devicecontrol.TimerController
import app.knox.KnoxFacade
import systemupdate.SystemUpdateApi
import app.uninstall3.DefaultUninstallPolicyManager
import pl.solberia.mimetec.domain.api.AdminApi

class PolicyApis(
    val adminApi: AdminApi,
    val applyUninstallPolicy: DefaultUninstallPolicyManager,
    val smartLockApi: SmartLockApi,
    val factoryResetProtectionApi: Session2,
    val knoxApi: KnoxFacade,
    val workSchedulerApi: TimerController,
    val systemUpdateApi: SystemUpdateApi,
)
