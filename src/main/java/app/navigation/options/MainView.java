/*
 * Interface the presenter and click listeners drive: navigation actions, loading and error states,
 * a count, and text for the user name, status, last seen and sync time.
 */
package app.navigation.options;

public interface MainView {
    void close();

    void hideLoading();

    void openAbout();

    void openApps();

    void openDevice();

    void openPolicies();

    void openSettings();

    void refreshData();

    void showCount(int i);

    void showDialog();

    void showEmptyState();

    void showError();

    void showLastSeen(String str);

    void showLoading();

    void showStatus(String str);

    void showSyncTime(long j);

    void showUserName(String str);
}
