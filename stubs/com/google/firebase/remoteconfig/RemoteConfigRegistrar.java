// Stand-in for Firebase Remote Config's RemoteConfigRegistrar and the component it registers: its factory method builds the component from the container's Context.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class RemoteConfigRegistrar {
    public final Context context;

    private RemoteConfigRegistrar(Context context) {
        this.context = context;
    }

    public static RemoteConfigRegistrar a(ComponentContainer container) {
        return new RemoteConfigRegistrar(container.get(Context.class));
    }
}
