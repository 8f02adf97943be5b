package com.live.cricscore2.ui;

import com.google.android.material.tabs.TabLayout;

/**
 * Adds the editor's menu and tool tabs.
 */
public class EditorTabs {

    /**
     * Appends a tab showing the text under the icon.
     */
    public static void addTab(TabLayout tabLayout, String text, int icon) {
        // icon is a drawable resource id. Tabs appear in the order they are added.
        tabLayout.addTab(tabLayout.newTab().setText(text).setIcon(icon));
    }
}
