package userinfo;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Passes only the admin receiver's admin-deleted event (SolberiaAdminReceiver.onDisabled), so the
 * safe-mode clear waits until the removed admin is reported.
 */
public final class ValidUserInfoFilter implements Predicate<String>
{
    @Override
    public boolean test(String event)
    {
        return "progetsoftware.solberia.ADMIN_DELTD".equals(event);
    }
}
