/*
 * Holds SDK configuration: a Builder collects optional settings, and build() resets the shared
 * static Options to defaults before copying each set value into it, clamping sizes and resolving
 * conflicting hash flags. The Options object is static, so every CollectOptions instance and every
 * getOptions() caller sees the values of the most recent build. getInstance() without a builder
 * returns the last built instance, or a context-less one if none was built. getOptions() creates
 * default Options on first use when no build has run.
 */
package com.evsatec.collect;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

import utils.Logger;

/**
 * Class storing the options. Singleton design pattern.
 */
public class CollectOptions {
    /**
     * Replaced by every build(); getInstance() only creates one while this is still null.
     */
    private static CollectOptions instance = null;
    private final Context cContext;
    /**
     * Static and shared by all instances; null until build() or getOptions() creates it.
     */
    private static Options options;

    /**
     * Used by getInstance() when no build() has run, so getContext() then returns null.
     */
    private CollectOptions() {
        cContext = null;
    }

    /**
     * Returns an instance of CollectOptions.
     */
    public static CollectOptions getInstance() {
        if (instance == null) {
            instance = new CollectOptions();
        }
        return instance;
    }

    /**
     * Requires options to already hold an Options object, which build() ensures by creating one
     * first; fields left null in the builder keep the defaults of that fresh Options.
     */
    public CollectOptions(@NonNull Builder bul) {
        cContext = bul.context;
        // Unlike the other settings, optout is copied even when the builder never set it, so an
        // unset value replaces the default false with null.
        options.optout = bul.optout;

        if (bul.apiKey != null) {
            options.apiKey = bul.apiKey;
        }
        if (bul.logging != null) {
            options.logging = bul.logging;
        }
        // Example: 5 becomes 10, 30 stays 30, 70 becomes 50.
        if (bul.batchSize != null) {
            // Clamp the batch size to the range 10..50
            if (bul.batchSize < 10) {
                options.batchSize = 10;
            } else if (bul.batchSize <= 50) {
                options.batchSize = bul.batchSize;
            } else {
                options.batchSize = 50;
            }
        }
        if (bul.maxCacheSize != null) {
            // A requested cache size is accepted only if it is positive, at least the already
            // clamped batch size, and at most 200; batch size is settled first because this check
            // reads it.
            if (bul.maxCacheSize > 0 && options.batchSize <= bul.maxCacheSize && bul.maxCacheSize <= 200) {
                options.maxCacheSize = bul.maxCacheSize;

            } else {
                // A rejected size above 100 is raised to 200, e.g. 300 becomes 200; a rejected
                // size of 100 or less, such as 20 with batch size 30, leaves the default 100.
                if (options.batchSize > 100 || bul.maxCacheSize > 100) {
                    options.maxCacheSize = 200;
                }
            }
        } else if (options.batchSize > options.maxCacheSize) {
            options.maxCacheSize = 200;
        }

        Logger.log("set Batch Size to: " + options.batchSize);
        Logger.log("set Max Cache Size to: " + options.maxCacheSize);

        if (bul.environment != null) {
            options.environment = bul.environment;
        }
        // Zero or negative intervals are ignored, keeping the default of 90.
        if (bul.serviceUploadInterval != null && bul.serviceUploadInterval > 0) {
            options.serviceUploadInterval = bul.serviceUploadInterval;
        }
        if (bul.useConsent != null) {
            options.useConsent = bul.useConsent;
        }
        if (bul.checkForCMP != null) {
            options.checkForCMP = bul.checkForCMP;
        }
        if (bul.userCountry != null) {
            options.userCountry = bul.userCountry;
        }
        if (bul.purposesForTracking != null) {
            options.purposesForTracking = bul.purposesForTracking;
        }
        if (bul.purposesForIdentifying != null) {
            options.purposesForIdentifying = bul.purposesForIdentifying;
        }
        if (bul.areIdentitiesHashed != null) {
            options.areIdentitiesHashed = bul.areIdentitiesHashed;
        }
        if (bul.hashIdentities != null) {
            options.hashIdentities = bul.hashIdentities;
        }

        if (bul.checkEvsatecVendorConsent != null) {
            options.checkEvsatecVendorConsent = bul.checkEvsatecVendorConsent;
        }
        // When both flags are true, identities are treated as already hashed and hashing is turned
        // off, after the conflict is logged.
        if (options.areIdentitiesHashed && options.hashIdentities) {
            Logger.logHashConflict();
            options.areIdentitiesHashed = true;
            options.hashIdentities = false;
        }
    }

    /**
     * Creating new Options before constructing makes each build start from defaults rather than
     * from the previous build's values.
     */
    private static CollectOptions getInstance(@NonNull Builder bul) {
        options = new Options();
        instance = new CollectOptions(bul);
        return instance;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        return cContext;
    }

    /**
     * Lazily creates default Options so callers get a non-null object before any build(); a later
     * build() replaces it with a different object.
     */
    public Options getOptions() {
        if (options == null) {
            options = new Options();
        }
        return options;
    }

    /**
     * Fields stay null until their setter is called, which the CollectOptions constructor reads as
     * keeping the default.
     */
    public static class Builder {
        public String apiKey;
        private final Context context;
        private Boolean logging;
        private Boolean optout;
        private Integer batchSize;
        private Integer maxCacheSize;
        private String environment;
        private Integer serviceUploadInterval;
        private Boolean useConsent;
        private Boolean checkForCMP;
        private String userCountry;
        private List<Integer> purposesForTracking;
        private List<Integer> purposesForIdentifying;
        private Boolean areIdentitiesHashed;
        private Boolean hashIdentities;
        private Boolean checkEvsatecVendorConsent;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder areIdentitiesHashed(Boolean areIdentitiesHashed) {
            Logger.log("CollectOptions - areIdentitiesHashed - " + areIdentitiesHashed);
            this.areIdentitiesHashed = areIdentitiesHashed;
            return this;
        }

        /**
         * Replaces both the shared Options and the singleton instance, then returns the new
         * instance.
         */
        public CollectOptions build() {
            return CollectOptions.getInstance(this);
        }

        public Builder checkForCMP(Boolean checkForCMP) {
            this.checkForCMP = checkForCMP;
            return this;
        }

        public Builder checkEvsatecVendorConsent(Boolean checkEvsatecVendorConsent) {
            Logger.log("CollectOptions - checkEvsatecVendorConsent - " + checkEvsatecVendorConsent);
            this.checkEvsatecVendorConsent = checkEvsatecVendorConsent;
            return this;
        }

        @NonNull
        public Builder credential(@NonNull String key) {
            apiKey = key;
            return this;
        }

        @NonNull
        public Builder enableLogging(Boolean yes) {
            logging = yes;
            return this;
        }

        public Builder environment(String env) {
            environment = env;
            return this;
        }

        public Builder hashIdentities(Boolean hashIdentities) {
            Logger.log("CollectOptions - hashIdentities - " + hashIdentities);
            this.hashIdentities = hashIdentities;
            return this;
        }

        /**
         * Stored as given; range checks happen in the CollectOptions constructor, as for the batch
         * size.
         */
        public Builder maxCacheSize(Integer maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        @NonNull
        public Builder optOut(Boolean yes) {
            optout = yes;
            return this;
        }

        public Builder purposesForIdentifying(List<Integer> purposesForIdentifying) {
            this.purposesForIdentifying = purposesForIdentifying;
            return this;
        }

        public Builder purposesForTracking(List<Integer> purposesForTracking) {
            this.purposesForTracking = purposesForTracking;
            return this;
        }

        public Builder serviceUploadInterval(Integer uploadInterval) {
            serviceUploadInterval = uploadInterval;
            return this;
        }

        public Builder uploadBatchSize(Integer size) {
            batchSize = size;
            return this;
        }

        public Builder useConsent(Boolean consent) {
            useConsent = consent;
            return this;
        }

        public Builder userCountry(String country) {
            userCountry = country;
            return this;
        }
    }
}
