package app.threadlocal;

/**
 * A key type whose instances compare by their own equals and hashCode (EmptyTag: every instance equal to every other).
 */
public interface Tag {
}
