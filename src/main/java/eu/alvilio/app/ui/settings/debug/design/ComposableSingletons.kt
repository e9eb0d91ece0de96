/*
 * Builds a debug screen that showcases design components as a scrollable list of expandable
 * entries. Each component sample is a composable lambda stored as a property of the object, so
 * every screen reuses the same lambda instances instead of creating new ones. elementList is the
 * entry point: it takes padding from its caller, lays out a LazyColumn and adds the HTML, toolbar
 * and loading-dots entries in that order. Each entry wraps its sample in ExpandableDebugView under
 * a title. The object holds no mutable state.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import de.charlex.compose.material3.HtmlText
import eu.alvilio.app.R
import eu.alvilio.ui.design.element.LoadingDots
import eu.alvilio.ui.design.element.VISToolbar
import eu.alvilio.ui.design.theme.VISTheme

/**
 * Content of the complex VIS component showcase: one expandable debug entry per component.
 */
internal object ComposableSingletons {
    /**
     * Renders one HtmlText per tag in htmlTags, so the expanded entry shows 13 lines; for "b" the
     * input is "Moin <b>HTML-tag 'b'!</b>".
     */
    internal val htmlEntry: @Composable LazyItemScope.() -> Unit = {
        val htmlTags = listOf(
            "b",
            "blockquote",
            "br",
            "cite",
            "li",
            "ol",
            "p",
            "q",
            "span",
            "strong",
            "sub",
            "sup",
            "ul",
        )
        ExpandableDebugView("HTML") {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Lines appear in the list's order, one HtmlText each, inside a single Column.
                htmlTags.forEach {
                    HtmlText(
                        text = "Moin <$it>HTML-tag '$it'!</$it>"
                    )
                }
            }
        }
    }

    /**
     * Both toolbars use the same title; the second also passes an empty trailing lambda, so the
     * only difference between them is that argument.
     */
    internal val toolbarSamples: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VISToolbar(R.string.app_name)
            VISToolbar(R.string.app_name) {
            }
        }
    }

    /**
     * Points at the shared toolbarSamples lambda rather than building its content inline.
     */
    internal val toolbarEntry: @Composable LazyItemScope.() -> Unit = {
        ExpandableDebugView(
            "VISToolbar",
            content = ComposableSingletons.toolbarSamples,
        )
    }

    internal val loadingDotsSample: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The dots take their colour from the theme's main01a.
            LoadingDots(
                color = VISTheme.colors.main01a,
            )
        }
    }

    internal val loadingDotsEntry: @Composable LazyItemScope.() -> Unit = {
        ExpandableDebugView(
            title = "LoadingDots",
            content = ComposableSingletons.loadingDotsSample,
        )
    }

    /**
     * The caller's contentPadding is applied before fillMaxWidth, and the LazyColumn adds 16.dp on
     * top of it.
     */
    internal val elementList: @Composable (PaddingValues) -> Unit = { contentPadding ->
        Box(
            modifier = Modifier.padding(contentPadding).fillMaxWidth(),
        ) {
            LazyColumn(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .testTag("vis_elements"),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                content = {
                    item(content = ComposableSingletons.htmlEntry)
                    item(content = ComposableSingletons.toolbarEntry)
                    item(content = ComposableSingletons.loadingDotsEntry)
                },
            )
        }
    }
}
