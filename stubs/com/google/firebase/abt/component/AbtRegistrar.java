// Stand-in for Firebase A/B Testing's AbtRegistrar and the component it registers: its factory method builds the component from the container's Context.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class AbtRegistrar {
    public final Context context;

    private AbtRegistrar(Context context) {
        this.context = context;
    }

    public static AbtRegistrar a(ComponentContainer container) {
        return new AbtRegistrar(container.get(Context.class));
    }
}
