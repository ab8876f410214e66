/*
 * Holds a user id and uses it in two callbacks. then queues a TopicChange tagged "U" for the id on
 * the TopicSubscriptions it receives, calls sync, and returns the queueing task. c, when given
 * true, builds an ErrorReport from the id and writes it through c0_2.f, but only when the report
 * has both a message and a timestamp.
 */
package app.core;

import androidx.compose.ui.platform.c0_2;

import app.async.SuccessContinuation;
import app.async.Task;
import app.errors.ErrorReport;
import app.topics.TopicChange;
import app.topics.TopicSubscriptions;

import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.google.firebase.messaging.FirebaseMessaging;

public final class UserIdHandler implements FeatureManager.a_2, SuccessContinuation {

    public final String userId;

    public UserIdHandler(String userId) {
        this.userId = userId;
    }

    @Override
    public Task then(Object arg) {
        String topic = userId;
        var subscriptions = (TopicSubscriptions) arg;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.m;
        // Queued before sync is called; the task returned to the caller is the one from enqueue,
        // not from sync.
        Task<Void> task = subscriptions.enqueue(new TopicChange("U", topic));
        subscriptions.sync();
        return task;
    }

    @Override
    public void c(boolean arg) {
        String message = userId;
        int code = FacebookException.a;
        // false does nothing. Any Exception from building or writing the report is swallowed, so c
        // never throws from this block.
        if (arg) {
            try {
                ErrorReport report = new ErrorReport(message);
                if (report.errorMessage != null && report.timestamp != null) {
                    c0_2.f(report.filename, report.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }
}
