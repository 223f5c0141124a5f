/*
 * Empty class with no members. MemoryInfoProvider holds one only to null-check it.
 */
package app.wiring;

public final class ActivityManagerModule {}
