package app.agent

import android.widget.ImageView
import app.mappings.VerificationHelper
import com.alveza.mhcpanel.common_ui.R
import com.alveza.mhcpanel.data.models.response.agentauth.agent.Agent

/** Binding adapters of the agent's profile views (account settings, view profile). */
object AgentBindingAdapters {

    /** The agent's plan tag: the super tag for a super plan, else the prime tag. */
    @JvmStatic
    fun bindSubscriptionBadge(view: ImageView, agent: Agent?) {
        val superPlan = VerificationHelper.isSuperType(agent?.currentPrimePlan?.plan)
        view.setImageResource(if (superPlan) R.drawable.ic_super_plan_tag else R.drawable.ic_prime_plan_tag)
    }
}
