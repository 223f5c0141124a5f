/*
 * Deprecated, empty, final class that holds no members or state.
 */
package app.wiring;

@Deprecated
public final class LegacyModule {}
