package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the spots-dialog 1.x library (dmax.dialog), whose Builder the code calls: the
 * registry serves only 0.4 and 0.7, which have no Builder. It builds a plain progress dialog, a
 * spinner beside the message, with the given theme.
 */
public class SpotsDialog {

    public static class Builder {
        private Context context;
        private String message;
        private int messageId;
        private int themeId;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            this.messageId = messageId;
            return this;
        }

        public Builder setTheme(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public AlertDialog build() {
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setPadding(padding, 0, 0, 0);
            text.setText(message != null ? message : messageId != 0 ? context.getString(messageId) : "");
            content.addView(text);
            return new AlertDialog.Builder(context, themeId).setView(content).create();
        }
    }
}
