package app.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * [content] under a store that already holds [vm], as a route's back-stack entry holds its screen's
 * view model: a screen passed no view model looks it up there instead of building one with Hilt.
 */
@Composable
fun HeldViewModel(vm: ViewModel, content: @Composable () -> Unit) {
    val owner = remember {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also { owner ->
            ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = vm as T
            })[vm.javaClass]
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}

/**
 * Waits for [text] as [Screen.waitForText] does, laying the window out each time: Robolectric
 * draws nothing, and a list inside a box of fixed size (a pull-to-refresh frame) places new items
 * only in the layout pass that drawing would run.
 */
fun Screen.waitForLaidOut(text: String) = waitFor(text) { _ ->
    fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }
    layOut(activity.window.decorView)
    idle()
    texts().any { it.contains(text) }
}
