package permissionlist;

/**
 * How one permission is shown in the permission lists: whether it is required, its title, message and heading
 * strings and its icon (resource ids).
 */
public abstract class PermissionStatus {
    public final boolean required;
    public final int titleRes;
    public final int messageRes;
    public final int headingRes;
    public final int iconRes;

    public PermissionStatus(boolean required, int titleRes, int messageRes, int headingRes, int iconRes) {
        this.required = required;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.headingRes = headingRes;
        this.iconRes = iconRes;
    }
}
