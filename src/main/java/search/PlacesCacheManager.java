/*
 * Keeps a short, score-ranked list of recently chosen places as JSON in shared preferences under
 * patient_register_places_cache. cachePlace reads the list, adds the place or bumps its score, and
 * fits it into the list's length limit, which comes from remote config. It then sorts by score,
 * highest first, and writes the list back. getCachedPlaces reads that list back, and
 * incrementScoreForPlaceCache raises the score of stored entries without touching their order
 * limits. The instance field is a lazily built shared instance; all state lives in preferences.
 */
package search;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.alveza.mhcpanel.patient_old_flow.data.model.PlaceCache;

import remoteconfig.RemoteConfig;
import app.patient.data.AppPreference;
import app.helpers.AppHelpersKt;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class PlacesCacheManager {
    public static PlacesCacheManager instance;

    public PlacesCacheManager(Context context) {
        AppHelpersKt.logDebug("GooglePlacesCacheManager: init");
        context = context.getApplicationContext();

    }

    public static PlacesCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlacesCacheManager(context);
        }
        return instance;
    }

    /**
     * A null place is ignored.
     */
    public void cachePlace(Place place){
        if (place == null) {
            return;
        }

        AppHelpersKt.logDebug("GooglePlacesCacheManager: cachePlace " + place.getDisplayName());

        // A place without an id can't be matched later, so it is reported to Crashlytics with
        // whatever name and address it has, and it is not cached.
        if (place.getId() == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Corrupt place:");

            if (place.getDisplayName() != null) {
                sb.append("Name:");
                sb.append(place.getDisplayName());
            }

            if (place.getFormattedAddress() != null) {
                sb.append(",");
                sb.append("Address:");
                sb.append(place.getFormattedAddress());
            }

            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(sb.toString()));
            return;
        }

        // The limit defaults to 3 and takes the remote value only when it is positive. A failing
        // lookup is recorded and the default is kept.
        int defaultLength = 3;
        try {
            int length = (int) RemoteConfig.getInstance().getNumber("PATIENT_REGISTER_PLACES_CACHE_LENGTH");
            if (length > 0) {
                defaultLength = length;
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        int cacheLength = defaultLength;

        long nowMillis = new Date().getTime();
        String placeCacheJson = AppPreference.getInstance().prefs.getString("patient_register_places_cache", null);

        ArrayList<PlaceCache> cacheList = null;

        // With nothing stored yet, the list starts with just this place at score 1.
        if (placeCacheJson == null) {
            cacheList = new ArrayList<>();
            cacheList.add(0,
                    new PlaceCache()
                            .setPlaceId(place.getId())
                            .setPlaceName(place.getDisplayName())
                            .setPlaceAddress(place.getFormattedAddress())
                            .setLastAccessedMillis(nowMillis)
                            .setScore(1));
        } else {
            Type listType = new TypeToken<ArrayList<PlaceCache>>() {
            }.getType();
            Gson gson = new Gson();
            cacheList = gson.fromJson(placeCacheJson, listType);

            // Look up an existing cache entry for this place
            AppHelpersKt.logDebug("GooglePlacesCacheManager: getPlaceCacheByPlace entry");
            PlaceCache chosenPlaceCache = null;
            if (cacheList != null && !cacheList.isEmpty()) {
                for (int i = 0; i < cacheList.size(); i++) {
                    PlaceCache placeCacheInList = cacheList.get(i);
                    try {
                        // Entries are matched by place id. An entry whose id throws here, for
                        // example a null id, is recorded and skipped.
                        if (placeCacheInList.getPlaceId().contentEquals(place.getId())) {
                            AppHelpersKt.logDebug("GooglePlacesCacheManager: getPlaceCacheByPlace returned a place");
                            chosenPlaceCache = placeCacheInList;
                            break;
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                if (chosenPlaceCache == null) {
                    AppHelpersKt.logDebug("GooglePlacesCacheManager: getPlaceCacheByPlace returned null.");
                }
            } else {
                AppHelpersKt.logDebug("GooglePlacesCacheManager: getPlaceCacheByPlace returned null.");
            }

            if (chosenPlaceCache == null) {
                chosenPlaceCache = new PlaceCache()
                        .setPlaceId(place.getId())
                        .setPlaceName(place.getDisplayName())
                        .setPlaceAddress(place.getFormattedAddress())
                        .setLastAccessedMillis(nowMillis)
                        .setScore(1);

                // A new place has score 1, so it goes before the first entry scoring 1 or less.
                // Example with a limit of 3 and scores [5,4,3]: the index is 3, so the entry at
                // index 2 is removed and the new place takes its slot, giving [5,4,1].
                int index = getIndexForPlace(chosenPlaceCache, cacheList);

                if (index >= cacheLength) {
                    cacheList.remove(cacheLength - 1);
                    index = cacheLength - 1;
                }

                cacheList.add(index, chosenPlaceCache);
            } else {
                // A repeat visit adds one to the score and refreshes the access time. The entry is
                // then taken out and reinserted at the position its new score earns.
                chosenPlaceCache.setScore(chosenPlaceCache.getScore() + 1)
                        .setLastAccessedMillis(nowMillis);

                cacheList.remove(chosenPlaceCache);

                int index = getIndexForPlace(chosenPlaceCache, cacheList);

                if (index >= cacheLength) {
                    cacheList.remove(cacheLength - 1);
                    index = cacheLength - 1;
                }

                cacheList.add(index, chosenPlaceCache);
            }
        }

        // Insertion can leave one entry too many. Example with a limit of 3 and scores [5,1,1]:
        // the new place goes in at index 1, giving [5,1,1,1], and the last entry is cut.
        if (cacheList.size() > cacheLength) {
            List<PlaceCache> tempList = cacheList.subList(0, cacheLength);
            cacheList = new ArrayList<>(tempList);
        }

        // Collections.sort is stable, so entries with equal scores keep the order set above, with
        // newer insertions ahead of older ones.
        Collections.sort(cacheList, new Comparator<PlaceCache>() {
            @Override
            public int compare(PlaceCache o1, PlaceCache o2) {
                return o2.getScore() - o1.getScore();
            }
        });
        Log.i("CacheManager", cacheList.toString());
        AppPreference preference = AppPreference.getInstance();
        String cacheJson = new Gson().toJson(cacheList);
        SharedPreferences.Editor editor = preference.prefs.edit();
        editor.putString("patient_register_places_cache", cacheJson);
        editor.apply();
        AppHelpersKt.logDebug("GooglePlacesCacheManager: cachePlace success");
    }

    /**
     * Returns null when nothing has been stored. Otherwise the list comes back in stored order,
     * which these methods leave sorted by descending score.
     */
    public List<PlaceCache> getCachedPlaces() {
        AppHelpersKt.logDebug("GooglePlacesCacheManager: getCachedPlaces entry");
        String placeCacheJson = AppPreference.getInstance().prefs.getString("patient_register_places_cache", null);

        if (placeCacheJson == null) {
            AppHelpersKt.logDebug("GooglePlacesCacheManager: getCachedPlaces returned null.");
            return null;
        }

        AppHelpersKt.logDebug("GooglePlacesCacheManager: getCachedPlaces exit");
        Type listType = new TypeToken<List<PlaceCache>>() {
        }.getType();
        Gson gson = new Gson();
        List<PlaceCache> cacheList = gson.fromJson(placeCacheJson, listType);
        return cacheList;
    }


    /**
     * Returns the first index whose score is less than or equal to the given score, so a new entry
     * goes ahead of equal scores. A null or empty list gives 0, and a list of all higher scores
     * gives its size. Example: for scores [4,2,2] and a score of 2, the result is 1.
     */
    public final int getIndexForPlace(PlaceCache placeCache, ArrayList<PlaceCache> placeCacheList) {
        AppHelpersKt.logDebug("GooglePlacesCacheManager: getIndexForPlace entry");
        if (placeCacheList == null || placeCacheList.isEmpty()) {
            AppHelpersKt.logDebug("GooglePlacesCacheManager: getIndexForPlace returned 0");
            return 0;
        }

        for (int i = 0; i < placeCacheList.size(); i++) {
            if (placeCache.getScore() >= placeCacheList.get(i).getScore()) {
                AppHelpersKt.logDebug("GooglePlacesCacheManager: getIndexForPlace returned " + i);
                return i;
            }
        }

        AppHelpersKt.logDebug("GooglePlacesCacheManager: getIndexForPlace returned " + placeCacheList.size());
        return placeCacheList.size();
    }

    /**
     * Does nothing for a null place or id, or for a missing or empty stored list. It does not
     * change access times or trim the list.
     */
    public void incrementScoreForPlaceCache(PlaceCache placeCache) {
        if (placeCache == null || placeCache.getPlaceId() == null) {
            return;
        }

        AppHelpersKt.logDebug("GooglePlacesCacheManager: incrementScoreForPlaceCache invoked");

        String placeCacheJson = AppPreference.getInstance().prefs.getString("patient_register_places_cache", null);

        if (placeCacheJson == null) {
            return;
        }

        Type listType = new TypeToken<ArrayList<PlaceCache>>() {
        }.getType();
        Gson gson = new Gson();
        ArrayList<PlaceCache> cacheList = gson.fromJson(placeCacheJson, listType);

        if (cacheList == null || cacheList.isEmpty()) {
            return;
        }

        // Every entry with a matching id is incremented, not just the first.
        for (int i = 0; i < cacheList.size(); i++) {
            PlaceCache placeCacheInList = cacheList.get(i);
            if (placeCacheInList != null && placeCacheInList.getPlaceId() != null) {
                try {
                    if (placeCacheInList.getPlaceId().contentEquals(placeCache.getPlaceId())) {
                        placeCacheInList.setScore(placeCacheInList.getScore() + 1);
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
        Collections.sort(cacheList, new Comparator<PlaceCache>() {
            @Override
            public int compare(PlaceCache o1, PlaceCache o2) {
                return o2.getScore() - o1.getScore();
            }
        });

        AppPreference preference = AppPreference.getInstance();
        String cacheJson = new Gson().toJson(cacheList);
        SharedPreferences.Editor editor = preference.prefs.edit();
        editor.putString("patient_register_places_cache", cacheJson);
        editor.apply();
        AppHelpersKt.logDebug("GooglePlacesCacheManager: incrementScoreForPlaceCache exit");
    }
}
