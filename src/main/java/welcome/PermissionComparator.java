package welcome;

import java.util.Comparator;

import permissionlist.PermissionStatus;

/**
 * Orders the welcome list: required permissions first, then by title resource.
 */
public final class PermissionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        PermissionStatus a = (PermissionStatus) first;
        PermissionStatus b = (PermissionStatus) second;
        if (a.required != b.required) {
            return a.required ? -1 : 1;
        }
        return Integer.compare(a.titleRes, b.titleRes);
    }
}
