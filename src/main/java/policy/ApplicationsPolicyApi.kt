package policy

/** The applications-policy API under the name SwitchingProviderBackup uses (DeviceOwnerPermissionsPolicy calls its AdminPermissionsPolicy deviceOwnerApplicationsPolicyApi). */
typealias ApplicationsPolicyApi = device.policy.PermissionsPolicy
