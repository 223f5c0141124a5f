/*
 * Click listener that forwards each tap to openApps on the view held by the activity's presenter2;
 * it keeps the activity it was built with.
 */
package app.navigation.options;

import android.view.View;

import pl.solberia.mimetec.mvp.main.MainActivity;

public final class AppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AppsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.presenter2.view.openApps();
    }
}
