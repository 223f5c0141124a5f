/*
 * Each thread's first get creates its own new EmptyTag.IdentityHolder.
 */
package app.threadlocal;

public final class ThreadLocalIdentityMapC extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new EmptyTag.IdentityHolder<>();
    }
}
