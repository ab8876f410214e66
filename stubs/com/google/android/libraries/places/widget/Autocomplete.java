// Stand-in for the legacy Places Autocomplete widget (places 2.x/3.x), which the registry does not
// serve; places 6 replaces it with BasicPlaceAutocomplete, to which this hands on. The activity
// mode and the field list are kept but not used: the served widget has its own layout and fields.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Collections;
import java.util.List;

public final class Autocomplete {
    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return BasicPlaceAutocomplete.getPlaceFromIntent(intent);
    }

    public static final class IntentBuilder {
        private final BasicPlaceAutocomplete.IntentBuilder builder = new BasicPlaceAutocomplete.IntentBuilder();
        public final AutocompleteActivityMode mode;
        public final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            builder.setCountries(Collections.singletonList(country));
            return this;
        }

        public Intent build(Context context) {
            return builder.build(context);
        }
    }
}
