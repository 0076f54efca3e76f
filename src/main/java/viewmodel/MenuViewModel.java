/*
 * The request starts in the constructor, so every new instance asks once and posts exactly one
 * value. It is true only when version.json parses, the installed versionName is readable and the
 * offered version compares greater; any failure on the way posts false rather than leaving the
 * LiveData empty.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belrator.App;
import com.belrator.model.Version;
import com.google.gson.Gson;

// Fetches version.json once and posts whether it names a newer version than the installed one.
public class MenuViewModel extends ViewModel {
    private final MutableLiveData<Boolean> updateRequired = new MutableLiveData<>();

    public MenuViewModel() {
        MatchRepository.load("version.json", (body, error) -> {
            boolean newer;
            try {
                if (error != null) throw error;
                Version version = new Gson().fromJson(body, Version.class);
                String installed = App.instance.getPackageManager()
                        .getPackageInfo(App.instance.getPackageName(), 0).versionName;
                newer = isNewer(version.version, installed);
            } catch (Exception e) {
                // Covers network errors, bad JSON, a missing version field and non-numeric parts
                // such as "1.2-beta", which make parseInt throw.
                newer = false;
            }
            // setValue works here because load delivers on the main thread.
            updateRequired.setValue(newer);
        });
    }

    public LiveData<Boolean> getUpdateRequired() {
        return updateRequired;
    }

    // Dotted numbers, compared part by part ("1.10" > "1.9", "1.0" == "1").
    private static boolean isNewer(String offered, String installed) {
        String[] offeredParts = offered.trim().split("\\."), installedParts = installed.trim().split("\\.");
        for (int i = 0; i < Math.max(offeredParts.length, installedParts.length); i++) {
            // A missing part counts as 0, so "2.0" against "2.0.1" compares 0 with 1 at index 2
            // and returns false.
            int offeredPart = i < offeredParts.length ? Integer.parseInt(offeredParts[i]) : 0, installedPart = i < installedParts.length ? Integer.parseInt(installedParts[i]) : 0;
            if (offeredPart != installedPart) return offeredPart > installedPart;
        }
        // Every part was equal, so the offered version is not newer.
        return false;
    }
}
