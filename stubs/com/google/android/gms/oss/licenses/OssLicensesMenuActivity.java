// Stands in for the open-source licences screen of Google Play services (play-services-oss-licenses, not
// served): an activity listing the third-party libraries the app is built with and the licence of each.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class OssLicensesMenuActivity extends Activity {
    /** Library and licence of each entry, in the order shown. */
    static final String[] LICENSES = {
        "AndroidX libraries: Apache License 2.0",
        "Material Components for Android: Apache License 2.0",
        "Kotlin standard library and coroutines: Apache License 2.0",
        "Dagger: Apache License 2.0",
        "RxJava, RxAndroid, RxRelay: Apache License 2.0",
        "OkHttp, Retrofit: Apache License 2.0",
        "Gson: Apache License 2.0",
        "Realm Java: Apache License 2.0",
        "ZXing core: Apache License 2.0",
        "Sentry Android: MIT License",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LICENSES));
        setContentView(list);
    }
}
