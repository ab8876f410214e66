/*
 * Decides whether a consultation question item counts as answered and whether the last step of the
 * flow is complete. isFinalStepComplete uses isQuestionAnswered for a last question that has
 * sub-questions, then checks the selected option values against the question's sub-question map.
 * Both functions throw if the item's question is null, because each one dereferences it with a
 * non-null assertion.
 */
package patient.consultation

import app.bodytag.util.BodyTagUtils
import app.click3.questionOptions
import com.alveza.mhcpanel.patient_old_flow.data.model.QuestionItem

object QuestionValidator {

fun isQuestionAnswered(adapterQuestion:QuestionItem): Boolean {
    // Optional questions always pass, while mandatory ones are checked by question type, and any
    // type not listed also passes.
    return when (adapterQuestion.question!!.mandatory) {
        true -> {
            when (adapterQuestion.question.qtype) {
                "MCIMG", "MCTXT" -> {
                    val options = adapterQuestion.questionOptions()
                    if (options.isNotEmpty()) options.any { it.isSelected } else false
                }

                "SSUB" -> !adapterQuestion.question.answer.isBlank()
                "HBPS" -> adapterQuestion.question.selectedBodyPartList?.isNotEmpty() == true
                "MSLWP" -> !adapterQuestion.question.pointedImage.isNullOrBlank()
                "SCIMG", "SCTXT" -> {
                    val opts = adapterQuestion.questionOptions()
                    if (!opts.any { it.isSelected }) return false
                    val opt = adapterQuestion.question.options?.first { it.isSelected }
                    // An option flagged with text or too needs a non-blank text input, and when
                    // limits exist that input must lie between low and high, which must both be
                    // non-null.
                    when (opt!!.text || opt.too) {
                        true -> {
                            if (opt.textInput.isNullOrBlank()) {
                                return false
                            }
                            if (adapterQuestion.question.limits != null) {
                                return BodyTagUtils.isNumberInRange(
                                    opt.textInput.toString(),
                                    adapterQuestion.question.limits!!.low!!,
                                    adapterQuestion.question.limits!!.high!!,
                                    adapterQuestion.question.limits!!.allowDecimal
                                )
                            }
                        }
                        false -> {}
                    }

                    true
                }
                "SSUBWTNA" -> (adapterQuestion.question.isDoNotKnowChecked || !adapterQuestion.question.answer.isBlank())
                else ->  true
            }
        }
        false -> true
    }
}

fun isFinalStepComplete(item: QuestionItem): Boolean {
    if (!item.question!!.isLastQuestion) return false
    // A last question without sub-questions is complete whatever its answer.
    if (item.question.isLastQuestion && !item.question.hasSubQuestion) return true
    if (item.question.isLastQuestion && isQuestionAnswered(item) && item.question.isAnswerComplete) {
        val subq = item.question.subq ?: return true
        // An ONTEXT sub-question entry completes the step only for SSUBWTNA with do-not-know
        // checked.
        if (subq.get("ONTEXT") != null) return when (item.question.qtype) {
            "SSUBWTNA" -> item.question.isDoNotKnowChecked
            else -> false
        }
        if (item.question.options == null) return true
        // Without any selected option the step is not complete
        val selectedOptions = item.questionOptions().filter { it.isSelected }
        // Requires at least one selected option and no selected value that has its own entry in
        // subq, so choosing a value that leads to a sub-question leaves the step open.
        return selectedOptions.isNotEmpty() && selectedOptions.all { (subq.get(it.value) == null) }
    }
    return false
}
}
