/*
 * Composes the body for one RequestPharmacyDeal as a column of two rows built directly through the
 * Composer: the first row holds an availability control and the product name, and the second holds
 * the quantity text and the price field. Every visible value is read from deal during composition,
 * and no state is kept here. Edits leave through DealAvailabilityCallback and DealPriceCallback,
 * which attach this deal to the handlers passed in. Group and node start calls nest, and the
 * product row closes its own groups and node before the price row opens its own.
 */
package app.jaldevo.ui

import androidx.compose.material.a7_2
import androidx.compose.material.e7_2
import androidx.compose.material.r3_2
import androidx.compose.material.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.alveza.mhcpanel.data.models.request.sendOffer.RequestPharmacyDeal
import com.alveza.mhcpanel.feature_oms.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DealRowContent (
    val deal: RequestPharmacyDeal,
    val readOnly: Boolean,
    val onAvailabilityChange: Function2<RequestPharmacyDeal, Boolean, Unit>,
    val changedBits: Int,
    val modifier: i0.n0_2,
    val flags: Int,
    val onPriceChange: Function2<RequestPharmacyDeal, String, Unit>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @OptIn(InternalComposeApi::class)
    override operator fun invoke(composer: Composer, changed: Int) {
        // When changed masked with 0xb equals 2 and the composer is skipping, the whole body is
        // skipped and the previous layout stays; any other value, such as one with the force bit
        // set, composes it again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column holding the product row and the quantity/price row
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = b0.p_2.a(b0.c_2.d, x0.a_2.a_3.n, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The three composition locals are kept in variables so that each of the three nodes
            // reads density, layout direction and view configuration again through
            // composer.consume.
            val densityLocal = androidx.compose.ui.platform.n0_2.e_4
            val density = composer.consume(densityLocal)
            val layoutDirectionLocal = androidx.compose.ui.platform.n0_2.k_3
            val layoutDirection = composer.consume(layoutDirectionLocal)
            val viewConfigurationLocal = androidx.compose.ui.platform.n0_2.o_3
            val viewConfiguration = composer.consume(viewConfigurationLocal)
            val nodeFactory = q1.a_2.a_3.b_5
            val columnMaterializer = androidx.compose.ui.layout.p_2.b(Modifier)
            if (composer.applier !is m0.d_2) {
                i60.e_2.s()
            }
            // On first composition (composer.inserting) a new node is created from nodeFactory,
            // which the column and both rows share; on later passes useNode reuses the node
            // already in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // The measure policy, density, layout direction and view configuration are applied in
            // this order, each value with its setter; each row passes the same pairs in a single
            // call.
            val setMeasurePolicy = q1.a_2.a_3.e_4
            y1_2.b(composer, columnPolicy, setMeasurePolicy)
            val setDensity = q1.a_2.a_3.d_4
            y1_2.b(composer, density, setDensity)
            val setLayoutDirection = q1.a_2.a_3.f
            y1_2.b(composer, layoutDirection, setLayoutDirection)
            val setViewConfiguration = q1.a_2.a_3.g
            val columnUpdater = androidx.appcompat.widget.k_2.a(composer, viewConfiguration, setViewConfiguration, composer)
            columnMaterializer.invoke(columnUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1163856341)

            // Row with the availability checkbox and the product name
            val centerVertically = x0.a_2.a_3.l
            composer.startReplaceableGroup(693286680)
            val rowArrangement = b0.c_2.b
            val productRowPolicy = b0.c1_2.a(rowArrangement, centerVertically, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val productRowDensity = composer.consume(densityLocal)
            val productRowLayoutDirection = composer.consume(layoutDirectionLocal)
            val productRowViewConfiguration = composer.consume(viewConfigurationLocal)
            val productRowMaterializer = androidx.compose.ui.layout.p_2.b(Modifier)
            if (composer.applier !is m0.d_2) {
                i60.e_2.s()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val productRowUpdater = androidx.compose.material.s0_2.a(
                composer, composer, productRowPolicy, setMeasurePolicy, composer, productRowDensity, setDensity,
                composer, productRowLayoutDirection, setLayoutDirection, composer, productRowViewConfiguration,
                setViewConfiguration, composer
            )
            productRowMaterializer.invoke(productRowUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-678309503)
            val rowScope = b0.e1_2.a
            // The control gets deal.available as its value, a DealAvailabilityCallback that pairs
            // each new Boolean with this deal, and !readOnly, so readOnly = true passes false.
            androidx.compose.material.q_2.a(
                deal.available,
                DealAvailabilityCallback(onAvailabilityChange, deal),
                null,
                !readOnly,
                null,
                null,
                composer,
                0,
                52
            )
            // The name gets 1.0f in this call; the price row makes the same call with 0.7f for
            // quantity and 0.3f for price, which also sum to 1.0.
            val nameModifier = b0.d1_2.a_2.a(rowScope, Modifier, 1.0f, false, 2, null)
            // A null productName becomes an empty string before it reaches the text call.
            val productName = deal.productName ?: ""
            val typographyLocal = e7_2.a_5
            val nameStyle = composer.consume(typographyLocal).h
            // Unavailable products are struck through
            val nameDecoration = if (deal.available) null else d2.c_2.d
            // The color choice has its own group because only the unavailable branch makes a call
            // with the composer, which reads R.color.grey_450.
            composer.startReplaceableGroup(116395679)
            val nameColor = if (deal.available) {
                c1.r_2.h
            } else {
                nk.g_2.d(R.color.grey_450, composer)
            }
            composer.endReplaceableGroup()
            // Receives productName, the weighted modifier, the chosen color, the decoration and
            // the h style; the remaining arguments are zero or null.
            a7_2.c(
                productName, nameModifier, nameColor, 0L, null, null, null, 0L, nameDecoration, null, 0L, 0, false,
                0, null, nameStyle, composer, 0, 0, 32504
            )
            // The value 16f is used for the spacer after the name and for three of the four values
            // in the price row modifier.
            val spacing = 16f
            androidx.appcompat.widget.m_2.c(b0.i1_2.s(Modifier, spacing), composer, 6)
            // Closes the product row in reverse order: first its two inner groups, then its node,
            // then its two outer groups, so the price row opens at column level.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Row with the quantity and the price input
            val priceRowModifier = oa.a_2.B(Modifier, spacing, 0.0f, spacing, spacing, 2)
            composer.startReplaceableGroup(693286680)
            val priceRowPolicy = b0.c1_2.a(rowArrangement, centerVertically, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val priceRowDensity = composer.consume(densityLocal)
            val priceRowLayoutDirection = composer.consume(layoutDirectionLocal)
            val priceRowViewConfiguration = composer.consume(viewConfigurationLocal)
            val priceRowMaterializer = androidx.compose.ui.layout.p_2.b(priceRowModifier)
            if (composer.applier !is m0.d_2) {
                i60.e_2.s()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val priceRowUpdater = androidx.compose.material.s0_2.a(
                composer, composer, priceRowPolicy, setMeasurePolicy, composer, priceRowDensity, setDensity,
                composer, priceRowLayoutDirection, setLayoutDirection, composer, priceRowViewConfiguration,
                setViewConfiguration, composer
            )
            priceRowMaterializer.invoke(priceRowUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-678309503)
            val quantityModifier = b0.d1_2.a_2.a(rowScope, Modifier, 0.7f, false, 2, null)
            // Formats the quantity text from a string resource with deal.quantity as its only
            // argument.
            val quantityText = a0.m_2.K(
                R.string.mark_medicine_availability_products_unit,
                arrayOf<Any?>(deal.quantity),
                composer
            )
            val quantityStyle = composer.consume(typographyLocal).j
            // Quantity stays grey_450 in both states; only its decoration changes when the deal is
            // unavailable.
            a7_2.c(
                quantityText, quantityModifier, nk.g_2.d(R.color.grey_450, composer), 0L, null, null, null, 0L,
                if (!deal.available) d2.c_2.d else null, null, 0L, 0, false, 0, null, quantityStyle, composer,
                0, 0, 32504
            )
            val priceModifier = b0.i1_2.e(b0.d1_2.a_2.a(rowScope, Modifier, 0.3f, false, 2, null), 0.0f, 28f, 1)
            // The field's value is deal.formattedPrice, and any text typed into it goes back as a
            // String through DealPriceCallback.
            val formattedPrice = deal.formattedPrice
            val priceBaseStyle = composer.consume(typographyLocal).j
            val priceStyle = androidx.compose.ui.text.w_2.a(
                priceBaseStyle, 0L, 0L, z1.t_2.N, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, null, 0L, null, 262139
            )
            // The fourth argument is the constructor's changedBits, which is the only per-row
            // value in these options.
            val keyboardOptions = i0.o0_2(0, false, 8, changedBits, 3)
            val available = deal.available
            val priceCallback = DealPriceCallback(onPriceChange, deal)
            // Receives deal.available as its fourth argument, the placeholder from
            // ComposableLambdas and the constructor's modifier; the second flag value keeps bits
            // 10-12 of flags and sets 0x6000, so flags 0x0400 gives 0x6400.
            r3_2.b(
                formattedPrice,
                priceCallback,
                priceModifier,
                available,
                false,
                priceStyle,
                null,
                ComposableLambdas.pricePlaceholder,
                null,
                null,
                false,
                null,
                keyboardOptions,
                modifier,
                true,
                0,
                null,
                null,
                null,
                composer,
                12582912,
                (flags and 0x1c00) or 0x6000,
                495440
            )
            mk.b_2.a(composer)
        }
    }
}
