package app.insights.dashboard

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** An entry of the insights dashboard's list: the header cards, a section of rows, or the footer. */
sealed class InsightsSection {
    /** The entry's key in the list. */
    abstract val id: Any

    /** The cards at the top; the list's key for it is its title. */
    data class InsightsHeaderSection(
        val headerTitle: String,
        val items: List<InsightsCardItem>
    ) : InsightsSection() {
        override val id: Any get() = headerTitle

        data class InsightsCardItem(
            @StringRes val titleRes: Int,
            val value: String?,
            @ColorRes val valueColorRes: Int,
            val onClick: () -> Unit
        )
    }

    /** A titled section; the chevron shows where it opens its details. */
    data class InsightsRow(
        val sectionName: String,
        @StringRes val titleRes: Int,
        @StringRes val descriptionRes: Int?,
        val items: List<InsightsRowItem>,
        val isEnabled: Boolean,
        val isLastSection: Boolean,
        val onClick: () -> Unit,
        val showChevron: Boolean,
        val hasBottomPadding: Boolean
    ) : InsightsSection() {
        override val id: Any get() = sectionName

        data class InsightsRowItem(
            @DrawableRes val iconRes: Int,
            @StringRes val labelRes: Int,
            @ColorRes val labelColorRes: Int,
            val value: String?,
            @PluralsRes val subtitleRes: Int?,
            val subtitleArgs: Int?,
            val isFirst: Boolean,
            val isSingle: Boolean
        )
    }

    object InsightsFooterItem : InsightsSection() {
        override val id: Any get() = "Insights Footer"
    }
}

fun MutableList<InsightsSection>.addInsightsSection(
    sectionName: String,
    @StringRes title: Int,
    @StringRes description: Int? = null,
    summaryItems: List<InsightsSection.InsightsRow.InsightsRowItem>,
    isEnabled: Boolean,
    isLastSection: Boolean,
    clickAction: () -> Unit,
    shouldShowDetailButton: Boolean,
    hasBottomPadding: Boolean = false
) {
    add(
        InsightsSection.InsightsRow(
            sectionName, title, description, summaryItems, isEnabled, isLastSection,
            clickAction, shouldShowDetailButton, hasBottomPadding
        )
    )
}

fun MutableList<InsightsSection.InsightsRow.InsightsRowItem>.addSummaryDetail(
    @DrawableRes drawableId: Int,
    @StringRes titleId: Int,
    @ColorRes colorId: Int,
    value: String?,
    @PluralsRes helperTextRes: Int?,
    helperValue: Int?,
    isFirstItem: Boolean,
    isSingleItem: Boolean
) {
    add(
        InsightsSection.InsightsRow.InsightsRowItem(
            drawableId, titleId, colorId, value, helperTextRes, helperValue, isFirstItem, isSingleItem
        )
    )
}

/** As addSummaryDetail, with no helper text and not the section's single item unless told. */
fun MutableList<InsightsSection.InsightsRow.InsightsRowItem>.addSummaryDetailWithDefaults(
    @DrawableRes drawableId: Int,
    @StringRes titleId: Int,
    @ColorRes colorId: Int,
    value: String?,
    @PluralsRes helperTextRes: Int? = null,
    helperValue: Int? = null,
    isFirstItem: Boolean,
    isSingleItem: Boolean = false
) = addSummaryDetail(drawableId, titleId, colorId, value, helperTextRes, helperValue, isFirstItem, isSingleItem)
