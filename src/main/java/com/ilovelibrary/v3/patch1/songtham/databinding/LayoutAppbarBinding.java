/*
 * Holds the two menu views of the app bar layout, found once from its LinearLayout root;
 * ActivityHomeBinding creates it by passing the included app bar view to bind.
 */
package com.ilovelibrary.v3.patch1.songtham.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ilovelibrary.v3.patch1.songtham.R;

/**
 * View binding of layout_appbar.xml, written in the generated form.
 */
public final class LayoutAppbarBinding {

    /**
     * Kept private and exposed through getRoot, unlike the two button fields.
     */
    private final LinearLayout rootView;
    public final TextView layoutHamburgerMenu;
    public final TextView layoutNotificationMenu;

    private LayoutAppbarBinding(LinearLayout rootView) {
        this.rootView = rootView;
        layoutHamburgerMenu = rootView.findViewById(R.id.layout_hamburger_menu);
        layoutNotificationMenu = rootView.findViewById(R.id.layout_notification_menu);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Throws ClassCastException unless the root is a LinearLayout.
     */
    public static LayoutAppbarBinding bind(View rootView) {
        return new LayoutAppbarBinding((LinearLayout) rootView);
    }
}
