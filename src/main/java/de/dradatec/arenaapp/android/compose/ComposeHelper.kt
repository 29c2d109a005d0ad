/*
 * Hosts fragments inside Compose UI: the composable looks up an enclosing fragment from the host
 * view, else uses the activity, builds a FragmentContainerView with a saved id and runs the
 * caller's transaction against that id. On disposal it removes the fragment found in that
 * container unless state is saved. A String extension converts color strings to Compose colors.
 */
package de.dradatec.arenaapp.android.compose

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.findFragment

object ComposeHelper {
    @Composable
    fun ComposeFragmentContainer(
        modifier: Modifier = Modifier,
        commit: FragmentTransaction.(Int) -> Unit,
    ) {
        val view = LocalView.current

        val fragment =
            remember(view) {
                // findFragment throws IllegalStateException when the view is not inside a
                // fragment; null then makes the activity's supportFragmentManager the host.
                try {
                    view.findFragment<Fragment>()
                } catch (_: IllegalStateException) {
                    // No fragment found
                    null
                }
            }

        // Saved across recreation so a restored fragment manager reattaches its fragments to a
        // container with the same id.
        val containerId by rememberSaveable { mutableStateOf(View.generateViewId()) }
        val container = remember { mutableStateOf<FragmentContainerView?>(null) }
        val context = LocalContext.current

        // Factory is kept per host view; it commits the caller's transaction into the new container
        val viewBlock: (Context) -> FragmentContainerView =
            remember(view) {
                { ctx ->
                    FragmentContainerView(ctx).apply {
                        id = containerId
                        (fragment?.childFragmentManager ?: (ctx as? FragmentActivity)?.supportFragmentManager)
                                ?.beginTransaction()
                                ?.apply { commit(this, id) }
                                ?.commit()
                        // Kept so onDispose can look up the fragment by this container's id.
                        container.value = this
                    }
                }
            }

        AndroidView(
            factory = viewBlock,
            modifier = modifier,
            update = {},
        )

        DisposableEffect(view, context, container) {
            onDispose {
                (fragment?.childFragmentManager ?: (context as? FragmentActivity)?.supportFragmentManager)?.run {
                    val fragment = findFragmentById(container.value?.id ?: 0)
                    // Committing after state is saved throws IllegalStateException, so removal is
                    // skipped then.
                    if (fragment != null && !isStateSaved)
                        beginTransaction().remove(fragment).commit()
                }
            }
        }
    }

    /**
     * parseColor accepts forms like "#FF0000" (opaque red) and throws IllegalArgumentException on
     * unknown strings.
     */
    val String.color: Color
        get() = Color(color = android.graphics.Color.parseColor(this))
}
