package search;

import ad.ApiConfig;

import com.google.firebase.messaging.FirebaseMessaging;

import g.PriceFormatter;

public class TopicSubscriber {

    public static TopicSubscriber instance;

    public void subscribeToTopics(String... topics) {
        for (String topic : topics) {
            // Debug and staging builds use separately prefixed topics
            if(ApiConfig.buildConfig.debug || ApiConfig.buildConfig.staging) {
                // Reassigning the loop variable changes only this iteration's topic, not the
                // caller's array.
                topic = PriceFormatter.concat("dev_", topic);
            }
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    public void unsubscribeFromTopics(String... topics) {
        for (String topic : topics) {
            // Uses the same prefix rule as subscribeToTopics, so an unsubscribe targets the topic
            // that was subscribed.
            if(ApiConfig.buildConfig.debug || ApiConfig.buildConfig.staging) {
                topic = PriceFormatter.concat("dev_", topic);
            }
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }
}
