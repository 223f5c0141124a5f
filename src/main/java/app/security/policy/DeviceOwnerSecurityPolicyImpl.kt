package app.security.policy

import app.knox.KnoxFacade

/**
 * What LocalDaoProvider builds in the device-owner module: the device owner's security policy
 * together with the Knox facade.
 */
class DeviceOwnerSecurityPolicyImpl(
    val deviceOwnerSecurityPolicy: DeviceOwnerSecurityPolicy,
    val knoxFacade: KnoxFacade,
)
