package pl.solberia.mimetec.domain.policy.apply.applications.provider

/** The applications policy steps under the name SwitchingProviderAdminComponent builds (AllPoliciesProvider's applicationsPolicyProvider). */
typealias ApplicationsProvider = PermissionGrantingPolicyV2Provider
