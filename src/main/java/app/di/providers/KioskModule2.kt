package app.di.providers

/**
 * The kiosk Dagger module. Its providers are inlined into the kiosk factories, which take the
 * module only as their first argument; it holds no state.
 */
class KioskModule2
