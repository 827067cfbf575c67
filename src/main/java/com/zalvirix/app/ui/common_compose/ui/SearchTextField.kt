/*
 * Renders a rounded search bar whose text lives in a caller-owned MutableState: typing writes
 * straight into that state, and each change of its value triggers observeChangeText through a
 * keyed effect. The row holds the text field with a placeholder, a clear icon shown only while
 * there is text, and a square search button. Both the keyboard's Search action and a tap on the
 * button call clickSearchButton. Losing focus hides the soft keyboard when a controller is given.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.zalvirix.app.R
import com.zalvirix.app.ui.common_compose.icons.Search24
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The caller owns all state and actions. The requester defaults to one remembered across
 * recompositions, so passing your own FocusRequester lets the caller move focus into the field.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    controller: SoftwareKeyboardController?,
    inputSearchQuery: MutableState<String>,
    placeholderText: String,
    requester: FocusRequester = remember { FocusRequester() },
    clickSearchButton: () -> Unit,
    clearText: () -> Unit,
    observeChangeText: () -> Unit,
) {
    // Keyed on the text, this effect runs on first composition and again whenever the value
    // differs from the previous key, so observeChangeText fires once per distinct change rather
    // than on every recomposition.
    LaunchedEffect(key1 = inputSearchQuery.value) {
        observeChangeText()
    }

    Row(
        modifier = modifier
            .clip(RoundedCornerShape(localThemeValues.current.searchEditTextRounded))
            .background(
                MaterialTheme.colorScheme
                    .tertiary
            )
            .fillMaxWidth()
            .height(localThemeValues.current.searchEditTextHeight)
            .padding(start = localThemeValues.current.mediumPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicTextField(
            value = inputSearchQuery.value,
            onValueChange = { inputSearchQuery.value = it },
            modifier = Modifier
                .weight(1f)
                .focusRequester(requester)
                .onFocusChanged {
                    // Only the loss of focus is handled; gaining focus leaves the keyboard alone,
                    // and a null controller makes this a no-op.
                    if (!it.isFocused) {
                        controller?.hide()
                    }
                },
            textStyle = MaterialTheme.typography.labelMedium,
            cursorBrush = SolidColor(
                MaterialTheme.colorScheme
                    .primary
            ),
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { clickSearchButton() }),
            decorationBox = { innerTextField ->
                if (inputSearchQuery.value.isEmpty()) {
                    // The placeholder is drawn beneath the inner text field in the same decoration
                    // slot, and only while the query is empty.
                    Text(
                        placeholderText,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
                innerTextField()
            }
        )

        // The field does not empty the state here; clearing relies on clearText resetting
        // inputSearchQuery, which also hides this icon on the next recomposition.
        if (inputSearchQuery.value.isNotEmpty()) {
            Icon(
                imageVector = Icons.Default.Clear, contentDescription = null,
                modifier = Modifier
                    .padding(end = localThemeValues.current.normalPadding)
                    .clickable { clearText() },
                tint = MaterialTheme.colorScheme
                    .primary
            )
        }

        // The box is sized to the bar height on both axes, so the button stays square. Since the
        // row pads only its start, the button sits flush at the clipped right edge.
        Box(modifier = Modifier
            .size(localThemeValues.current.searchEditTextHeight)
            .background(
                MaterialTheme.colorScheme
                    .primary
            )
            .clickable { clickSearchButton() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = Search24,
                contentDescription = stringResource(id = R.string.cd_search_icon),
                modifier = Modifier
                    .padding(localThemeValues.current.searchIconSize)
            )
        }
    }
}
