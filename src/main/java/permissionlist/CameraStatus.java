package permissionlist;

public final class CameraStatus extends PermissionStatus {
    public CameraStatus(boolean required, int titleRes, int messageRes, int headingRes, int iconRes) {
        super(required, titleRes, messageRes, headingRes, iconRes);
    }
}
