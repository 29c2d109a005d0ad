/*
 * Turns the TCF consent keys a CMP leaves in SharedPreferences into one map and hands it to an
 * SDKCallback. fetchConsent reads the TC string, the purpose and vendor bit strings and the
 * gdprApplies flag. It takes the purposes to require, and whether to check the vendor bit, from
 * the global CollectOptions. track and identify are each true only when the vendor check passes
 * and hasAll finds every configured purpose bit set.
 */
package cmp;

import android.content.SharedPreferences;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.Options;
import com.evsatec.collect.models.SDKCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the consent a TCF 2 CMP stored in the app's default preferences (the IABTCF_ keys). Track
 * and identify are allowed when every purpose configured for them has consent; without a TC
 * string the CMP has not decided yet and the state stays unresolved.
 */
public final class ConsentStorage {
    /**
     * The IAB Global Vendor List id checked when checkEvsatecVendorConsent is set.
     */
    private static final int EVSATEC_VENDOR_ID = 1000;

    private final SharedPreferences preferences;

    public ConsentStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Ids are 1-based positions in bits. For bits "0110" and ids [2,3] both characters are '1', so
     * the result is true. Id 4 (a '0'), id 5 (past the end), 0 or null give false, and an empty id
     * list gives true.
     */
    private static boolean hasAll(String bits, List<Integer> ids) {
        for (Integer id : ids) {
            if (id == null || id < 1 || bits.length() < id || bits.charAt(id - 1) != '1') return false;
        }
        return true;
    }

    public void fetchConsent(SDKCallback callback) {
        Options options = CollectOptions.getInstance().getOptions();
        String tcString = preferences.getString("IABTCF_TCString", "");
        String purposeConsents = preferences.getString("IABTCF_PurposeConsents", "");
        String vendorConsents = preferences.getString("IABTCF_VendorConsents", "");
        Map<String, Object> consent = new HashMap<>();
        // Resolved depends only on a non-empty TC string, not on any consent bit.
        consent.put("resolved", tcString != null && !tcString.isEmpty());
        consent.put("gdprApplies", preferences.getInt("IABTCF_gdprApplies", 0) == 1);
        consent.put("consentString", tcString == null ? "" : tcString);
        // With the check off the vendor bit is ignored. With it on, a vendor string shorter than
        // EVSATEC_VENDOR_ID characters counts as no consent.
        boolean vendorConsent = !options.checkEvsatecVendorConsent
                || (vendorConsents != null && vendorConsents.length() >= EVSATEC_VENDOR_ID && vendorConsents.charAt(EVSATEC_VENDOR_ID - 1) == '1');
        consent.put("vendorConsent", vendorConsent);
        consent.put("track", vendorConsent && hasAll(purposeConsents, options.purposesForTracking));
        consent.put("identify", vendorConsent && hasAll(purposeConsents, options.purposesForIdentifying));
        callback.run(consent);
    }
}
