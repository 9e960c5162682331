/*
 * Tests, under Robolectric and with real Compose content, helpers that walk the layout-node tree:
 * climbing to the first ancestor that matches a predicate, finding a node's merging semantics
 * modifier, getting a layout node's semantics node, and moving a lazy list's scroll position to
 * where its first item now stands after the items reorder. Each test builds an activity, calls
 * Screens.reviveDispatcher, sets content and calls Screens.settle before it reads anything. It
 * then finds nodes by test tag in the unmerged semantics tree. The file-level suppression lets the
 * tests reach Compose's internal members, such as layoutNode, shouldMergeDescendantSemantics and
 * rememberLazyListItemProviderLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.semantics
import com.bumptech.glide.e_2.Companion.findAncestor
import com.bumptech.glide.e_2.Companion.findNearestModifierNode
import host.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** e_2's walks over the UI toolkit's layout nodes: up to an ancestor, and to a node's merging semantics. */
@RunWith(RobolectricTestRunner::class)
class e_2LayoutNodeTest {
    @Test
    fun findAncestorWalksUpToTheNodeThatMergesItsDescendantsWhichFindNearestModifierNodeFinds() {
        // setup() drives the activity through its create, start and resume steps, so setContent
        // has a live window to compose into.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Screens.reviveDispatcher()
        activity.setContent {
            // Only the Column asks to merge its descendants. The Box carries a test tag but no
            // merging, which gives the two nodes different answers from findNearestModifierNode.
            Column(Modifier.semantics(mergeDescendants = true) { }.testTag("card")) { Box(Modifier.testTag("leaf")) }
        }
        Screens.settle()
        // The unmerged tree is searched because the card merges the leaf: in the merged tree the
        // leaf would not stand as a node of its own. single throws if no node, or more than one
        // node, has the tag.
        fun node(tag: String) = Screens.nodes(activity, merged = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.layoutNode
        val leaf = node("leaf")
        val card = leaf.findAncestor { it.findNearestModifierNode() != null }
        assertSame(node("card"), card)
        assertEquals(true, card!!.findNearestModifierNode()!!.shouldMergeDescendantSemantics)
        // The leaf does carry a testTag semantics modifier, yet the test expects null. So a
        // non-merging semantics modifier does not count here.
        assertNull(leaf.findNearestModifierNode())
        // A predicate that never matches walks past the root and yields null instead of throwing.
        assertNull(leaf.findAncestor { false })
    }

    @Test
    fun findSemanticsEntryGivesTheSemanticsNodeOfALayoutNodeWithItsOwnConfiguration() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Screens.reviveDispatcher()
        activity.setContent { Box(Modifier.testTag("leaf")) }
        Screens.settle()
        val leaf = Screens.nodes(activity, merged = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == "leaf" }
        // The second argument is false, matching the unmerged lookup above, so the returned node
        // keeps the leaf's own id and tag.
        val node = e_2.findSemanticsEntry(leaf.layoutNode, false)
        assertEquals(listOf(leaf.id, "leaf"), listOf(node.id, node.config[SemanticsProperties.TestTag]))
    }

    @Test
    fun updateScrollPositionMovesTheScrollPositionToWhereItsFirstItemNowStands() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        Screens.reviveDispatcher()
        // The list starts scrolled to index 2, which is "c" in the first order.
        val state = androidx.compose.foundation.lazy.LazyListState(2)
        // Flipping this state makes the content recompose and switch from the plain LazyColumn to
        // the branch that calls UpdateScrollPosition.
        var moved by androidx.compose.runtime.mutableStateOf(false)
        activity.setContent {
            val items = if (moved) listOf("c", "a", "b", "d") else listOf("a", "b", "c", "d")
            if (!moved) {
                // The list is 10dp tall and each item is 10dp, so one item fills the viewport at a
                // time.
                androidx.compose.foundation.lazy.LazyColumn(Modifier.size(10.dp), state) { items(items, key = { it }) { Box(Modifier.size(10.dp)) } }
            } else {
                // Items are keyed by their own string. That lets "c" be followed by key from index
                // 2 in the old list to index 0 in the new one.
                val provider = androidx.compose.foundation.lazy.rememberLazyListItemProviderLambda(state) { items(items, key = { it }) { Box(Modifier.testTag(it)) } }
                e_2.UpdateScrollPosition(provider, state, androidx.compose.runtime.currentComposer, 0)
            }
        }
        Screens.settle()
        // The first settle lays the list out at index 2. This change then runs the reordered
        // branch against that same state.
        moved = true
        Screens.settle()
        // "c" stood first at 2 and now stands at 0.
        assertEquals(0, state.firstVisibleItemIndex)
    }
}
