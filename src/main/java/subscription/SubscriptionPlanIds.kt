package subscription

/** Whether the plan id names the super plan ("SUPER", as the plans' benefit actions send it). */
fun isSuperPlan(planId: String?): Boolean = planId.equals("SUPER", ignoreCase = true)
