/*
 * Draws one filter tag in a horizontal lazy row and handles clicks on it. On a click, it stores
 * the index in the shared selectedIndex state, calls onFilterSelected, and then launches a scroll
 * of listState on coroutineScope. The index is used directly on filterArray, so the caller's item
 * count must match the list size.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class WalletFilterRowItem(
    private val filterArray: List<WalletViewMode>,
    private val selectedIndex: MutableState<Int>,
    private val selectedIndex2: Int,
    private val offlineMode: Boolean,
    private val onFilterSelected: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) {

    @Composable
    fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {

        val filterType = filterArray[index]

        if (selectedIndex.value != index && index == 0) {
            selectedIndex.value
        }

        // The highlight comes from selectedIndex2, not from the mutable state that a click writes.
        WalletFilterTag(
            walletViewMode = filterType,
            selected = selectedIndex2 == index,
            offlineMode = offlineMode,
            onClick = {
                if (selectedIndex.value == index) {
                    selectedIndex.value = index
                    onFilterSelected(index)
                } else {
                    selectedIndex.value = index
                    onFilterSelected(index)
                }

                coroutineScope.launch {
                    // With exactly three filters, the middle tag is scrolled towards the center
                    if (filterArray.size == 3 && index == 1) {
                        val viewportWidth = listState.layoutInfo.viewportSize.width
                        val itemInfo = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
                        val itemSize = itemInfo?.size ?: 0
                        // A tag that isn't currently visible counts as size 0. Example: viewport
                        // 400, start offset 0, after-content padding 16 and item 100 give (400 - 0
                        // - 16 - 100) / 2 = 142.
                        val center = (viewportWidth - listState.layoutInfo.viewportStartOffset - listState.layoutInfo.afterContentPadding - itemSize) / 2
                        // Integer halving turns the example's 142 into 71, which is passed to
                        // scrollToItem as the offset.
                        val offset = center / 2
                        listState.scrollToItem(index, offset)
                    } else {
                        // scrollToItem suspends, which is why it runs inside the launched
                        // coroutine rather than directly in the click handler.
                        listState.scrollToItem(index)
                    }

                }

            },
        )

        // Spacers go only between tags, so three filters get two 8 dp gaps and the last tag gets
        // none.
        if (index < filterArray.size - 1) {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
