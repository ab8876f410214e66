package flyy

/** The Flyy notification types that tell the agent of a reward, which the app shows. */
val REWARD_NOTIFICATION_TYPES = setOf("reward", "scratch_card", "referral_reward")
