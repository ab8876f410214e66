/*
 * A mutable questionnaire question that holds its definition together with answer state such as
 * answer, isDoNotKnowChecked and isAnswerComplete. Child questions can sit in questionList,
 * parentId defaults to -1 and subq keeps raw Gson JSON.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

import com.google.gson.JsonObject

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the mutable
 * answer fields, so setting answer changes equality.
 */
data class Question(
    val qid: Long,
    var options: MutableList<Option>? = arrayListOf(),
    val type: Int?,
    var questionList: MutableList<Question>? = arrayListOf(),
    val mandatory: Boolean = false,
    val rskey: String? = "",
    val qstr: String? = "",
    val subq: JsonObject?,
    val qtype: String = "",
    val hasSubQuestion: Boolean = false,
    var answer: String = "",
    var isDoNotKnowChecked: Boolean = false,
    var parentId: Long = -1,
    var captureImageList: MutableList<String>? = arrayListOf(),
    var isFirstQuestion: Boolean = false,
    var isLastQuestion: Boolean = false,
    var pointedImage: String?,
    var image: String?,
    var naValue: String?,
    var naDispStr: String?,
    var limits: Limit?,
    var hint: String? = null,
    var selectedBodyPartList: MutableList<String>? = arrayListOf(),
    var isAnswerComplete: Boolean = false

)
