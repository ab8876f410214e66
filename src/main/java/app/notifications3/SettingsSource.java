/*
 * Exposes a single read of the current SettingsModel.
 */
package app.notifications3;

import model.SettingsModel;

public interface SettingsSource {
    SettingsModel getSettings();
}
