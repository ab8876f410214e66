/*
 * Wraps an optional Question with an integer view type, exposed through RecyclerViewItem.
 */
package com.alveza.mhcpanel.patient_old_flow.data.model

data class QuestionItem(val question: Question? = null, override val itemViewType: Int): RecyclerViewItem
