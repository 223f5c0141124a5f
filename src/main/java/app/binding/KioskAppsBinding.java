package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.fragment_kiosk_apps that KioskAppsFragment looks up, with its root.
 */
public final class KioskAppsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView appsViewBackground;
    public final ConstraintLayout appsViewContainer;
    public final TabLayout indicatorTabLayout;
    public final ViewPager2 pager;
    public final Toolbar toolbar;
    public final ImageView toolbarIcon;
    public final TextView toolbarTitle;

    public KioskAppsBinding(ConstraintLayout rootView, ImageView appsViewBackground, ConstraintLayout appsViewContainer, TabLayout indicatorTabLayout, ViewPager2 pager, Toolbar toolbar, ImageView toolbarIcon, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appsViewBackground = appsViewBackground;
        this.appsViewContainer = appsViewContainer;
        this.indicatorTabLayout = indicatorTabLayout;
        this.pager = pager;
        this.toolbar = toolbar;
        this.toolbarIcon = toolbarIcon;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

