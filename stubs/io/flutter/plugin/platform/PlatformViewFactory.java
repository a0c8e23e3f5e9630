/* Stand-in for Flutter's PlatformViewFactory (host program): makes a platform view on request. */
package io.flutter.plugin.platform;

import android.content.Context;

public abstract class PlatformViewFactory {
    public abstract PlatformView create(Context context, int viewId, Object args);
}
