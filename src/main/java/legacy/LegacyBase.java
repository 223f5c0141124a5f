/*
 * Declares an empty, deprecated abstract base class with no members or behavior.
 */
package legacy;

@Deprecated
public abstract class LegacyBase {
}
