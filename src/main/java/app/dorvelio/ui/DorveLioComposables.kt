/*
 * Fixed composable lambdas for a health ID creation screen: a title, back, info and calendar
 * icons, continue-button text, labels for the full name, date of birth and pin code fields, and
 * male and female chip text. Each lambda is a property of a singleton object, so it is created
 * once and shared by every caller that passes it as slot content. Those typed with receiver
 * b0.d1_2 fit only slots that expect that receiver.
 */
package app.dorvelio.ui

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.e7_2
import androidx.compose.material.y_2
import androidx.compose.runtime.Composable
import color.ColorPalette
import com.alveza.aayuabhm.abhm.R

object DorveLioComposables {
    val lambdaTitle: @Composable () -> Unit = {
        Text(
            text = a0.m_2.J(R.string.create_health_id_title),
            color = y_2.a_5.current.g(),
            style = e7_2.a_5.current.f
        )
    }

    /**
     * Both the tint and the title text colour come from y_2.a_5.current.g(), so the back icon
     * matches the title.
     */
    val lambdaBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_navigation_back),
            contentDescription = "Go Back",
            tint = y_2.a_5.current.g()
        )
    }

    /**
     * Unlike the back icon, this icon has an empty contentDescription and no tint argument.
     */
    val lambdaInfoIcon: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_info),
            contentDescription = "",
        )
    }

    val lambdaContinueButton: @Composable b0.d1_2.() -> Unit = {
        Text(text = a0.m_2.J(R.string.create_health_id_action_continue))
    }

    /**
     * The full name, date of birth and pin code labels share the same colour, weight and style and
     * differ only in their string resource, so a styling change must be made in all three.
     */
    val lambdaFullNameField: @Composable () -> Unit = {
        Text(
            text = a0.m_2.J(R.string.create_health_id_enter_customers_details_label_full_name),
            color = ColorPalette.color2,
            fontWeight = z1.t_2.K,
            style = e7_2.a_5.current.i,
        )
    }

    val lambdaDobField: @Composable () -> Unit = {
        Text(
            text = a0.m_2.J(R.string.create_health_id_enter_customers_details_label_dob),
            color = ColorPalette.color2,
            fontWeight = z1.t_2.K,
            style = e7_2.a_5.current.i,
        )
    }

    /**
     * The tint comes from c1.r_2.h, not from the composition-local colour used by the back icon.
     */
    val lambdaCalendarIcon: @Composable () -> Unit = {
        Icon(
            imageVector = androidx.appcompat.widget.m_2.A(g1.c_2.j, R.drawable.ic_calender),
            contentDescription = "Calender",
            tint = c1.r_2.h
        )
    }

    /**
     * The male and female chips are identical apart from the resource and stop at one line, so a
     * long translation is cut off rather than wrapped.
     */
    val lambdaMaleChip: @Composable b0.d1_2.() -> Unit = {
        Text(
            text = a0.m_2.J(R.string.create_health_id_enter_customers_details_gender_male),
            fontWeight = z1.t_2.K,
            textAlign = d2.b_2(3),
            maxLines = 1,
            style = e7_2.a_5.current.j
        )
    }

    val lambdaFemaleChip: @Composable b0.d1_2.() -> Unit = {
        Text(
            text = a0.m_2.J(R.string.create_health_id_enter_customers_details_gender_female),
            fontWeight = z1.t_2.K,
            textAlign = d2.b_2(3),
            maxLines = 1,
            style = e7_2.a_5.current.j
        )
    }

    val lambdaPinCodeField: @Composable () -> Unit = {
        Text(
            text = a0.m_2.J(R.string.create_health_id_enter_customers_details_label_pincode),
            color = ColorPalette.color2,
            fontWeight = z1.t_2.K,
            style = e7_2.a_5.current.i,
        )
    }
}
