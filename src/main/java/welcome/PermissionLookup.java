package welcome;

import io.reactivex.rxjava3.functions.Function;

import java.util.Map;

/**
 * Maps a permission type to the row the welcome list shows for it.
 */
public final class PermissionLookup implements Function {
    public final Map permissions;

    public PermissionLookup(Map permissions) {
        this.permissions = permissions;
    }

    @Override
    public final Object apply(Object type) {
        return permissions.get(type);
    }
}
