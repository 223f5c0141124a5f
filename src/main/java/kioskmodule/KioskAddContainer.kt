package kioskmodule

/**
 * A Dagger module of the app (the kiosk dependencies' module). Its bindings are built by the factories that take it,
 * which only check the module instance's type, so it holds no state.
 */
class KioskAddContainer
