package permissionlist;

public final class StorageStatus extends PermissionStatus {
    public StorageStatus(boolean required, int titleRes, int messageRes, int headingRes, int iconRes) {
        super(required, titleRes, messageRes, headingRes, iconRes);
    }
}
