/*
 * Draws a filter chip that shows the selected category title, or a default string, with an arrow
 * that flips while open, plus a dropdown that lists the categories and highlights the current one.
 * The first overload is stateless: it takes plain values and callbacks. The second maps a
 * FilterState onto those values and turns each callback into a FilterAction, so the caller's state
 * drives expansion and selection. Nothing here closes the menu by itself, because expanded changes
 * only when the caller supplies a new value.
 */
package com.zalvirix.app.ui.common_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zalvirix.app.R
import com.zalvirix.app.data.usecase.collection.FilterCategory
import com.zalvirix.app.ui.common_compose.icons.OpenFilterIcon
import com.zalvirix.app.ui.compilations_list.FilterAction
import com.zalvirix.app.ui.compilations_list.FilterState
import com.zalvirix.app.ui.theme.localThemeValues

/**
 * The expanded flag is only read, never changed here, so the caller must update it in response to
 * clickToRoot and onDismissRequest.
 */
@Composable
fun FilterCollection(
    title: String?,
    currentCategory: FilterCategory?,
    expanded: Boolean,
    items: List<FilterCategory>,
    clickToRoot: () -> Unit,
    onDismissRequest: () -> Unit,
    selectedItem: (FilterCategory) -> Unit
) {
    // The outer row takes the click for the whole chip, start padding included, and it hosts the
    // DropdownMenu so the menu opens next to it.
    Row(
        modifier = Modifier
            .padding(start = localThemeValues.current.mediumPadding)
            .clickable { clickToRoot() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(localThemeValues.current.smallRounded))
                .background(color = MaterialTheme.colorScheme.primaryContainer)
                .padding(
                    horizontal = localThemeValues.current.slightPadding,
                    vertical = localThemeValues.current.normalPadding
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When title is null, for example when the FilterState has no selected category, the
            // popular-filter string is shown instead.
            Text(
                text = title
                    ?: stringResource(id = R.string.filter_popular),
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.width(localThemeValues.current.tinySpacing))
            // At 180 degrees the arrow turns over while the menu is open, and at 0 it points the
            // other way when the menu is closed.
            val rotate = if (expanded) 180f else 0f
            // With a null contentDescription, accessibility services skip the icon and only the
            // text carries the meaning.
            Icon(
                imageVector = OpenFilterIcon,
                contentDescription = null,
                modifier = Modifier.rotate(rotate),
                tint = MaterialTheme.colorScheme.onPrimary
            )
        }
        // Copying the color with alpha 1f makes the menu background the primary container color at
        // full opacity.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismissRequest() },
            containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 1f)
        ) {
            items.forEach { item ->
                val textColor = if (currentCategory != item)
                    MaterialTheme.colorScheme.onBackground else MaterialTheme.colorScheme.onPrimary
                val textWeight = if (currentCategory != item)
                    FontWeight.Normal else FontWeight.Bold
                // A click only reports the item, and whether the menu then closes depends on the
                // expanded value the caller passes next.
                DropdownMenuItem(text = {
                    Text(
                        text = item.title,
                        color = textColor,
                        fontWeight = textWeight,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }, onClick = { selectedItem(item) })
            }
        }
    }
}

/**
 * The filter chip of a list whose view model keeps a FilterState and takes FilterActions.
 */
@Composable
fun FilterCollection(
    filterState: FilterState,
    onActionFilter: (FilterAction) -> Unit
) {
    // A chip click sends ToggleDropdown, a dismiss sends HideDropdown, and picking an item sends
    // SelectCategory carrying that category.
    FilterCollection(
        title = filterState.selectedCategory?.title,
        currentCategory = filterState.selectedCategory,
        expanded = filterState.isExpanded,
        items = filterState.filters,
        clickToRoot = { onActionFilter(FilterAction.ToggleDropdown) },
        onDismissRequest = { onActionFilter(FilterAction.HideDropdown) },
        selectedItem = { onActionFilter(FilterAction.SelectCategory(it)) }
    )
}
