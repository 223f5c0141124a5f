/*
 * Supplies a PolicyMapper2 built from seven policy mappers. get reads each provider once and
 * passes the values to the static launchSingle, which can also be called directly with ready-made
 * mappers.
 */
package pl.solberia.mimetec.app.di

import app.policy.mapping.FunctionalityMapper
import app.policy.mapping.PasswordPolicyMapper
import app.policy.mapping.PolicyMapper
import app.policy.mapping.PolicyMapper2
import app.policy.mapping.RuntimePermissionsMapper
import app.policy.mapping.SecurityPolicyMapper
import app.policy.mapping.StatusMapper
import app.policy.mapping.WrapperMapper
import javax.inject.Provider

class PasswordMapperFactory(val module: SecurityProviderModule, val password: Provider<PasswordPolicyMapper>, val applicationsMapper: Provider<RuntimePermissionsMapper>, val functionalityMapper: Provider<FunctionalityMapper>, val securityMapper: Provider<SecurityPolicyMapper>, val notificationMapper: Provider<WrapperMapper>, val locationMapper: Provider<StatusMapper>, val copeMapper: Provider<PolicyMapper>) : Provider<PolicyMapper2> {
    override fun get(): PolicyMapper2 {
        // Each call reads every provider again, so whether the mappers are shared depends on their
        // own scoping.
        return launchSingle(module, password.get(), applicationsMapper.get(), functionalityMapper.get(), securityMapper.get(), notificationMapper.get(), locationMapper.get(), copeMapper.get())
    }

    companion object {
        @JvmStatic
        fun launchSingle(module: SecurityProviderModule, password: PasswordPolicyMapper, applicationsMapper: RuntimePermissionsMapper, functionalityMapper: FunctionalityMapper, securityMapper: SecurityPolicyMapper, notificationMapper: WrapperMapper, locationMapper: StatusMapper, copeMapper: PolicyMapper): PolicyMapper2 {
            // Parameter order matches the constructor one to one, so adding a mapper means
            // changing the fields, get and this signature together.
            return PolicyMapper2(password, applicationsMapper, functionalityMapper, securityMapper, notificationMapper, locationMapper, copeMapper)
        }
    }
}
