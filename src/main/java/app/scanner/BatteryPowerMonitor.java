/*
 * Watches battery broadcasts and keeps a single delayed run of the task pending while the device
 * is on battery. Each ACTION_BATTERY_CHANGED intent becomes an unplugged flag, which is then
 * handled on the handler's thread. There, while the receiver is marked registered, any pending
 * work is cancelled and the task is rescheduled if the device is unplugged. stop() clears the
 * handler and unregisters the receiver.
 */
package app.scanner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;

/** Runs the given task after five minutes while the device is not plugged in */
public final class BatteryPowerMonitor {

  public final BroadcastReceiver receiver;
  public final Context context;
  public Runnable task;
  public boolean unplugged;
  public boolean receiverRegistered = false;
  public Handler handler;

  public BatteryPowerMonitor(Context context, Runnable task) {
    this.context = context;
    this.task = task;
    this.receiver = new BatteryReceiver();
    this.handler = new Handler();
  }

  public void stop() {
    // Passing null removes every callback and message on this handler, the pending task included.
    handler.removeCallbacksAndMessages(null);
    if (receiverRegistered) {
      context.unregisterReceiver(receiver);
      receiverRegistered = false;
    }
  }

  public final class BatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
        int pluggedState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // EXTRA_PLUGGED is 0 on battery and a positive plug type when powered; a missing extra
        // defaults to -1 and also counts as unplugged.
        final boolean unplugged = pluggedState <= 0;

        handler.post(new Runnable() {
          @Override
          public void run() {
            BatteryPowerMonitor.this.unplugged = unplugged;
            if (receiverRegistered) {
              // Clearing first restarts the countdown: unplugged broadcasts at minute 0 and minute
              // 2 run the task at minute 7, and a plugged broadcast just cancels it.
              handler.removeCallbacksAndMessages(null);
              if (BatteryPowerMonitor.this.unplugged) {
                handler.postDelayed(task, 5 * 60 * 1000);
              }
            }
          }
        });
      }
    }
  }
}
