package holder

/**
 * Marks the application as the holder of the device-side injectors; the application implements it
 * beside its Android injector.
 */
interface DeviceInjectorHolder
