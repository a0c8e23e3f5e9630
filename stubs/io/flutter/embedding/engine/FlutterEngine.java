/*
 * Stand-in for the Flutter engine (a host program, not rebuilt here): it only carries the
 * platform views controller that the app registers its view factories with.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    private final PlatformViewsController platformViewsController = new PlatformViewsController();

    public FlutterEngine(Context context) {
    }

    public PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }
}
