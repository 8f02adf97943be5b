package com.hsalf.smilerating;

import com.google.android.material.tabs.TabLayout;

/**
 * Adds the editor's menu and tool tabs.
 */
public class a_2 {

    /**
     * Appends a tab showing the text under the icon.
     */
    public static void t(TabLayout tabLayout, String text, int icon) {
        tabLayout.addTab(tabLayout.newTab().setText(text).setIcon(icon));
    }
}
