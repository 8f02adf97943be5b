// Stand-in for Firebase's DefaultUserAgentPublisher: its factory method builds the component from the container's Context.
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public class DefaultUserAgentPublisher {
    public final Context context;

    private DefaultUserAgentPublisher(Context context) {
        this.context = context;
    }

    public static DefaultUserAgentPublisher a(ComponentContainer container) {
        return new DefaultUserAgentPublisher(container.get(Context.class));
    }
}
