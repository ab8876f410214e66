// Stand-in for the legacy Places Autocomplete widget's activity mode (places 2.x/3.x), which the
// registry does not serve; see Autocomplete.java.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
