package pl.solberia.mimetec.app.di

/** The AFW and anti-fraud uninstall policy: DefaultUninstallPolicyManager, which ApplicationPolicyFactory gives. */
typealias ApplyUninstallPolicyAndroidEnterpriseProvider = ApplicationPolicyFactory

/** The Knox uninstall policy: LocalUninstallPolicyManager, which LocalDaoProvider gives as switch 0. */
typealias ApplyUninstallPolicyKnoxProvider = LocalDaoProvider
