package deviceapi

/** The SIM-slot source (per subscription, or the one legacy slot) under the name the telephony factory gives it. */
typealias SimProvider = app.devicecontrol.StateProvider
