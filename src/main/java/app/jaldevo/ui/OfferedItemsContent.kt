/*
 * Composes one entry of a lazy list by looking up items[index]. It gives the first entry a shape
 * with rounded top corners and chooses an IME value by position. It then dispatches by runtime
 * type: RequestOfferedMedicines goes to SubstituteButton and RequestPharmacyDeal goes to
 * PharmacyDealCard, and both receive state flags and the parent's callbacks. Items of any other
 * type compose nothing. The changedBits given at construction are moved into the bit positions of
 * each child's change flags.
 */
package app.jaldevo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOfferedMedicines
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestOrderItem
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class OfferedItemsContent (
    val items: List<RequestOrderItem>,
    val state: MarkJaldeVoViewState,
    val modifier: i0.n0_2,
    val onItemClick: Function1<Any?, Unit>,
    val onItemRemove: Function1<Any?, Unit>,
    val onMedicineToggle: Function2<Any?, Any?, Unit>,
    val onMedicineNoteChange: Function2<Any?, Any?, Unit>,
    val changedBits: Int,
    val onDealAvailabilityChange: Function2<Any?, Any?, Unit>,
    val onDealPriceChange: Function2<Any?, Any?, Unit>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Bits 1-3 of changed describe itemScope; when they are 0, composer.changed(itemScope)
        // decides, giving 4 if the scope differs and 2 if it is the same.
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Bits 4-6 do the same for index, with 32 meaning changed and 16 meaning the same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Nothing changed since the last composition
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            // Skipping needs dirty & 0x2db to equal exactly 146, which is 2 + 16 + 128: scope the
            // same, index the same, and bit 128 from the caller. For example, changed 0 with both
            // unchanged gives 18, so the item composes again.
            composer.skipToGroupEnd()
        } else {
            val item = items[index]

            // Only the first item gets rounded top corners
            val shape: c1.n0_2 = if (index == 0) {
                h0.i_2.d(12f, 12f, 0.0f, 0.0f, 12)
            } else {
                c1.i0_2.a
            }
            // IME action of the item's input: 7 on the last item, 6 otherwise
            val imeAction =
                if (index == state.items.size - 1) {
                    // The last position comes from state.items, not from items; when state.items
                    // is empty, the test compares index with -1 and no index matches.
                    7
                } else {
                    6
                }
            if (item is RequestOfferedMedicines) {
                // Bits 10-12 of changedBits move to 28-30, bits 25-27 to 22-24 and bits 28-30 to
                // 25-27; bits 19-21 become bits 1-3 of the second flag value, and 0x46 is always
                // set.
                val shiftedBits = changedBits shr 3
                SubstituteButton(
                    oa.a_2.z(Modifier, 16f, 0.0f, 2),
                    item,
                    imeAction,
                    modifier,
                    state.isRevisedOrder,
                    state.orderDetails.type,
                    shape,
                    onItemClick,
                    onItemRemove,
                    onMedicineToggle,
                    onMedicineNoteChange,
                    composer,
                    ((changedBits shl 18) and 0x70000000) or
                        ((0x1c00000 and shiftedBits) or 0x46 or (shiftedBits and 0xe000000)),
                    (changedBits shr 18) and 0xe
                )
            } else if (item is RequestPharmacyDeal) {
                // For PharmacyDealCard, bits 13-15 move to 19-21, bits 22-24 stay in place, and
                // 0x46 is always set.
                PharmacyDealCard(
                    oa.a_2.z(Modifier, 16f, 0.0f, 2),
                    item,
                    imeAction,
                    modifier,
                    state.isRevisedOrder,
                    shape,
                    onDealAvailabilityChange,
                    onDealPriceChange,
                    composer,
                    (0x380000 and (changedBits shl 6)) or 0x46 or (0x1c00000 and changedBits)
                )
            }
        }
    }
}
