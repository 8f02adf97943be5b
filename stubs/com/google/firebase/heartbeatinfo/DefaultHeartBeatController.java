// Stand-in for Firebase's DefaultHeartBeatController: its factory method builds the component from the container's Context.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class DefaultHeartBeatController {
    public final Context context;

    private DefaultHeartBeatController(Context context) {
        this.context = context;
    }

    public static DefaultHeartBeatController b(ComponentContainer container) {
        return new DefaultHeartBeatController(container.get(Context.class));
    }
}
