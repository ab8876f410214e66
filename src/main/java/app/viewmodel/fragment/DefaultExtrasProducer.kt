package app.viewmodel.fragment

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies empty creation extras when no extras producer is given.
 */
internal object DefaultExtrasProducer : () -> CreationExtras {
    /**
     * Used as the default in viewModelLazy when the caller passes no extras.
     */
    override operator fun invoke(): CreationExtras =
        CreationExtras.Empty
}
