package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2
import content.BodyItem
import content.Page
import core.Status

/** A page's list (e_2.PageContent): [header] first, then the [content] items, filling the screen unless [isEmbedded]. */
@Composable
fun PageList(
    contentPadding: PaddingValues,
    isEmbedded: Boolean,
    verticalArrangement: Arrangement.Vertical,
    header: @Composable () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(if (isEmbedded) Modifier.fillMaxWidth() else Modifier.fillMaxSize(), contentPadding = contentPadding, verticalArrangement = verticalArrangement) {
        item { header() }
        content()
    }
}

/** A page's header: back, its title, and its action (close), a spinner in its place while [status] is loading. */
@Composable
fun PageHeader(onBackClick: () -> Unit, onActionClick: () -> Unit, status: Status, page: Page) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBackClick) { Icon(Icons.Filled.ArrowBack, "Back") }
        Text(page.title, Modifier.weight(1f), style = MaterialTheme.typography.h6)
        if (status == Status.Loading) CircularProgressIndicator() else IconButton(onActionClick) { Icon(Icons.Filled.Close, "Close") }
    }
}

/** The page's body items, each under its header (e_2.BodyItemHeader); a click hands the item to [onItemClick]. */
fun LazyListScope.pageItems(page: Page, onItemClick: (BodyItem) -> Unit) {
    items(page.items) { item -> Box(Modifier.clickable { onItemClick(item) }) { e_2.BodyItemHeader(item) } }
}
