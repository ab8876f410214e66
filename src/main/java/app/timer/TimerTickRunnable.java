/*
 * Formats a fixed millisecond duration as minutes and seconds, each zero-padded to two digits, and
 * sets the result on the owner's timerText. Each runnable carries its own duration, so a ticking
 * display needs a new instance per update.
 */
package app.timer;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/** Publishes the given duration as "mm:ss" text on the owning session state. */
public final class TimerTickRunnable implements Runnable {
    public final long millis;
    public final SessionState owner;

    public TimerTickRunnable(long millis, SessionState owner) {
        this.millis = millis;
        this.owner = owner;
    }

    @Override
    public final void run() {
        long millis = this.millis;
        SessionState owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        long minutes = milliseconds.toMinutes(millis);
        // Whole minutes are removed before converting, leaving the seconds in the current minute;
        // for 125000 ms, minutes is 2 and seconds is toSeconds(5000) = 5, giving 02:05.
        long seconds = milliseconds.toSeconds(millis - 60 * minutes * 1000);
        // Minutes are not capped at 59: 3725000 ms gives 62:05, and %02d prints wider numbers in
        // full.
        String minutesText = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
        Intrinsics.checkNotNullExpressionValue(minutesText, "format(locale, format, *args)");
        String secondsText = String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds)}, 1));
        Intrinsics.checkNotNullExpressionValue(secondsText, "format(locale, format, *args)");
        String text = minutesText + ":" + secondsText;
        owner.timerText.setValue(text);
    }
}
