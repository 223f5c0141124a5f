/*
 * Shows a static error screen: on creation the activity only inflates its layout, and it holds no
 * state or logic.
 */
package pl.solberia.mimetec.mvp.manage_space;

import android.os.Bundle;

import base.BaseActivity;

import pl.solberia.mimetec.R;

public class ManageSpaceErrorActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_space_error);
    }
}
