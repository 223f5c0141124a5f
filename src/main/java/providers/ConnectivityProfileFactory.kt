package providers

/** The connectivity-profile manager's factory under the name the SIM-change handler's factory gives it. */
typealias ConnectivityProfileFactory = app.factory.ProfileApplyProvider
