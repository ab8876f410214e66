/*
 * Builds the Compose screen for adding a store inventory item or editing an existing one.
 * StoreInventoryAddUpdateScreen collects the view model's state and passes it down through the
 * scaffold, the content column and the lazy form into card sections. Every user action flows back
 * up as a callback, which the screen wires to either the view model or the nav controller. The
 * sections keep no form data of their own; they only remember transient UI state such as dialog
 * visibility, dropdown expansion and measured sizes. Whether the state has an spid switches the
 * title, button label, delete action and category section, and existingItem drives a check that
 * something changed before submit is allowed.
 */
package inventory.form

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.compose.AppButton
import coil.compose.SubcomposeAsyncImage
import com.alveza.mhcpanel.feature_inventory.R
import app.ui4.ConfirmDialog
import theme.inputShape
import theme.photoCardShape
import theme.sectionCardShape
import app.text.compose.AppTopBar
import addupdate.StoreInventoryAddUpdateViewModel

/**
 * Keys naming the three photo slots. PhotosRow passes them to onPhotoTypeSelected, onAddPhoto and
 * onPhotoChange, so that whatever handles those callbacks can tell which slot the user acted on.
 */
private const val COVER_PHOTO = "inventory_cover_image"
private const val FRONT_PHOTO = "inventory_front_image"
private const val BACK_PHOTO = "inventory_back_image"

/**
 * Card showing an already picked photo with its label and a button to remove it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhotoPreview(
    modifier: Modifier,
    enabled: Boolean,
    photo: Pair<String, String>,
    labelRes: Int,
    onClear: () -> Unit,
    onPhotoClick: (String) -> Unit,
) {
    // Clicking anywhere on the card reports the photo's first element, the same value loaded as
    // the image model, to onPhotoClick. The card's click is not gated by enabled, unlike the clear
    // icon.
    Card(
        onClick = { onPhotoClick(photo.first) },
        modifier = modifier,
        shape = photoCardShape(),
        elevation = 2.dp,
    ) {
        // Box children draw in order, so the label strip and the close icon sit on top of the
        // image.
        Box {
            // Coil loads photo.first and shows a spinner while it loads and a warning icon if
            // loading fails. Crop fills the square slot without letterboxing.
            SubcomposeAsyncImage(
                model = photo.first,
                contentDescription = "content description",
                modifier = Modifier.fillMaxSize(),
                loading = { CircularProgressIndicator() },
                error = { Icon(imageVector = Icons.Default.Warning, contentDescription = null) },
                contentScale = ContentScale.Crop,
            )
            // A translucent onSurface strip, aligned to the bottom, so the label stays readable
            // over any photo.
            Text(
                text = stringResource(labelRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.onSurface.copy(alpha = 0.7f))
                    .padding(horizontal = 8.dp)
                    .align(Alignment.BottomCenter),
                color = MaterialTheme.colors.surface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.overline,
            )
            // The clear action is disabled whenever enabled is false, which the form passes as
            // !isLoading. Unspecified tint keeps the drawable's own colors instead of the content
            // color.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_circular_v2),
                contentDescription = "ic_close_circular_v2",
                modifier = Modifier
                    .size(24.dp)
                    .background(MaterialTheme.colors.surface, CircleShape)
                    .clip(CircleShape)
                    .clickable(enabled = enabled, onClick = onClear)
                    .align(Alignment.TopEnd),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Shows the picked photo, or a placeholder to add one when no photo is set.
 */
@Composable
fun PhotoSlot(
    modifier: Modifier,
    enabled: Boolean,
    photo: Pair<String, String>,
    onAddClick: () -> Unit,
    onPhotoClick: (String) -> Unit,
    onClear: () -> Unit,
    ctaRes: Int,
    labelRes: Int,
) {
    // Only the first element of the pair decides the slot's look: blank or empty shows the add
    // placeholder, anything else shows the preview.
    if (photo.first.isBlank()) {
        // Modifier order matters here: the border and clip use the same card shape, so the click
        // ripple stays inside the rounded outline, and the padding comes after clickable, so the
        // whole bordered area is tappable.
        AddPhotoPlaceholder(
            modifier
                .border(1.dp, MaterialTheme.colors.primary, photoCardShape())
                .clip(photoCardShape())
                .clickable(enabled = enabled, onClick = onAddClick)
                .padding(16.dp),
            ctaRes,
        )
    } else {
        // The same modifier goes to both branches, so the slot keeps its size and aspect ratio
        // when a photo is added or removed.
        PhotoPreview(modifier, enabled, photo, labelRes, onClear, onPhotoClick)
    }
}

/**
 * Centered add icon over a call-to-action text, both in the primary color, that fills whatever
 * modifier the caller gives. Click handling comes from that modifier.
 */
@Composable
fun AddPhotoPlaceholder(
    modifier: Modifier,
    ctaRes: Int,
) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_add_24),
                contentDescription = "ic_add_24",
                tint = MaterialTheme.colors.primary,
            )
            Text(
                text = stringResource(ctaRes),
                color = MaterialTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
        }
    }
}

/**
 * Hosts the snackbar, the delete confirmation dialog, the top bar and a loading overlay around the
 * form content. Most callbacks are forwarded unchanged; onDelete and onMessageShown are used here.
 */
@Composable
fun StoreInventoryAddUpdateScaffold(
    uiState: StoreInventoryAddUpdateViewState,
    onDelete: (Int) -> Unit,
    onBack: () -> Unit,
    onAddPhoto: (String) -> Unit,
    onPhotoTypeSelected: (String) -> Unit,
    onPhotoChange: (String, String) -> Unit,
    onNameChange: (String) -> Unit,
    onNetContentChange: (String) -> Unit,
    onNetContentUnitChange: (String) -> Unit,
    onMrpChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onDiscountChange: (String) -> Unit,
    onDiscountTypeChange: (String) -> Unit,
    onPackingFormClick: () -> Unit,
    onPackingFormChange: (String) -> Unit,
    onCategoryClick: () -> Unit,
    onCategorySelected: (String) -> Unit,
    onSubmit: () -> Unit,
    onMessageShown: (Long) -> Unit,
    onPhotoClick: (String) -> Unit,
) {
    // Created here so the LaunchedEffect below can reach the snackbar host that is attached to
    // this Scaffold.
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    // The effect is keyed on the message object. A new message cancels a snackbar still showing
    // and starts again, and an unchanged message across recompositions is not shown twice.
    uiState.uiMessage?.let { uiMessage ->
        LaunchedEffect(uiMessage) {
            // showSnackbar suspends until the snackbar is dismissed or times out. onMessageShown
            // therefore runs only after that, and not at all if a newer message cancels this
            // coroutine first.
            scaffoldState.snackbarHostState.showSnackbar(
                message = uiMessage.message.asString(context),
                duration = uiMessage.duration,
            )
            onMessageShown(uiMessage.messageId)
        }
    }

    // Local UI state only. Every path out of the dialog (yes, no or dismiss) resets it to false,
    // so the dialog never stays open after an action.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Always composed; its visibility is driven by show. The yes action closes the dialog before
    // it hands the current spid to onDelete.
    ConfirmDialog(
        modifier = Modifier.fillMaxWidth(),
        titleRes = R.string.store_inventory_add_update_delete_title,
        messageRes = null,
        textColor = R.string.store_inventory_add_update_delete_confirm,
        yesAction = {
            showDeleteDialog = false
            onDelete(uiState.spid)
        },
        buttonColor = colorResource(R.color.red_ribbon),
        noColor = R.string.store_inventory_add_update_delete_cancel,
        noAction = { showDeleteDialog = false },
        dismissed = { showDeleteDialog = false },
        show = showDeleteDialog,
    )

    // The title and the delete action both depend on hasSpid(), so an item without an spid gets
    // the plain title and no delete button.
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppTopBar(
                iconRes = R.drawable.ic_arrow_back_black_24dp,
                titleRes = if (uiState.hasSpid()) {
                    // With an spid, the screen edits an existing item and uses the alternate
                    // title.
                    R.string.store_inventory_add_update_title_alternate
                } else {
                    R.string.store_inventory_add_update_title
                },
                backEnabled = !uiState.isLoading,
                onBack = onBack,
                actions = {
                    if (uiState.hasSpid()) {
                        // Disabled while loading, so a delete cannot be requested while another
                        // operation is running.
                        IconButton(
                            onClick = { showDeleteDialog = true },
                            enabled = !uiState.isLoading,
                        ) {
                            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                        }
                    }
                },
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding), contentAlignment = Alignment.Center) {
            // The argument order here is positional and differs from this function's own parameter
            // order (for example onCategorySelected comes before onCategoryClick). It must match
            // StoreInventoryAddUpdateContent's signature exactly.
            StoreInventoryAddUpdateContent(
                Modifier.fillMaxSize(),
                uiState,
                onAddPhoto,
                onPhotoTypeSelected,
                onPhotoChange,
                onNameChange,
                onNetContentChange,
                onNetContentUnitChange,
                onMrpChange,
                onDescriptionChange,
                onDiscountChange,
                onDiscountTypeChange,
                onPackingFormClick,
                onCategorySelected,
                onCategoryClick,
                onPackingFormChange,
                onSubmit,
                onPhotoClick,
            )
            // Drawn after the content in a centered Box, so the spinner overlays the middle of the
            // form instead of replacing it.
            if (uiState.isLoading) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * A lazy list of photo, category, main-detail and discount sections. Almost every section is
 * disabled while uiState.isLoading is true.
 */
@Composable
fun StoreInventoryAddUpdateForm(
    modifier: Modifier,
    uiState: StoreInventoryAddUpdateViewState,
    onAddPhoto: (String) -> Unit,
    onPhotoTypeSelected: (String) -> Unit,
    onPhotoChange: (String, String) -> Unit,
    onNameChange: (String) -> Unit,
    onNetContentChange: (String) -> Unit,
    onNetContentUnitChange: (String) -> Unit,
    onPackingFormClick: () -> Unit,
    onPackingFormChange: (String) -> Unit,
    onCategoryClick: () -> Unit,
    onCategorySelected: (String) -> Unit,
    onMrpChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onDiscountChange: (String) -> Unit,
    onDiscountTypeChange: (String) -> Unit,
    onPhotoClick: (String) -> Unit,
) {
    // The 16dp content padding and spacing apply between all items, including the category card
    // when it is present.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Stable keys let Compose keep each section's remembered state, such as dropdown expansion
        // and measured heights, when the category item appears or disappears above it.
        item(key = "inventory item images") {
            PhotosRow(
                Modifier.fillMaxWidth(),
                !uiState.isLoading,
                uiState.coverPhoto,
                uiState.frontPhoto,
                uiState.backPhoto,
                onAddPhoto,
                onPhotoTypeSelected,
                onPhotoClick,
                onPhotoChange,
            )
        }
        // The category picker is only offered when the state has an spid. New items never show it.
        if (uiState.hasSpid()) {
            item(key = "inventory item category") {
                CategorySection(
                    Modifier.fillMaxWidth(),
                    !uiState.isLoading,
                    uiState.categoryCodes,
                    uiState.selectedCategory,
                    R.color.compose_grey_450,
                    onCategoryClick,
                    onCategorySelected,
                )
            }
        }
        // Receives the whole uiState because it reads several fields and derives enabled from
        // isLoading itself.
        item(key = "inventory item main details") {
            MainDetailsSection(
                Modifier.fillMaxWidth(),
                uiState,
                onNameChange,
                onNetContentChange,
                onNetContentUnitChange,
                onMrpChange,
                onPackingFormClick,
                onPackingFormChange,
            )
        }
        // mrp is passed so the section can compute the final price from the current MRP and
        // discount text.
        item(key = "inventory item discount and description") {
            DiscountAndDescriptionSection(
                Modifier.fillMaxWidth(),
                !uiState.isLoading,
                uiState.mrp,
                uiState.discount,
                uiState.desc,
                uiState.selectedDiscount,
                onDiscountChange,
                onDiscountTypeChange,
                onDescriptionChange,
            )
        }
    }
}

/**
 * A rounded card wrapper around SelectableField. The click opens the full picker, and the chips
 * select a category directly.
 */
@Composable
fun CategorySection(
    modifier: Modifier,
    enabled: Boolean,
    options: List<String>,
    value: String,
    textColorRes: Int,
    onClick: () -> Unit,
    onOptionSelected: (String) -> Unit,
) {
    // This card uses a fixed 12dp corner shape and default elevation, unlike the other sections,
    // which use sectionCardShape() with 2dp elevation.
    Card(modifier = modifier, shape = RoundedCornerShape(12.dp)) {
        SelectableField(
            Modifier.padding(16.dp),
            enabled,
            options,
            value,
            textColorRes,
            onClick,
            onOptionSelected,
        )
    }
}

/**
 * A column in which the scrolling form takes all space left over and the submit button stays
 * pinned beneath it. The button's enabled state is computed here from the view state.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StoreInventoryAddUpdateContent(
    modifier: Modifier,
    uiState: StoreInventoryAddUpdateViewState,
    onAddPhoto: (String) -> Unit,
    onPhotoTypeSelected: (String) -> Unit,
    onPhotoChange: (String, String) -> Unit,
    onNameChange: (String) -> Unit,
    onNetContentChange: (String) -> Unit,
    onNetContentUnitChange: (String) -> Unit,
    onMrpChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    onDiscountChange: (String) -> Unit,
    onDiscountTypeChange: (String) -> Unit,
    onPackingFormClick: () -> Unit,
    onCategorySelected: (String) -> Unit,
    onCategoryClick: () -> Unit,
    onPackingFormChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onPhotoClick: (String) -> Unit,
) {
    // Both are read during composition and captured by the lambda, because composition locals
    // cannot be read from inside an onClick.
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Clears focus and hides the soft keyboard. The keyboard controller may be null, so hide() is
    // skipped in that case.
    val clearFocus = {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
    Column(modifier) {
        // weight(1f) gives the lazy list the height left after the button, so the list scrolls
        // while the button stays visible.
        StoreInventoryAddUpdateForm(
            Modifier.weight(1f),
            uiState,
            onAddPhoto,
            onPhotoTypeSelected,
            onPhotoChange,
            onNameChange,
            onNetContentChange,
            onNetContentUnitChange,
            onPackingFormClick,
            onPackingFormChange,
            onCategoryClick,
            onCategorySelected,
            onMrpChange,
            onDescriptionChange,
            onDiscountChange,
            onDiscountTypeChange,
            onPhotoClick,
        )
        // The surface background keeps the button bar opaque where it sits below the list.
        val buttonModifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.surface)
            .padding(16.dp)
            .defaultMinSize(minHeight = 56.dp)
        // Chooses the button label with the same hasSpid() test used for the title.
        val buttonTextRes = if (uiState.hasSpid()) {
            R.string.store_inventory_add_update_cta_alternate
        } else {
            R.string.store_inventory_add_update_cta
        }
        // All required fields must be filled in
        var isSubmitEnabled = !uiState.isLoading &&
            (uiState.isPhotoOptional || !(uiState.coverPhoto.first.isBlank() &&
                (uiState.frontPhoto.first.isBlank() && uiState.backPhoto.first.isBlank() ||
                    uiState.coverPhoto.first.isBlank()))) &&
            uiState.name.isNotBlank() &&
            (uiState.content.isNotBlank() && uiState.selectedContent.isNotBlank()) &&
            uiState.selectedPackaging.isNotBlank() &&
            uiState.mrp.isNotBlank()
        // When editing, something must also have changed
        val existingItem = uiState.existingItem
        if (existingItem != null) {
            // Missing images or missing image fields count as "", so an item with no stored cover
            // and a cleared cover slot is unchanged.
            val images = existingItem.images
            val coverChanged = uiState.coverPhoto.first != (images?.cover ?: "")
            val frontChanged = uiState.frontPhoto.first != (images?.front ?: "")
            val backChanged = uiState.backPhoto.first != (images?.back ?: "")
            val photosChanged = coverChanged || frontChanged || backChanged
            val nameChanged = uiState.name != existingItem.name
            // Blank or non-numeric content compares as 0, and the existing value is converted with
            // toInt(). For example, text "500" against a stored 500 is unchanged, while "" against
            // 0 is also unchanged.
            val netContentChanged = (uiState.content.toIntOrNull() ?: 0) != existingItem.netContent.toInt()
            val netContentUnitChanged = uiState.selectedContent != existingItem.netContentUnit
            val packingFormChanged = uiState.selectedPackaging != existingItem.packingForm
            // Compared as doubles, so "100", "100.0" and "100.00" all match a stored 100.0. Blank
            // or invalid text counts as 0.0. The discount comparison below works the same way.
            val mrpChanged = (uiState.mrp.toDoubleOrNull() ?: 0.0) != existingItem.mrp
            val discountChanged = (uiState.discount.toDoubleOrNull() ?: 0.0) != existingItem.discount
            // The stored boolean is mapped to the same two option strings that
            // DiscountAndDescriptionSection offers, so the comparison works on plain strings.
            val existingDiscountType = if (existingItem.discountPercent) "%" else "\u20b9"
            val discountTypeChanged = uiState.selectedDiscount != existingDiscountType
            // Name and description are compared as raw strings, so adding or removing only
            // whitespace still counts as a change.
            val descriptionChanged = uiState.desc != existingItem.description
            // A null category code is treated as "", matching an unselected category in the state.
            val categoryChanged = uiState.selectedCategory != (existingItem.categoryCode ?: "")
            // Combines the required-field check with "anything changed". An untouched existing
            // item therefore keeps the button disabled even when every field is valid.
            isSubmitEnabled = isSubmitEnabled && (photosChanged || nameChanged || netContentChanged ||
                netContentUnitChanged || packingFormChanged || mrpChanged || discountChanged ||
                discountTypeChanged || descriptionChanged || categoryChanged)
        }
        // clearFocus runs before onSubmit, so the keyboard is dismissed and the focused field
        // loses focus before submission starts.
        AppButton(
            modifier = buttonModifier,
            text = buttonTextRes,
            textStyle = MaterialTheme.typography.body1,
            fontWeight = FontWeight.SemiBold,
            onClick = {
                clearFocus()
                onSubmit()
            },
            enabled = isSubmitEnabled,
        )
    }
}

/**
 * A description field, plus a discount input with a type selector and a live final price next to
 * it. The price is display only; nothing here writes it back.
 */
@Composable
fun DiscountAndDescriptionSection(
    modifier: Modifier,
    enabled: Boolean,
    mrp: String,
    discount: String,
    description: String,
    discountType: String,
    onDiscountChange: (String) -> Unit,
    onDiscountTypeChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
) {
    // Remembered once so the options list keeps the same instance across recompositions. The first
    // entry is percent; the second is treated as a flat amount subtracted from the MRP.
    val discountTypes = remember { listOf("%", "\u20b9") }
    // Keyed on the three inputs, so the derived value is rebuilt whenever any of them changes.
    val finalPrice by remember(discount, discountType, mrp) {
        derivedStateOf {
            // Unparseable or blank text counts as 0.0. For example, mrp "" with any discount gives
            // a base of 0.0.
            val mrpValue = mrp.toDoubleOrNull() ?: 0.0
            val discountValue = discount.toDoubleOrNull() ?: 0.0
            // Example in percent mode: mrp "200", discount "10" gives 200 - 200*10/100 = 180.0. In
            // flat mode the same inputs give 200 - 10 = 190.0.
            val price = if (discountType == "%") {
                mrpValue - mrpValue * discountValue / 100
            } else {
                mrpValue - discountValue
            }
            // Double.toString keeps the decimal form, so 180.0 is shown as "180.0" after the
            // symbol prefix.
            price.toString()
        }
    }
    // The discount field's measured height in pixels. It starts at 0 until the first measurement,
    // so the price box is briefly zero-height on the first frame.
    var discountFieldHeight by remember { mutableStateOf(0f) }
    Card(modifier = modifier, shape = sectionCardShape(), elevation = 2.dp) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Multi-line by default: it sets no singleLine, unlike the name and MRP fields.
            OutlinedTextField(
                value = description,
                onValueChange = onDescriptionChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = { Text(stringResource(R.string.store_inventory_add_update_desc_label)) },
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the field take the row's remaining width after the price text.
                // onSizeChanged records its height for the price box below.
                OutlinedTextFieldWithDropdown(
                    modifier = Modifier
                        .weight(1f)
                        .onSizeChanged { discountFieldHeight = it.height.toFloat() },
                    value = discount,
                    onValueChange = onDiscountChange,
                    enabled = enabled,
                    label = { Text(stringResource(R.string.store_inventory_add_update_discount_label)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    dropdownTextStyle = MaterialTheme.typography.body1,
                    selectedOption = discountType,
                    options = discountTypes,
                    onOptionSelected = onDiscountTypeChange,
                )
                // Sized to the discount field's height, converted from pixels to dp, so the
                // centered price lines up vertically with the field, including its label area.
                Box(
                    modifier = Modifier.height(with(LocalDensity.current) { discountFieldHeight.toDp() }),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(text = "\u20b9$finalPrice", style = MaterialTheme.typography.body1)
                }
            }
        }
    }
}

/**
 * Three equal square slots for the cover, front and back photos. Each slot's add and clear actions
 * first report its key through onPhotoTypeSelected.
 */
@Composable
fun PhotosRow(
    modifier: Modifier,
    enabled: Boolean,
    coverPhoto: Pair<String, String>,
    frontPhoto: Pair<String, String>,
    backPhoto: Pair<String, String>,
    onAddPhoto: (String) -> Unit,
    onPhotoTypeSelected: (String) -> Unit,
    onPhotoClick: (String) -> Unit,
    onPhotoChange: (String, String) -> Unit,
) {
    // weight(1f) splits the width equally, and aspectRatio(1f) makes each slot's height equal its
    // width.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        PhotoSlot(
            Modifier.weight(1f).aspectRatio(1f),
            enabled,
            coverPhoto,
            {
                // The type is selected before onAddPhoto runs, so the photo type is already set
                // when the add action proceeds.
                onPhotoTypeSelected(COVER_PHOTO)
                onAddPhoto(COVER_PHOTO)
            },
            onPhotoClick,
            {
                // Clearing also selects the type first, then reports an empty value for that key
                // through onPhotoChange.
                onPhotoTypeSelected(COVER_PHOTO)
                onPhotoChange(COVER_PHOTO, "")
            },
            R.string.store_inventory_add_update_cover_photo_cta,
            R.string.store_inventory_add_update_cover_photo_label,
        )
        PhotoSlot(
            Modifier.weight(1f).aspectRatio(1f),
            enabled,
            frontPhoto,
            {
                // Same order as the cover slot: select the type, then start adding.
                onPhotoTypeSelected(FRONT_PHOTO)
                onAddPhoto(FRONT_PHOTO)
            },
            onPhotoClick,
            {
                // Same clear sequence as the cover slot, for the front key.
                onPhotoTypeSelected(FRONT_PHOTO)
                onPhotoChange(FRONT_PHOTO, "")
            },
            R.string.store_inventory_add_update_front_photo_cta,
            R.string.store_inventory_add_update_front_photo_label,
        )
        PhotoSlot(
            Modifier.weight(1f).aspectRatio(1f),
            enabled,
            backPhoto,
            {
                // Same order as the cover slot, for the back key.
                onPhotoTypeSelected(BACK_PHOTO)
                onAddPhoto(BACK_PHOTO)
            },
            onPhotoClick,
            {
                // Same clear sequence as the cover slot, for the back key.
                onPhotoTypeSelected(BACK_PHOTO)
                onPhotoChange(BACK_PHOTO, "")
            },
            R.string.store_inventory_add_update_back_photo_cta,
            R.string.store_inventory_add_update_back_photo_label,
        )
    }
}

/**
 * The required details: name, net content with its unit, packing form and MRP. All are disabled
 * while uiState.isLoading is true.
 */
@Composable
fun MainDetailsSection(
    modifier: Modifier,
    uiState: StoreInventoryAddUpdateViewState,
    onNameChange: (String) -> Unit,
    onNetContentChange: (String) -> Unit,
    onNetContentUnitChange: (String) -> Unit,
    onMrpChange: (String) -> Unit,
    onPackingFormClick: () -> Unit,
    onPackingFormChange: (String) -> Unit,
) {
    // Field order here is the visual order within the card.
    Card(modifier = modifier, shape = sectionCardShape(), elevation = 2.dp) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Single line, so pressing enter does not insert line breaks into the name.
            OutlinedTextField(
                value = uiState.name,
                onValueChange = onNameChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading,
                label = { Text(stringResource(R.string.store_inventory_add_update_name_hint)) },
                singleLine = true,
            )
            // The keyboard type only picks the soft keyboard; other text can still reach
            // onNetContentChange. The unit list comes from uiState.contentTypes, and the chosen
            // unit is reported through onNetContentUnitChange.
            OutlinedTextFieldWithDropdown(
                modifier = Modifier,
                value = uiState.content,
                onValueChange = onNetContentChange,
                enabled = !uiState.isLoading,
                label = { Text(stringResource(R.string.store_inventory_add_update_content_hint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                dropdownTextStyle = MaterialTheme.typography.body1,
                selectedOption = uiState.selectedContent,
                options = uiState.contentTypes,
                onOptionSelected = onNetContentUnitChange,
            )
            // Tapping the field calls onPackingFormClick. Tapping a chip reports that packaging
            // type directly through onPackingFormChange.
            SelectableField(
                Modifier.fillMaxWidth(),
                !uiState.isLoading,
                uiState.packagingTypes,
                uiState.selectedPackaging,
                R.color.compose_grey_450,
                onPackingFormClick,
                onPackingFormChange,
            )
            OutlinedTextField(
                value = uiState.mrp,
                onValueChange = onMrpChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading,
                label = { Text(stringResource(R.string.store_inventory_add_update_mrp_hint)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
            )
        }
    }
}

/**
 * Read-only field that opens a picker when clicked, with quick choices listed below it.
 */
@Composable
fun SelectableField(
    modifier: Modifier,
    enabled: Boolean,
    options: List<String>,
    value: String,
    textColorRes: Int,
    onClick: () -> Unit,
    onOptionSelected: (String) -> Unit,
) {
    // A 4dp gap separates the display field from the row of quick-choice chips.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The wrapping Box takes the clicks. The field inside is disabled, so it does not consume
        // the pointer events and the tap reaches onClick.
        Box(Modifier.clickable(enabled = enabled, onClick = onClick)) {
            // Disabled and read-only, so it never edits value. disabledTextColor is set to the
            // same color resource so the value does not turn grey when disabled.
            OutlinedTextField(
                value = value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                enabled = false,
                readOnly = true,
                label = { Icon(imageVector = Icons.Default.List, contentDescription = null) },
                trailingIcon = {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down_v2),
                        contentDescription = "ic_chevron_down",
                    )
                },
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = colorResource(textColorRes),
                    disabledTextColor = colorResource(textColorRes),
                ),
            )
        }
        // Scrolls horizontally when the options are wider than the field. An empty options list
        // shows no chips.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each chip passes its own string to onOptionSelected. The chip whose text equals
            // value is drawn in the primary color to mark the current choice.
            items(options) { option ->
                OutlinedButton(
                    onClick = { onOptionSelected(option) },
                    enabled = enabled,
                ) {
                    Text(
                        text = option,
                        color = if (option == value) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
                    )
                }
            }
        }
    }
}

/**
 * The entry point that binds the view model and the navigation controller to the stateless
 * scaffold.
 */
@Composable
fun StoreInventoryAddUpdateScreen(
    viewModel: StoreInventoryAddUpdateViewModel,
    navController: NavController,
) {
    // Lifecycle-aware collection stops gathering state updates while the screen is below STARTED.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // Enabled at all times, so it always intercepts system back. While loading, back presses are
    // swallowed instead of leaving the screen.
    BackHandler(enabled = true) {
        if (!uiState.isLoading) {
            navController.popBackStack()
        }
    }
    // Each callback is built from either viewModel or navController. Photo adding, packing form,
    // category and photo click actions go through navController; the rest go through viewModel.
    StoreInventoryAddUpdateScaffold(
        uiState = uiState,
        onDelete = DeleteItemReference(viewModel),
        onBack = { navController.popBackStack() },
        onAddPhoto = InventoryPhotoTypeLambda(navController),
        onPhotoTypeSelected = UpdatePhotoTypeRef(viewModel),
        onPhotoChange = ItemPhotoUpdateRef(viewModel),
        onNameChange = NameUpdateRef(viewModel),
        onNetContentChange = ContentUpdateRef(viewModel),
        onNetContentUnitChange = ContentTypeUpdateRef(viewModel),
        onMrpChange = MrpUpdateRef(viewModel),
        onDescriptionChange = DescUpdateRef(viewModel),
        onDiscountChange = DiscountUpdateReference(viewModel),
        onDiscountTypeChange = DiscountTypeUpdateReference(viewModel),
        onPackingFormClick = InventoryPackagingTypesFetchLambda(navController),
        onPackingFormChange = UpdatePackagingTypeRef(viewModel),
        onCategoryClick = InventoryCategoriesFetchLambda(navController),
        onCategorySelected = UpdateCategoryCodeRef(viewModel),
        onSubmit = UploadProductReference(viewModel),
        onMessageShown = UiMessageShownRef(viewModel),
        onPhotoClick = InventoryStringSelectLambda(navController),
    )
}

/**
 * Outlined text field with a selector at its end that opens a dropdown of [options].
 */
@Composable
fun OutlinedTextFieldWithDropdown(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    dropdownWidthFraction: Float = 0.3f,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(),
    dropdownTextStyle: TextStyle,
    selectedOption: String,
    options: List<String>,
    onOptionSelected: (String) -> Unit,
) {
    // Captured for the pixel-to-dp conversions, including inside the derived offset below.
    val density = LocalDensity.current
    // Local expansion state. Selecting an option or dismissing the menu sets it back to false.
    var expanded by remember { mutableStateOf(false) }
    // Both widths are in pixels from onSizeChanged and start at 0, so the menu width and offset
    // are only correct after the first layout pass.
    var textFieldWidth by remember { mutableStateOf(0) }
    var dropdownWidth by remember { mutableStateOf(0) }
    // Shifts the menu so that it lines up with the selector at the end of the field
    val dropdownOffset = remember(textFieldWidth, dropdownWidth) {
        // Example: field 1000px wide, fraction 0.3 gives a 300px selector, so the menu is shifted
        // 700px, converted to dp, to start under the selector.
        derivedStateOf { with(density) { (textFieldWidth - dropdownWidth).toDp() } }
    }
    Box(modifier.fillMaxWidth()) {
        // Forced to a single line with maxLines 1, so the field height stays fixed and matches the
        // selector overlay's minimum height.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { textFieldWidth = it.width },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )
        // Aligned to BottomEnd, so the overlay sits over the outlined box instead of the label
        // space above it. The width reported by onSizeChanged already includes
        // fillMaxWidth(dropdownWidthFraction), because that modifier comes later in the chain.
        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .onSizeChanged { dropdownWidth = it.width }
                .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                .fillMaxWidth(dropdownWidthFraction)
                .background(colorResource(R.color.compose_grey_250), inputShape())
                .border(1.dp, colorResource(R.color.compose_grey_450), inputShape())
                .clip(inputShape())
                .clickable(enabled = enabled) { expanded = true }
                .padding(start = 16.dp, end = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The weighted Text takes the space left after the chevron, so long option names do
            // not push the icon out of the box.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = selectedOption,
                    modifier = Modifier.weight(1f),
                    style = dropdownTextStyle,
                )
                // The chevron flips 180 degrees while the menu is open.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down_v2),
                    contentDescription = "ic_chevron_down",
                    modifier = Modifier
                        .size(24.dp)
                        .rotate(if (expanded) 180f else 0f),
                )
            }
        }
        // The width matches the selector. The 250dp height cap makes long option lists scroll
        // inside the menu.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(with(density) { dropdownWidth.toDp() })
                .heightIn(max = 250.dp)
                .align(Alignment.TopEnd),
            offset = DpOffset(dropdownOffset.value, 0.dp),
        ) {
            // Options are shown in list order. Choosing one reports it before closing, and the
            // displayed selection only changes when the caller passes a new selectedOption.
            options.forEach { option ->
                DropdownMenuItem(
                    onClick = {
                        onOptionSelected(option)
                        expanded = false
                    },
                ) {
                    // Uses the same dropdownTextStyle as the selector text, so the menu items
                    // match the closed selector.
                    Text(text = option, style = dropdownTextStyle)
                }
            }
        }
    }
}
