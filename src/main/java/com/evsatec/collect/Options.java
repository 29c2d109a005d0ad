/*
 * Default configuration values held in public mutable fields; CollectOptions creates one of these
 * before each build, overwrites fields with builder settings and shares it statically, so changing
 * a field here changes it for every reader.
 */
package com.evsatec.collect;

import java.util.Collections;
import java.util.List;

/**
 * Class storing the actual options.
 */
public class Options {
    public String apiKey;
    public Boolean logging = false;
    public Boolean optout = false;
    public Integer batchSize = 30;
    public Integer maxCacheSize = 100;
    public String environment = null;
    public Integer serviceUploadInterval = 90;
    public Boolean useConsent = false;
    public Boolean checkForCMP = false;
    public String userCountry = null;
    public List<Integer> purposesForTracking = Collections.emptyList();
    public List<Integer> purposesForIdentifying = Collections.emptyList();
    public Boolean areIdentitiesHashed = false;
    public Boolean hashIdentities = false;
    public Boolean checkEvsatecVendorConsent = false;
}
