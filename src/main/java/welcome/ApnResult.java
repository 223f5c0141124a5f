package welcome;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import permissionlist.PermissionStatus;

/**
 * The welcome screen as its presenter sees it: the permission list, the system permission
 * request, the settings dialog and the way on to enrolment.
 */
public interface ApnResult {
    void showInternalError();

    void requestPermissions(String[] permissions);

    void setProgressVisible(boolean showProgress);

    boolean shouldShowRationale(String permission);

    void openEnrollScreen();

    Context getContext();

    void setItems(List<PermissionStatus> items);

    Unit openAppSettings();

    boolean shouldShowAnyRationale(List<String> permissions);

    void showErrorDialog(String message);

    /**
     * Stands for the paused screen: every call is dropped.
     */
    final class ChannelNotificationBuilder implements ApnResult {
        @Override
        public final void showInternalError() {
        }

        @Override
        public final void requestPermissions(String[] permissions) {
        }

        @Override
        public final void setProgressVisible(boolean showProgress) {
        }

        @Override
        public final boolean shouldShowRationale(String permission) {
            return false;
        }

        @Override
        public final void openEnrollScreen() {
        }

        @Override
        public final Context getContext() {
            return null;
        }

        @Override
        public final void setItems(List<PermissionStatus> items) {
        }

        @Override
        public final Unit openAppSettings() {
            return Unit.INSTANCE;
        }

        @Override
        public final boolean shouldShowAnyRationale(List<String> permissions) {
            return false;
        }

        @Override
        public final void showErrorDialog(String message) {
        }
    }
}
