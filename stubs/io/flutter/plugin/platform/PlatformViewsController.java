/*
 * Stand-in for Flutter's PlatformViewsController (host program): holds the registry and builds a
 * view through its factory when the Dart side asks for a view type, giving each view a new id.
 */
package io.flutter.plugin.platform;

import android.content.Context;

public class PlatformViewsController {
    private final PlatformViewRegistry registry = new PlatformViewRegistry();
    private int nextViewId;

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    public PlatformView create(Context context, String viewType, Object creationParams) {
        PlatformViewFactory factory = registry.getFactory(viewType);
        if (factory == null) {
            throw new IllegalStateException("No view factory registered for " + viewType);
        }
        return factory.create(context, nextViewId++, creationParams);
    }
}
