package com.norbelia.ad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.norbelia.ad.activity.MainActivity
import com.norbelia.ad.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Compose and view lookups for Robolectric, without compose-ui-test. */
object Ui {
    /** The program's own start: the launcher activity, then the MainActivity it starts. */
    fun startMain(): ActivityController<MainActivity> {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { idle() }
    }

    /** Makes this the build's channel (the manifest's UMENG_CHANNEL). */
    fun channel(name: String) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", name)
    }

    /** The root view of the dialog shown last (DialogX shows its dialogs as fragments). */
    fun dialogRoot(): View = ShadowDialog.getLatestDialog().window!!.decorView

    fun idle() {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T> views(v: View, cls: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (cls.isInstance(v)) out += cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), cls, out)
        return out
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    fun nodes(root: View): List<SemanticsNode> =
        views(root, RootForTest::class.java).flatMap { all(it.semanticsOwner.rootSemanticsNode) }

    fun text(n: SemanticsNode): String =
        n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""

    /** Every text on screen, in order. */
    fun texts(root: View): List<String> = nodes(root).map { text(it) }.filter { it.isNotEmpty() }

    /** Clicks the index-th clickable node that holds exactly this text (or whose child does). */
    fun click(root: View, label: String, index: Int = 0, times: Int = 1) {
        val node = nodes(root).filter { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (text(n) == label || n.children.any { text(it) == label })
        }[index]
        repeat(times) { node.config[SemanticsActions.OnClick].action!!.invoke() }
        idle()
    }

    /** Types into the text field labelled so. */
    fun type(root: View, label: String, value: String) {
        val node = nodes(root).first { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && n.children.any { text(it) == label } ||
                n.config.getOrNull(SemanticsActions.SetText) != null && text(n).contains(label)
        }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }
}
