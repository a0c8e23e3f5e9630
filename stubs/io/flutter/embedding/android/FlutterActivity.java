/*
 * Stand-in for the Flutter embedding's FlutterActivity (Flutter is a host program and is not
 * rebuilt here). On create it makes a FlutterEngine and hands it to configureFlutterEngine, as the
 * embedding does. createPlatformView stands in for the Dart side: it asks the engine for a
 * registered platform view by its type, with creation params, and shows the view in the content.
 */
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.platform.PlatformView;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;
    private FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new FrameLayout(this);
        setContentView(content);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    /** What the Dart side does when it builds a platform view of this type. */
    public PlatformView createPlatformView(String viewType, Object creationParams) {
        PlatformView view = flutterEngine.getPlatformViewsController().create(this, viewType, creationParams);
        content.addView(view.getView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
