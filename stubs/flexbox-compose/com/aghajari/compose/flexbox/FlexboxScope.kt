// Stand-in for the scope of io.github.aghajari:Flexbox-Compose, which no registry serves. Only
// items(), the member the project calls, is provided: it emits one child per list element into the
// enclosing flexbox layout.
package com.aghajari.compose.flexbox

import androidx.compose.runtime.Composable

interface FlexboxScope {
    @Composable
    fun <T> items(items: List<T>, itemContent: @Composable (T) -> Unit) {
        items.forEach { itemContent(it) }
    }
}
