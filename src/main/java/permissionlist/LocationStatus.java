package permissionlist;

public final class LocationStatus extends PermissionStatus {
    public LocationStatus(boolean required, int titleRes, int messageRes, int headingRes, int iconRes) {
        super(required, titleRes, messageRes, headingRes, iconRes);
    }
}
