/*
 * Fills a LazyListScope through LazyListScope.a_2.a: first the StepsSections header and title
 * bodies under the keys success header and steps title, then for each step a StepsItemContent
 * wrapped by oa.a_2.n with the step's a value as key, and a divider body between neighbouring
 * steps.
 */
package app.poster.success

import androidx.compose.foundation.lazy.LazyListScope
import ga0.k_2
import sa0.m_2

class StepsLazyListBuilder(
    private val steps: List<k_2<Int, Int, Int>>
) : m_2(1), Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        LazyListScope.a_2.a(lazyListScope, "success header", null, StepsSections.headerContent, 2, null)
        LazyListScope.a_2.a(lazyListScope, "steps title", null, StepsSections.titleContent, 2, null)
        steps.forEachIndexed { index, item ->
            LazyListScope.a_2.a(
                lazyListScope,
                item.a,
                null,
                oa.a_2.n(857_824_389, true, StepsItemContent(item)),
                2,
                null
            )
            // Three steps add steps_divider_0 and steps_divider_1 and nothing after the last; an
            // empty list adds only header and title.
            if (index != steps.size - 1) {
                val key = "steps_divider_$index"
                LazyListScope.a_2.a(lazyListScope, key, null, StepsSections.dividerContent, 2, null)
            }
        }
    }
}
