/*
 * Exposes the three composable objects as ready-made lambdas with the receiver each one expects,
 * so callers can pass them as item or row content directly.
 */
package app.postpurchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("FunctionNaming")
public object PostPurchaseComposables {

    /**
     * These are object vals, so each lambda is created once and the same instance is reused on
     * every use.
     */
    public val shimmerHeaderItem: (@Composable LazyItemScope.() -> Unit) =
        { with(GotItSpacer) { invoke() } }

    public val shimmerRestItems: (@Composable LazyItemScope.() -> Unit) =
        { with(ShimmerRestItems) { invoke() } }

    public val gotItButton: (@Composable RowScope.() -> Unit) =
        { with(GotItButton) { invoke() } }
}
