/*
 * Declares the message kinds and the tap targets, and draws a message block whose strings the
 * caller resolves. A when over MessageContentType picks the content, and the close icon is drawn
 * over it at the top end. Both the icon and the button report taps through one callback as a
 * ClickToBlockType.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalvirix.app.ui.common_compose.icons.ClosePrimaryIcon
import com.zalvirix.app.ui.theme.localThemeValues

/** What a message block tells the user. */
sealed class MessageContentType {
    /** No local files were found; showFind offers the button that scans the device. */
    data class LocalFiles(val showFind: Boolean) : MessageContentType()
}

/** Where the user tapped a message block. */
enum class ClickToBlockType {
    /**
     * CLICK_TO_CLOSE comes from the close icon, which is always present; CLICK_TO_BUTTON comes
     * only from the find button, which is drawn only when showFind is true.
     */
    CLICK_TO_CLOSE, CLICK_TO_BUTTON
}

/**
 * A message in a block: a close icon, the title, the description and, where offered, the action
 * button; each tap is reported through onClickToBlock.
 */
@Composable
fun MessageContentBlock(
    modifier: Modifier,
    messageContentType: MessageContentType,
    localFilesFilters: String,
    localFilesFiltersDescription: String,
    localFilesFindButton: String,
    onClickToBlock: (ClickToBlockType) -> Unit,
) {
    // In a Box, later children draw on top, so the close icon overlays the text at the top end
    // instead of taking a row of its own.
    Box(modifier = modifier) {
        when (messageContentType) {
            is MessageContentType.LocalFiles -> Column {
                Text(text = localFilesFilters, style = MaterialTheme.typography.titleMedium)
                Spacer(modifier = Modifier.height(localThemeValues.current.smallSpacing))
                Text(text = localFilesFiltersDescription, style = MaterialTheme.typography.bodyMedium)
                if (messageContentType.showFind) {
                    Spacer(modifier = Modifier.height(localThemeValues.current.normalSpacing))
                    Button(onClick = { onClickToBlock(ClickToBlockType.CLICK_TO_BUTTON) }) {
                        Text(text = localFilesFindButton)
                    }
                }
            }
        }
        // Modifier order matters here: size fixes mediumIconSize, padding shrinks the drawn icon
        // inside that size, and clickable, which comes after the padding, covers only that inner
        // area.
        Image(
            imageVector = ClosePrimaryIcon,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(localThemeValues.current.mediumIconSize)
                .padding(localThemeValues.current.smallPadding)
                .clickable { onClickToBlock(ClickToBlockType.CLICK_TO_CLOSE) }
        )
    }
}
