package app.wiring;

/**
 * The boot receivers' injector factory that ProviderFactoryOne hands out, built without the
 * component. No Android class is mapped to it and no file calls it, so it has no members yet.
 */
public final class BootReceiversInjectorFactory {
}
