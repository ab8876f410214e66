package adapter

import android.view.ViewGroup
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

/** Creates and binds the rows of one view type of the question list. */
interface ViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): BaseViewHolder<QuestionItem>

    fun bindViewHolder(item: Any, holder: BaseViewHolder<QuestionItem>)
}
