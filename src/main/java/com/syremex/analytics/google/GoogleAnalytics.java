/*
 * Builds Google Analytics event and pageview hits for an Android app from a hyphenated event name
 * and a map of string values. The constructor checks the environment and version arguments, loads
 * a properties config chosen by app source and UI mode, derives locale codes, and reloads hashed
 * user data from shared preferences. trackEvent is the public entry point: it normalises the name,
 * starts a fresh EventBuilder and hands the map to a handler picked by the name's first segment.
 * The handler fills custom dimensions and metrics and may rewrite the label, action or value. Page
 * state from the last screen view and the user hashes live in fields and are attached to later
 * hits; every custom dimension and metric index is read from the properties.
 */
package com.syremex.analytics.google;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Instance fields carry state from one trackEvent call to the next. The last screen view's page
 * fields feed the page dimensions of later events, and the user hash and profile fields feed the
 * user dimensions of every later hit.
 */
public class GoogleAnalytics {

    /**
     * Assigned in the constructor only after loadConfig has run. readPref and storePref reach
     * preferences through it, so they must not be called before that assignment.
     */
    private Context context;
    /**
     * Loaded from the selected raw resource. Every *_CD_NR and *_M_NR key read later must hold an
     * integer, because Integer.parseInt throws NumberFormatException on a missing key (null) and
     * on any non-number.
     */
    private Properties properties;
    /**
     * Hash fields hold lowercase SHA-256 hex strings, or are empty while unknown. trackEvent
     * attaches each one only when it is non-empty.
     */
    private String umHash;
    private String uHash;
    private String nlmHash;
    /**
     * Holds the "m:"-prefixed id built by getClientId, or the value reloaded from preferences.
     * trackEvent sends it as &uid when it is non-empty.
     */
    private String gaUid;
    /**
     * Profile values reloaded from preferences at construction and refreshed by user events; each
     * stays empty until it is known.
     */
    private String uGender;
    private String uAge;
    private String uCountry;
    private String uLanguage;
    private String uZip;
    private String uCity;
    /**
     * Campaign fields start empty, and applyDimensions adds each campaign parameter only when its
     * field is non-empty.
     */
    private String campaignName = "";
    private String campaignSource = "";
    private String campaignMedium = "";
    private String campaignKeyword = "";
    private String campaignContent = "";
    private String campaignId = "";
    /**
     * Page fields written by screen-view handling. Every later tracked event reuses them for its
     * page dimensions until the next screen view replaces them.
     */
    private String pageName;
    private String pageType;
    private String pageId;
    private String environment;
    private String osVersion;
    private String appVersion;
    private String platformGroup;
    private String userLoggedIn;
    private String sitemap;
    /**
     * Keeps the last accepted orientation, so a screen view without a valid value repeats the
     * previous one.
     */
    private String screenOrientation;
    private String fcbDataVersion = "android_1.3_2020-09-15";
    /**
     * The sitemap split on "/", so each level can go into its own custom dimension.
     */
    private String[] hierarchyParts;
    private String pagePath;
    /**
     * App-prefixed path of the previous screen view, sent as &dr.
     */
    private String referrer;
    private String appSource;
    /**
     * Parameter map built from eventBuilder at the end of each successful trackEvent; loadConfig
     * resets it to null.
     */
    private Map hit;
    private String languageCode;
    private String countryCode;
    private String userAgent;
    /**
     * Becomes true only when the environment and app-version checks pass; on every early return
     * from the constructor it stays false.
     */
    private Boolean initialized = false;
    /**
     * Set once the config and the analytics instance are ready. reportError sends error events
     * only after this is true.
     */
    private Boolean trackingStarted = false;
    private Tracker tracker;
    /**
     * trackEvent replaces it with a new builder on each call, and all handlers and applyDimensions
     * write into whichever builder is current.
     */
    private HitBuilders.EventBuilder eventBuilder;
    /**
     * Placeholder that valueOrDefault returns for null or empty input. Many checks compare against
     * it with != and so rely on getting back this very instance from valueOrDefault.
     */
    private String notSetValue = "n/a";
    /**
     * Prefix that turns a page path into the app URL form, used for &dl, &dt and the referrer.
     */
    private String appUrlPrefix = "app://";
    private String gaClientId;

    /**
     * osVersion, platformGroup, appSource and appVersionName must be non-null, because isEmpty is
     * called on them directly; appVersionCode may be null. Example: name "2.1" with code "45"
     * gives appVersion "2.1 (45)", and with a null or empty code it gives "2.1 (version-code
     * n/a)".
     */
    public GoogleAnalytics(Context context, String platformEnvironment, String osVersion, String appVersionName, String appVersionCode, String platformGroup, String appSource) {
        // Hash and profile fields start as empty strings, so the isEmpty checks in trackEvent and
        // getClientId have a value even when a check below returns early.
        this.umHash = "";
        this.uHash = "";
        this.nlmHash = "";
        this.gaUid = "";
        this.uGender = "";
        this.uAge = "";
        this.uCountry = "";
        this.uLanguage = "";
        this.uZip = "";
        this.uCity = "";

        // The dev/prod test uses the argument as passed, not the lowercased copy, so "Prod" is
        // rejected while "prod" is accepted. On each early return initialized stays false and no
        // config is loaded.
        if (platformEnvironment == null || platformEnvironment.isEmpty()) {
            String msg = "Cannot start tracking - parameter platformEnvironment not passed to the constructor, empty or invalid. Please pass the value 'dev' or 'prod' depending on the environment.";
            this.logError(msg);
            return;
        } else {
            this.environment = this.toLowerCaseValue(platformEnvironment);
            if (!platformEnvironment.equals("dev") && !platformEnvironment.equals("prod")) {
                String msg = "Cannot start tracking  - parameter platformEnvironment was invalid. Please pass the value 'dev' or 'prod' depending on the environment.";
                this.logError(msg);
                return;
            } else {
                this.environment = platformEnvironment;
                // An empty OS version or platform group falls back to n/a. An empty app source
                // falls back to fcb_app, which loadConfig treats like any source other than
                // arena_app.
                if (!osVersion.isEmpty()) {
                    this.osVersion = this.toLowerCaseValue(osVersion);
                } else {
                    this.osVersion = this.notSetValue;
                }

                if (!platformGroup.isEmpty()) {
                    this.platformGroup = this.toLowerCaseValue(platformGroup);
                } else {
                    this.platformGroup = this.notSetValue;
                }

                if (!appSource.isEmpty()) {
                    this.appSource = this.toLowerCaseValue(appSource);
                } else {
                    this.appSource = "fcb_app";
                }

                if (!appVersionName.isEmpty()) {
                    this.appVersion = appVersionName + " (" + (appVersionCode == null || appVersionCode.isEmpty() ? "version-code n/a" : appVersionCode) + ")";
                } else {
                    String msg = "Cannot start tracking  - parameter appVersionName/appVersionCode not passed to the constructor, empty or invalid. Please pass at least the value appVersionName.";
                    this.logError(msg);
                    return;
                }


                // The required arguments are valid from here on. appSource must already be set at
                // this point, because loadConfig picks the config resource from it.
                this.initialized = true;

                // The context is passed as an argument because this.context is not assigned until
                // further down.
                this.loadConfig(context);
                // Default locale strings look like language_COUNTRY. Example: "de_DE" gives
                // languageCode "de" and countryCode "de". A locale without an underscore, such as
                // "en", leaves both at n/a, and any parts after the second are ignored.
                this.countryCode = this.languageCode = this.notSetValue;
                String locale = Locale.getDefault().toString();
                if (!locale.isEmpty()) {
                    if (locale.contains("_")) {
                        String[] parts = locale.split("_");
                        if (parts[0] != null && !parts[0].isEmpty()) {
                            this.languageCode = parts[0].toLowerCase();
                        }

                        if (parts[1] != null && !parts[1].isEmpty()) {
                            this.countryCode = parts[1].toLowerCase();
                        }
                    }
                }

                this.userAgent = "ArenaAppAndroid";
                // Must be assigned before the readPref calls below, which read preferences through
                // this field.
                this.context = context;
                // Restores the hashes and profile values saved by earlier runs; a key that was
                // never stored reads back as an empty string.
                this.umHash = this.readPref("umHash");
                this.uHash = this.readPref("uHash");
                this.nlmHash = this.readPref("nlmHash");
                this.gaUid = this.readPref("gaUid");
                this.uGender = this.readPref("uGender");
                this.uAge = this.readPref("uAge");
                this.uCountry = this.readPref("uCountry");
                this.uLanguage = this.readPref("uLanguage");
                this.uZip = this.readPref("uZip");
                this.uCity = this.readPref("uCity");
            }
        }
    }

    // Lower-case hex encoding of the SHA-256 digest
    static String sha256Hex(String original) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA256");
        // getBytes encodes the text with the platform default charset before hashing.
        digest.update(original.getBytes());
        byte[] messageDigest = digest.digest();
        StringBuffer hexString = new StringBuffer();

        for (int i = 0; i < messageDigest.length; ++i) {
            // Adding 256 forces three hex digits, and substring(1) drops the leading 1, which
            // zero-pads each byte. Example: 0x0a gives 266, then "10a", then "0a"; byte -1 masks
            // to 255, then 511, then "1ff", then "ff". The 32 digest bytes give 64 hex characters.
            hexString.append(Integer.toString((messageDigest[i] & 0xff) + 256, 16).substring(1));
        }

        return hexString.toString();
    }

    /**
     * Reads from the fcbData preferences file in mode 0 (private). A missing key returns the n/a
     * default, which is then turned into "", so callers see an empty string for unknown values; a
     * stored literal "n/a" also comes back as "".
     */
    private String readPref(String name) {
        String value = this.notSetValue;
        if (!name.isEmpty()) {
            SharedPreferences userDetails = this.context.getSharedPreferences("fcbData", 0);
            value = userDetails.getString(name, this.notSetValue);
        }

        if (value.equals(this.notSetValue)) {
            value = "";
        }

        return value;
    }

    /**
     * Writes nothing and returns false when the name or value is empty, so an empty value never
     * clears a stored one. apply() queues the write to disk without blocking; callers update the
     * matching field themselves.
     */
    private Boolean storePref(String name, String value) {
        Boolean result = false;
        if (!name.isEmpty() && !value.isEmpty()) {
            SharedPreferences userDetails = this.context.getSharedPreferences("fcbData", 0);
            SharedPreferences.Editor editor = userDetails.edit();
            editor.putString(name, value);
            editor.apply();
            result = true;
        }

        return result;
    }

    /**
     * Writes page, sitemap, campaign, locale and time values into the current eventBuilder. It
     * reads the page fields as they stand, so for a screen view it has to run after screenEvent
     * has updated them, and any other event carries the last screen view's values. trackEvent sets
     * some of the same indices again later, and those later values replace these.
     */
    private void applyDimensions() {
        // The dev tracking id is the default; only an environment of exactly "prod" switches to
        // the prod id.
        String tid = this.properties.getProperty("FCB_TRACKING_TID_DEV");
        if (this.environment.equals("prod")) {
            tid = this.properties.getProperty("FCB_TRACKING_TID_PROD");
        }

        this.eventBuilder.set("&tid", tid);

        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PAGE_NAME_ONLY_CD_NR")), this.pageName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PAGE_ID_CD_NR")), this.pageId);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PAGE_TYPE_CD_NR")), this.pageType);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PAGE_SITEMAP_CD_NR")), this.sitemap);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SCREEN_ORIENTATION_CD_NR")), this.screenOrientation);
        this.eventBuilder.set("&cg1", this.sitemap);
        this.eventBuilder.set("&cg2", this.fcbDataVersion);
        this.eventBuilder.set("&cg4", this.platformGroup);
        this.eventBuilder.set("&cg5", this.appVersion);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_LOGGED_IN_CD_NR")), this.userLoggedIn);
        this.eventBuilder.set("&dp", this.pagePath);
        this.eventBuilder.set("&cd", this.pagePath);
        this.eventBuilder.set("&dl", this.appUrlPrefix + this.pagePath);
        this.eventBuilder.set("&dt", this.appUrlPrefix + this.pagePath);
        this.eventBuilder.set("&dh", this.properties.getProperty("FCB_TRACKING_URL_HOST"));

        // each sitemap level goes into its own custom dimension, starting at 21
        if (this.hierarchyParts != null) {
            for (int i = 0; i < this.hierarchyParts.length; ++i) {
                String part = this.hierarchyParts[i];
                // Example: sitemap "teams/profis/news" fills dimensions 21, 22 and 23. An empty
                // sitemap splits into a single empty part, which is skipped, so no level dimension
                // is set.
                if (part != null && !part.isEmpty()) {
                    this.eventBuilder.setCustomDimension(i + 21, this.hierarchyParts[i]);
                }
            }
        }

        // At this point referrer still holds the previous screen's path, because screenEvent
        // assigns it only after this method returns; on the first screen view it has never been
        // assigned.
        this.eventBuilder.set("&dr", this.referrer);
        this.eventBuilder.set("&vp", "(native app)");
        this.eventBuilder.set("&ua", this.userAgent);
        // &aip is the Measurement Protocol flag that asks for the IP address to be anonymised.
        this.eventBuilder.set("&aip", "1");
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_GACID_CD_NR")), this.gaClientId);
        this.eventBuilder.set("&an", this.properties.getProperty("FCB_TRACKING_PLATFORM_NAME"));
        this.eventBuilder.set("&aid", this.properties.getProperty("FCB_TRACKING_PLATFORM_ID"));
        this.eventBuilder.set("&av", this.appVersion);
        this.eventBuilder.set("&aiid", this.properties.getProperty("FCB_TRACKING_GA_AIID"));
        // trackEvent sets these same dimension keys again with languageCode and countryCode from
        // the constructor, and that later value is the one the hit keeps.
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_LANG_CD_NR")), this.toLowerCaseValue(Locale.getDefault().getLanguage()));
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_COUNTRY_CD_NR")), this.toLowerCaseValue(Locale.getDefault().getCountry()));
        if (!this.campaignSource.isEmpty()) {
            this.eventBuilder.set("&cs", this.campaignSource);
        }

        if (!this.campaignName.isEmpty()) {
            this.eventBuilder.set("&cn", this.campaignName);
        }

        if (!this.campaignMedium.isEmpty()) {
            this.eventBuilder.set("&cm", this.campaignMedium);
        }

        if (!this.campaignContent.isEmpty()) {
            this.eventBuilder.set("&cc", this.campaignContent);
        }

        if (!this.campaignKeyword.isEmpty()) {
            this.eventBuilder.set("&ck", this.campaignKeyword);
        }

        if (!this.campaignId.isEmpty()) {
            this.eventBuilder.set("&ci", this.campaignId);
        }

        String weekdayCd = this.notSetValue;
        String weekdayName = this.notSetValue;
        // Epoch seconds come from a separate clock read than the Date formatted below, so the two
        // can fall on different seconds.
        Long timestamp = System.currentTimeMillis() / 1000L;
        Calendar cal = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK, mapped so that Monday is weekday 1
        int dayOfWeek = cal.get(7);
        // Example: on a Wednesday Calendar gives 4, which maps to weekdayCd "3"; Sunday gives 1,
        // which maps to "7".
        switch (dayOfWeek) {
            case 1 -> {
                weekdayCd = "7";
                weekdayName = "Sunday";
            }
            case 2 -> {
                weekdayCd = "1";
                weekdayName = "Monday";
            }
            case 3 -> {
                weekdayCd = "2";
                weekdayName = "Tuesday";
            }
            case 4 -> {
                weekdayCd = "3";
                weekdayName = "Wednesday";
            }
            case 5 -> {
                weekdayCd = "4";
                weekdayName = "Thursday";
            }
            case 6 -> {
                weekdayCd = "5";
                weekdayName = "Friday";
            }
            case 7 -> {
                weekdayCd = "6";
                weekdayName = "Saturday";
            }
        }

        // All formatted parts read the one Date, so year, month, day and time agree with each
        // other. SimpleDateFormat uses the default time zone, and the parts are joined into the
        // "yyyy-MM-dd", "yyyy-MM-dd HH:mm" and "yyyy-MM-dd HH:mm:ss" shapes.
        Date now = new Date();
        String currentYear = (new SimpleDateFormat("yyyy")).format(now);
        String currentMonth = (new SimpleDateFormat("MM")).format(now);
        String currentDay = (new SimpleDateFormat("dd")).format(now);
        String currentHour = (new SimpleDateFormat("HH")).format(now);
        String currentMin = (new SimpleDateFormat("mm")).format(now);
        String currentSec = (new SimpleDateFormat("ss")).format(now);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_YEARMONTHDAY_CD_NR")), currentYear + "-" + currentMonth + "-" + currentDay);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_YEARMONTHDAYTIME_CD_NR")), currentYear + "-" + currentMonth + "-" + currentDay + " " + currentHour + ":" + currentMin);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_YEARMONTHDAYTIMESEC_CD_NR")), currentYear + "-" + currentMonth + "-" + currentDay + " " + currentHour + ":" + currentMin + ":" + currentSec);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_TIMESTAMP_CD_NR")), timestamp.toString());
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_YEAR_CD_NR")), currentYear);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_MONTH_CD_NR")), currentMonth);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_DAY_CD_NR")), currentDay);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_HOUR_CD_NR")), currentHour);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_HOURMINUTE_CD_NR")), currentHour + ":" + currentMin);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_WEEKDAY_CD_NR")), weekdayCd);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TIME_WEEKDAYNAME_CD_NR")), weekdayName);
    }

    /**
     * There is no null check, so callers must pass a non-null value. String.toLowerCase() follows
     * the default locale, so under a Turkish locale "I" becomes a dotless i.
     */
    private String toLowerCaseValue(String pValue) {
        return pValue.toLowerCase();
    }

    /**
     * Loads nothing when tracker is non-null. Choice of resource: appSource "arena_app" takes the
     * arena config; otherwise a television UI mode takes the TV config, and any other mode takes
     * the app config.
     */
    private void loadConfig(Context context) {
        this.hit = null;
        if (this.tracker == null) {
            try {
                Resources resources = context.getResources();
                UiModeManager uiModeManager = (UiModeManager)context.getSystemService(Context.UI_MODE_SERVICE);
                InputStream inputStream;
                if (this.appSource.equals("arena_app")) {
                    inputStream = resources.openRawResource(R.raw.fcbdataconfig_arena_app);
                } else if (uiModeManager.getCurrentModeType() != Configuration.UI_MODE_TYPE_TELEVISION) {
                    inputStream = resources.openRawResource(R.raw.fcbdataconfig_app);
                } else {
                    inputStream = resources.openRawResource(R.raw.fcbdataconfig_tv);
                }

                this.properties = new Properties();
                this.properties.load(inputStream);
                // With a local dispatch period of 3, the analytics library batches queued hits and
                // sends them every three seconds.
                com.google.android.gms.analytics.GoogleAnalytics analytics = com.google.android.gms.analytics.GoogleAnalytics.getInstance(context);
                analytics.setLocalDispatchPeriod(3);
                // Called for its side effect. At this point the hash fields still hold the empty
                // strings set at the top of the constructor, so nothing is stored.
                String msg = "Google Analytics cid value is: " + this.getClientId();
                // Reached only after the properties have loaded. reportError relies on this flag,
                // so errors raised before the config exists are logged but not tracked.
                this.trackingStarted = true;
            } catch (Resources.NotFoundException e) {
                String msg = "Unable to find the config file: " + e.getMessage();
                this.logError(msg);
            } catch (IOException e) {
                String msg = "Failed to open config file.";
                this.logError(msg);
            }
        }

    }
    private void logEventProcessing(String action, HashMap data) {
        String msg = "Event processing: " + action + ", data: " + data.toString();
    }

    /**
     * Reports with an empty map, since reportError builds its own event data.
     */
    private void logError(String msg) {
        HashMap data = new HashMap();
        this.reportError(msg, data);
    }

    // logs the message and sends it as its own error-tracking event; the passed data is not used
    private void reportError(String msg, HashMap data) {
        Log.e("FCB Analytics", msg);
        // Before the config has loaded there are no properties to build a hit from, so only the
        // log line is written.
        if (!this.trackingStarted) {
            return;
        }
        HashMap errorData = new HashMap();
        errorData.put("errorMsg", msg);
        // trackEvent replaces eventBuilder, so the caller's builder is saved and put back
        // afterwards; an error raised in the middle of an event then lets the outer event keep
        // filling its own builder. The name error-tracking passes the hyphen check, and errorEvent
        // reports nothing further, so nesting stops at one level.
        HitBuilders.EventBuilder outerBuilder = this.eventBuilder;
        this.trackEvent("error-tracking", errorData);
        this.eventBuilder = outerBuilder;
    }

    /**
     * Synchronized on this instance; it returns the tracker field as it is, without creating a
     * tracker.
     */
    private synchronized Tracker getTracker() {
        return this.tracker;
    }

    /**
     * Each known app-* action counts a metric of 1, and most of them label the event with the
     * configured platform name. Other app-* names keep the empty label that trackEvent set.
     */
    private HashMap appEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);

        switch ((String)data.get("eventName")) {
            case "app-notification-received":
                data.put("eventLabel", this.properties.getProperty("FCB_TRACKING_PLATFORM_NAME"));
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_APP_NOTIF_RECV_M_NR")), 1.0F);
                break;
            case "app-remove":
                data.put("eventLabel", this.properties.getProperty("FCB_TRACKING_PLATFORM_NAME"));
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_APP_REMOVE_M_NR")), 1.0F);
                break;
            case "app-crash":
                data.put("eventLabel", this.properties.getProperty("FCB_TRACKING_PLATFORM_NAME"));
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_APP_CRASH_M_NR")), 1.0F);
                break;
            case "app-error":
                // Renaming the action and category in the map changes what trackEvent sends,
                // because it reads both back after the handler returns. The label is the
                // lowercased errorMsg, or n/a.
                data.put("eventName", "error-app");
                data.put("eventCategory", "error");
                data.put("eventLabel", this.valueOrDefault((String)data.get("errorMsg")));
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_APP_ERROR_M_NR")), 1.0F);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_ERROR_M_NR")), 1.0F);
                break;
            case "app-notification-open":
                data.put("eventLabel", this.properties.getProperty("FCB_TRACKING_PLATFORM_NAME"));
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_APP_NOTIF_OPEN_NR")), 1.0F);
        }

        return data;
    }

    /**
     * The label is the lowercased errorMsg; without one, the label stays empty as trackEvent set
     * it. Both known names add the general error metric plus their own specific metric.
     */
    private HashMap errorEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        String eventLabel = this.valueOrDefault((String)data.get("errorMsg"));
        if (eventLabel != this.notSetValue) {
            data.put("eventLabel", eventLabel);
        }

        switch ((String)data.get("eventName")) {
            case "error-generic" -> {
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_ERROR_M_NR")), 1.0F);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_ERROR_GENERIC_M_NR")), 1.0F);
            }
            case "error-tracking" -> {
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_ERROR_M_NR")), 1.0F);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_ERROR_TRACKING_M_NR")), 1.0F);
            }
        }

        return data;
    }

    /**
     * formDimensions runs first for every form event and sets the form dimensions and a step
     * label; form-error then replaces that label. Example: formErrorId "E12" with formErrorMsg
     * "Required" gives "e12: required". Without an id the label is just the message, and without
     * either it is n/a.
     */
    private HashMap formEvent(HashMap data) {
        HashMap eventDimensions = this.formDimensions(data);
        switch ((String)eventDimensions.get("eventName")) {
            case "form-step":
                break;
            case "form-error":
                String errorMsg = this.valueOrDefault((String)eventDimensions.get("formErrorMsg"));
                String errorId = this.valueOrDefault((String)eventDimensions.get("formErrorId"));
                String eventLabel;
                if (errorId.length() > 0 && errorId != this.notSetValue) {
                    eventLabel = errorId + ": " + errorMsg;
                } else {
                    eventLabel = errorMsg;
                }

                eventDimensions.put("eventLabel", eventLabel);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_FORM_ERRORMSG_CD_NR")), errorMsg);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_FORM_ERRORID_CD_NR")), errorId);
        }

        return eventDimensions;
    }

    /**
     * item-click labels the event with the lowercased itemName, or n/a; any other item-* name
     * keeps the empty label.
     */
    private HashMap itemEvent(HashMap data) {
        switch ((String)data.get("eventName")) {
            case "item-click" -> {
                String itemName = this.valueOrDefault((String)data.get("itemName"));
                data.put("eventLabel", itemName);
            }
        }

        return data;
    }

    /**
     * link-clickout uses linkUrl as the label exactly as passed, not lowercased, and null if the
     * key is absent. trackEvent also sends fan-shop screen views here.
     */
    private HashMap linkEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        switch ((String)data.get("eventName")) {
            case "link-clickout" -> {
                String val = this.valueOrDefault((String)data.get("linkUrl"));
                data.put("eventLabel", (String)data.get("linkUrl"));
            }
        }

        return data;
    }

    /**
     * newsletter-subscribed lowercases the email, hashes it into nlmHash and saves it, then blanks
     * newsletterEmail in the caller's map. getClientId ranks umHash above nlmHash, so this hash
     * becomes the user id the next time getClientId runs only when no user email hash exists.
     */
    private HashMap newsletterEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        String newsletterName;

        switch ((String)data.get("eventName")) {
            case "newsletter-started":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_NEWSLETTER_STARTED_M_NR")), 1.0F);
                break;
            case "newsletter-subscribed":
                newsletterName = this.valueOrDefault((String)data.get("newsletterEmail"));
                String hashedMail = "";

                if (!newsletterName.isEmpty()) {
                    String mail = this.toLowerCaseValue(newsletterName);

                    try {
                        hashedMail = sha256Hex(mail);
                        if (!hashedMail.isEmpty()) {
                            this.nlmHash = hashedMail;
                            this.storePref("nlmHash", hashedMail);
                        }
                    } catch (NoSuchAlgorithmException e) {
                        this.logError("Could not hash NL email NoSuchAlgorithmException");
                    }
                }

                data.put("newsletterEmail", "");
                // newsletterName is read without valueOrDefault, so the key must be present. An
                // empty name gives n/a for the label and the dimension; otherwise the lowercased
                // name is used for both.
                newsletterName = (String)data.get("newsletterName");
                String newsletterNameValue;
                if (!newsletterName.isEmpty()) {
                    newsletterNameValue = this.toLowerCaseValue(newsletterName);
                } else {
                    newsletterNameValue = this.notSetValue;
                }

                data.put("eventLabel", newsletterNameValue);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_NEWSLETTER_NAME_CD_NR")), newsletterNameValue);
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_NEWSLETTER_SUBSCRIBED_M_NR")), 1.0F);
        }

        return data;
    }

    /**
     * For null or empty input it returns the notSetValue instance itself, so callers can test the
     * result with != against that field. Any other value comes back lowercased; for example,
     * "Home" gives "home".
     */
    private String valueOrDefault(String value) {
        boolean booVal = value != null && !value.isEmpty();
        return booVal ? this.toLowerCaseValue(value) : this.notSetValue;
    }

    /**
     * Only screen-view changes state; any other screen-* name returns the map unchanged. The
     * screen-view case falls through into default, which returns the map.
     */
    private HashMap screenEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        switch ((String)data.get("eventName")) {
            case "screen-view":
                // Example: screenName "Home" becomes "home app" for both pageName and pageId;
                // pageId is then set again further down, from screenId or from the path.
                this.pageName = this.valueOrDefault((String)data.get("screenName"));
                if (this.pageName.equals("home")) {
                    this.pageName = "home app";
                    this.pageId = "home app";
                }

                // Example: "Tickets & Shop" is lowercased to "tickets & shop" and becomes "tickets
                // and shop", or "tickets und shop" when platformGroup is "de".
                if ("de".equals(this.platformGroup)) {
                    this.pageName = this.pageName.replace("&", "und");
                } else {
                    this.pageName = this.pageName.replace("&", "and");
                }

                this.pageType = this.valueOrDefault((String)data.get("screenType"));
                String orientation = this.valueOrDefault((String)data.get("screenOrientation"));
                // Only "potrait" and "landscape" are accepted, spelled exactly as here. Any other
                // value reuses the last accepted orientation, or n/a on the first screen view.
                if (!orientation.equals("potrait") && !orientation.equals("landscape")) {
                    if (this.screenOrientation == null || this.screenOrientation.length() <= 0) {
                        this.screenOrientation = this.notSetValue;
                    }

                    orientation = this.screenOrientation;
                }

                this.screenOrientation = orientation;
                // Example: screenHierachy "Teams::Profis" gives sitemap "teams/profis". A missing
                // hierarchy gives "" rather than n/a, so the path built below has no leading
                // segment.
                this.sitemap = this.valueOrDefault((String)data.get("screenHierachy")).replaceAll("::", "/");
                if (this.sitemap.equals(this.notSetValue)) {
                    this.sitemap = "";
                }

                if (this.sitemap.equals("home")) {
                    this.sitemap = "home app";
                }

                String hierarchyMsg = "this.screenHierachy = " + this.sitemap;
                // The orientation variable is reused to hold the login state and then the screen
                // id; only yes or no are kept as userLoggedIn.
                orientation = this.valueOrDefault((String)data.get("userLoggedIn"));
                if (orientation.equals("yes") || orientation.equals("no")) {
                    this.userLoggedIn = orientation;
                } else {
                    this.userLoggedIn = this.notSetValue;
                }

                String pathSeparator = "";
                if (this.sitemap.length() != 0) {
                    pathSeparator = "/";
                }


                // Example: sitemap "teams/profis" and pageName "kader" give "teams/profis/kader",
                // and with an empty sitemap the path is just the page name. Home with sitemap
                // "home" first becomes "home app/home app" and is then shortened to "home app".
                String fullPath = this.sitemap + pathSeparator + this.pageName;
                this.pagePath = fullPath;

                if (this.pagePath.equals("home app/home app")) {
                    this.pagePath = "home app";
                }

                // pageId takes the lowercased screenId, or the page path when no screenId is
                // given.
                orientation = this.valueOrDefault((String)data.get("screenId"));
                if (orientation.equals(this.notSetValue)) {
                    this.pageId = this.pagePath;
                } else {
                    this.pageId = orientation;
                }

                // The split happens after the path is final, so applyDimensions sees this screen's
                // levels. The referrer is assigned only after that call, so &dr still names the
                // previous screen.
                this.hierarchyParts = this.sitemap.split("/");
                this.applyDimensions();
                // the referrer keeps the unshortened path
                this.referrer = this.appUrlPrefix + fullPath;
                // The label is the cleaned page name, not the full path.
                data.put("eventLabel", this.pageName);
            default:
                return data;
        }
    }

    /**
     * search-result-viewed and search-result-clicked both need searchName. Without it they report
     * an error as a separate event, and this event still goes out with the empty label. The search
     * term in its original case goes into its own dimension, next to the lowercased copy.
     */
    private HashMap searchEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        String searchName;
        switch ((String)data.get("eventName")) {
            case "search-result-viewed":
                searchName = this.valueOrDefault((String)data.get("searchName"));
                if (searchName != this.notSetValue) {
                    String searchTerm = this.valueOrDefault((String)data.get("searchTerm"));
                    String searchTermOrig = (String)data.get("searchTerm");
                    String searchResultCount = this.valueOrDefault((String)data.get("searchResultCount"));
                    String searchResultCategoryId = this.valueOrDefault((String)data.get("searchFilterCategoryId"));
                    String searchResultCategoryValue = this.valueOrDefault((String)data.get("searchFilterCategoryValue"));
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_NAME_CD_NR")), searchName);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_TERM_CD_NR")), searchTerm);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_ORIG_CD_NR")), searchTermOrig);
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_SEARCH_RESULT_VIEWED_M_NR")), 1.0F);
                    if (searchResultCount != this.notSetValue) {
                        // searchResultCount must parse as an integer, or Integer.parseInt throws.
                        // Example: "12" sets the count metric to 12 and eventValue to "12", which
                        // trackEvent then parses into the event value in place of the default 1.
                        this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_SEARCH_RESULT_COUNT_M_NR")), Integer.parseInt(searchResultCount));
                        data.put("eventValue", searchResultCount);
                    }

                    if (searchResultCategoryId != this.notSetValue) {
                        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_CAT_ID_CD_NR")), searchResultCategoryId);
                    }

                    if (searchResultCategoryValue != this.notSetValue) {
                        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_CAT_VAL_CD_NR")), searchResultCategoryValue);
                    }

                    data.put("eventLabel", searchTerm);
                } else {
                    String msg = "searchName was not set in the search-result-viewed event";
                    this.reportError(msg, data);
                }
                break;
            // search-started only counts its metric; no search dimensions or label are set.
            case "search-started":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_SEARCH_STARTED_M_NR")), 1.0F);
                break;
            case "search-result-clicked":
                searchName = this.valueOrDefault((String)data.get("searchName"));
                // Unlike the viewed case, the clicked position and headline dimensions are set
                // even when they are n/a.
                if (searchName != this.notSetValue) {
                    String searchTerm = this.valueOrDefault((String)data.get("searchTerm"));
                    String searchTermOrig = (String)data.get("searchTerm");
                    String searchResultCategoryId = this.valueOrDefault((String)data.get("searchFilterCategoryId"));
                    String searchResultCategoryValue = this.valueOrDefault((String)data.get("searchFilterCategoryValue"));
                    String searchClickedPosNr = this.valueOrDefault((String)data.get("searchClickedPosNr"));
                    String searchClickedHeadline = this.valueOrDefault((String)data.get("searchClickedHeadline"));
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_NAME_CD_NR")), searchName);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_TERM_CD_NR")), searchTerm);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_ORIG_CD_NR")), searchTermOrig);
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_SEARCH_RESULT_CLICKED_M_NR")), 1.0F);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_CLICKED_POS_NR_CD_NR")), searchClickedPosNr);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_CLICKED_POS_HEADLINE_CD_NR")), searchClickedHeadline);
                    if (searchResultCategoryId != this.notSetValue) {
                        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_CAT_ID_CD_NR")), searchResultCategoryId);
                    }

                    if (searchResultCategoryValue != this.notSetValue) {
                        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_SEARCH_CAT_VAL_CD_NR")), searchResultCategoryValue);
                    }

                    data.put("eventLabel", searchTerm);
                } else {
                    String msg = "searchName was not set in the search-result-clicked event";
                    this.reportError(msg, data);
                }
        }

        return data;
    }

    /**
     * social-share labels the event with the lowercased shareItem, or n/a.
     */
    private HashMap socialEvent(HashMap data) {
        switch ((String)data.get("eventName")) {
            case "social-share" -> {
                String shareItem = this.valueOrDefault((String)data.get("shareItem"));
                data.put("eventLabel", shareItem);
            }
        }

        return data;
    }

    /**
     * teaserDimensions runs first and deals with missing or rejected names. The metric for
     * teaser-viewed or teaser-click is added whatever it decided.
     */
    private HashMap teaserEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        HashMap eventDimensions = this.teaserDimensions(data);
        switch ((String)eventDimensions.get("eventName")) {
            case "teaser-viewed":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_TEASER_VIEWED_M_NR")), 1.0F);
                break;
            case "teaser-click":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_TEASER_CLICK_M_NR")), 1.0F);
        }

        return eventDimensions;
    }

    /**
     * userDimensions updates and saves the user fields before trackEvent attaches them, so the
     * login, register or profile event itself already carries the new hashes and profile values.
     */
    private HashMap userEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        HashMap eventDimensions = this.userDimensions(data);
        switch ((String)eventDimensions.get("eventName")) {
            case "user-login":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_USER_LOGIN_M_NR")), 1.0F);
                break;
            case "user-register":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_USER_REGISTER_M_NR")), 1.0F);
                break;
            case "user-set-profile":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_USER_SETPROFILE_M_NR")), 1.0F);
                break;
            case "user-logout":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_USER_LOGOUT_M_NR")), 1.0F);
        }

        return eventDimensions;
    }

    /**
     * Every video-* event sets the shared video dimensions and uses the lowercased videoName as
     * its label. Only the listed actions add a metric, and video-milestone-vod hands over to
     * videoMilestoneEvent and returns that map.
     */
    private HashMap videoEvent(HashMap data) {
        this.logEventProcessing((String)data.get("eventName"), data);
        String videoName = this.valueOrDefault((String)data.get("videoName"));
        String videoId = this.valueOrDefault((String)data.get("videoId"));
        String videoPlayerName = this.valueOrDefault((String)data.get("videoPlayerName"));
        String videoPlayerVersion = this.valueOrDefault((String)data.get("videoPlayerVersion"));
        String videoAutoPlay = this.valueOrDefault((String)data.get("videoAutoPlay"));
        String videoVolume = this.valueOrDefault((String)data.get("videoVolume"));
        String videoPlayType = this.valueOrDefault((String)data.get("videoPlayType"));
        data.put("eventLabel", videoName);
        String videoVolumeBracket = this.notSetValue;
        // videoVolume is read as a fraction of full volume and must parse as a float. Example:
        // "0.5" lies between 0.4 and 0.6 and gives "41% - 60%"; "1" gives "100%"; "0", or any
        // value above 1, matches no bracket and leaves "".
        if (videoVolume != this.notSetValue) {
            float volumeVal = Float.parseFloat(videoVolume);
            if (volumeVal > 0.0F && volumeVal < 0.21) {
                videoVolumeBracket = "0 - 20%";
            } else {
                videoVolumeBracket = "";
            }

            if (volumeVal > 0.2 && volumeVal < 0.4) {
                videoVolumeBracket = "21% - 40%";
            }

            if (volumeVal > 0.4 && volumeVal < 0.6) {
                videoVolumeBracket = "41% - 60%";
            }

            if (volumeVal > 0.6 && volumeVal < 0.8) {
                videoVolumeBracket = "61% - 80%";
            }

            if (volumeVal > 0.8 && volumeVal < 1.0) {
                videoVolumeBracket = "81% - 99%";
            }

            if (volumeVal == 1.0) {
                videoVolumeBracket = "100%";
            }
        }

        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_ID_CD_NR")), videoId);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_NAME_CD_NR")), videoName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_PLAYER_NAME_CD_NR")), videoPlayerName);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_PLAYER_VERSION_CD_NR")), videoPlayerVersion);
        String videoAutoPlayVal;
        // Autoplay keeps only yes or no; any other value is sent as n/a.
        if (videoAutoPlay.equals("yes") || videoAutoPlay.equals("no")) {
            videoAutoPlayVal = videoAutoPlay;
        } else {
            videoAutoPlayVal = this.notSetValue;
        }

        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_AUTOPLAY_CD_NR")), videoAutoPlayVal);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_VOLUME_CD_NR")), videoVolume);
        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_VOLUME_BRACKET_CD_NR")), videoVolumeBracket);
        String videoPlayTypeVal;
        // Play type keeps only vod, stream or webradio; any other value is sent as n/a.
        if (videoPlayType.equals("vod") || videoPlayType.equals("stream") || videoPlayType.equals("webradio")) {
            videoPlayTypeVal = videoPlayType;
        } else {
            videoPlayTypeVal = this.notSetValue;
        }

        this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIDEO_PLAY_TYPE_CD_NR")), videoPlayTypeVal);
        switch ((String)data.get("eventName")) {
            case "video-view":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_VIEW_M_NR")), 1.0F);
                break;
            case "video-start":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_START_M_NR")), 1.0F);
                break;
            case "video-pause":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_PAUSE_M_NR")), 1.0F);
                break;
            case "video-play":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_PLAY_M_NR")), 1.0F);
                break;
            case "video-mute":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_MUTE_M_NR")), 1.0F);
                break;
            case "video-fullscreen":
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_FULLSCREEN_M_NR")), 1.0F);
                break;
            case "video-milestone-vod":
                return this.videoMilestoneEvent(data);
        }

        return data;
    }

    /**
     * Turns the percent into an action for each milestone; for example, "50" becomes
     * video-milestone-50pc with its own metric. An unknown value such as "25", or no value at all,
     * sets video-milestone-na and reports an error as a separate event; the outer video event is
     * still built with the renamed action.
     */
    private HashMap videoMilestoneEvent(HashMap data) {
        String milestone = this.valueOrDefault((String)data.get("videoMilestonePercent"));
        if (milestone != this.notSetValue) {
            switch (milestone) {
                case "10" -> {
                    data.put("eventName", "video-milestone-10pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_10PC_M_NR")), 1.0F);
                }
                case "30" -> {
                    data.put("eventName", "video-milestone-30pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_30PC_M_NR")), 1.0F);
                }
                case "50" -> {
                    data.put("eventName", "video-milestone-50pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_50PC_M_NR")), 1.0F);
                }
                case "80" -> {
                    data.put("eventName", "video-milestone-80pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_80PC_M_NR")), 1.0F);
                }
                case "90" -> {
                    data.put("eventName", "video-milestone-90pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_90PC_M_NR")), 1.0F);
                }
                case "100" -> {
                    data.put("eventName", "video-milestone-100pc");
                    this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_VIDEO_MILESTONE_100PC_M_NR")), 1.0F);
                }
                default -> {
                    data.put("eventName", "video-milestone-na");
                    String msg = "Error when sending a vod milestone, an unknown milestone was passed in videoMilestonePercent, allowed string values: 10, 30, 50, 80, 90, 100";
                    this.reportError(msg, data);
                }
            }
        } else {
            data.put("eventName", "video-milestone-na");
            String msg = "Error vod milestone event was sent, but videoMilestonePercent was not set or invalid, allowed string values: 10, 30, 50, 80, 90, 100";
            this.reportError(msg, data);
        }

        return data;
    }

    /**
     * Once formName is present, formPathId must be at least two characters, or substring throws
     * StringIndexOutOfBoundsException. Example: formName "contact" with formPathId "ab12-x" gives
     * step name "contact - ab12-x" and path group "ab". The label stays "n/a" unless both values
     * are given.
     */
    private HashMap formDimensions(HashMap data) {
        String formName = this.valueOrDefault((String)data.get("formName"));
        data.put("eventLabel", this.notSetValue);
        if (formName != this.notSetValue) {
            String formPathId = this.valueOrDefault((String)data.get("formPathId"));
            if (formPathId != this.notSetValue) {
                String formStepName = formName + " - " + formPathId;
                String formPathGroup = formPathId.substring(0, 2);
                if (formPathId.length() >= 5) {
                    formPathId.substring(2, 4);
                    this.toLowerCaseValue(formPathId.substring(5));
                }
                // Form dimensions are written only when both formName and formPathId are present;
                // otherwise none of the four is set.
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_FORM_NAME_CD_NR")), formName);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_FORM_STEPNAME_CD_NR")), formStepName);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_FORM_PATHID_CD_NR")), formPathId);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_FORM_PATHGROUPID_CD_NR")), formPathGroup);
                data.put("eventLabel", formStepName);
            }
        }

        return data;
    }

    /**
     * teaserName "gesponsert" in any case (valueOrDefault lowercases it) is rejected with a logged
     * error and no teaser dimensions. A missing name sets only the name dimension, to n/a. In both
     * cases the label stays empty.
     */
    private HashMap teaserDimensions(HashMap data) {
        String teaserName = this.valueOrDefault((String)data.get("teaserName"));
        if (teaserName != this.notSetValue) {
            if (teaserName.equals("gesponsert")) {
                String msg = "Could not track teaser-view/click, teaserName was invalid (=gesponsert), please pass teaser name";
                this.logError(msg);
            } else {
                String teaserId = this.valueOrDefault((String)data.get("teaserId"));
                String teaserFilename = this.valueOrDefault((String)data.get("teaserFileName"));
                String teaserSizeX = this.valueOrDefault((String)data.get("teaserSizeX"));
                String teaserSizeY = this.valueOrDefault((String)data.get("teaserSizeY"));
                String teaserSponsorName = this.valueOrDefault((String)data.get("teaserSponsorName"));
                String teaserUrl = this.valueOrDefault((String)data.get("teaserTargetUrl"));
                String teaserUrlDomain = this.valueOrDefault((String)data.get("teaserTargetUrlDomain"));
                String teaserUrlPath = this.valueOrDefault((String)data.get("teaserTargetUrlPath"));
                teaserName = this.toLowerCaseValue(teaserName);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_NAME_CD_NR")), teaserName);
                data.put("eventLabel", teaserName);
                String teaserType;
                if (teaserId != this.notSetValue) {
                    teaserId = this.toLowerCaseValue(teaserId);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_ID_CD_NR")), teaserId);
                }

                if (teaserFilename != this.notSetValue) {
                    teaserFilename = this.toLowerCaseValue(teaserFilename);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_FILENAME_CD_NR")), teaserFilename);
                }

                // Size needs both sides. Example: "300" and "250" give "300x250", plus separate X
                // and Y dimensions.
                if (teaserSizeX != this.notSetValue && teaserSizeY != this.notSetValue) {
                    teaserSizeX = this.toLowerCaseValue(teaserSizeX);
                    teaserSizeY = this.toLowerCaseValue(teaserSizeY);
                    teaserType = teaserSizeX + "x" + teaserSizeY;
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_SIZE_CD_NR")), teaserType);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_SIZE_X_CD_NR")), teaserSizeX);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_SIZE_Y_CD_NR")), teaserSizeY);
                }

                // The teaser type is standard unless a sponsor name is given, in which case it
                // becomes sponsor.
                teaserType = "standard";
                if (teaserSponsorName != this.notSetValue) {
                    teaserType = "sponsor";
                    teaserSponsorName = this.toLowerCaseValue(teaserSponsorName);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_SPONSOR_NAME_CD_NR")), teaserSponsorName);
                }

                if (teaserUrl != this.notSetValue) {
                    teaserUrl = this.toLowerCaseValue(teaserUrl);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_TARGET_URL_CD_NR")), teaserUrl);
                }

                if (teaserUrlDomain != this.notSetValue) {
                    teaserUrlDomain = this.toLowerCaseValue(teaserUrlDomain);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_TARGET_URL_DOMAIN_NAME_CD_NR")), teaserUrlDomain);
                }

                if (teaserUrlPath != this.notSetValue) {
                    teaserUrlPath = this.toLowerCaseValue(teaserUrlPath);
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_TARGET_URL_PATH_CD_NR")), teaserUrlPath);
                }

                if (teaserType != this.notSetValue) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_TYPE_CD_NR")), teaserType);
                }
            }
        } else {
            String msg = "Could not track teaser-view/click, teaserName was empty";
            this.logError(msg);
            this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_TEASER_NAME_CD_NR")), this.notSetValue);
        }

        return data;
    }

    private HashMap userDimensions(HashMap data) {
        String userId = this.valueOrDefault((String)data.get("userId"));
        String userEmail = this.valueOrDefault((String)data.get("userEmail"));
        String userGender = this.valueOrDefault((String)data.get("userGender"));
        String userAge = this.valueOrDefault((String)data.get("userAge"));
        String userCountry = this.valueOrDefault((String)data.get("userCountry"));
        String userLanguage = this.valueOrDefault((String)data.get("userLanguage"));
        String userZip = this.valueOrDefault((String)data.get("userZip"));
        String userCity = this.valueOrDefault((String)data.get("userCity"));
        if (userId != this.notSetValue) {
            try {
                String hashedId = sha256Hex(userId);
                if (!hashedId.isEmpty()) {
                    this.uHash = hashedId;
                    this.storePref("uHash", hashedId);
                }
            } catch (NoSuchAlgorithmException e) {
                this.logError("Could not hash user-id NoSuchAlgorithmException");
            }
        }

        String hashedMail;
        if (userEmail != this.notSetValue) {
            try {
                hashedMail = sha256Hex(userEmail);
                if (!hashedMail.isEmpty()) {
                    this.umHash = hashedMail;
                    this.storePref("umHash", hashedMail);
                    data.put("eventLabel", this.umHash);
                }
            } catch (NoSuchAlgorithmException e) {
                this.logError("Could not hash user-email NoSuchAlgorithmException");
            }
        }

        // Only m, w or o are kept. Any other value is logged as an error, and the previous gender
        // stays in place.
        if (userGender != this.notSetValue) {
            hashedMail = this.toLowerCaseValue(userGender);
            if (hashedMail.equals("m") || hashedMail.equals("w") || hashedMail.equals("o")) {
                this.uGender = hashedMail;
                this.storePref("uGender", hashedMail);
            }

            if (!hashedMail.equals("m") && !hashedMail.equals("w") && !hashedMail.equals("o")) {
                String msg = "Passed userGender is not valid must be m|w|o - values passed: " + hashedMail;
                this.logError(msg);
            }
        }

        // Runs after the email hash has been updated, so gaUid is rebuilt from the new umHash and
        // saved.
        this.getClientId();
        if (userAge != this.notSetValue) {
            userAge = this.toLowerCaseValue(userAge);
            this.uAge = userAge;
            this.storePref("uAge", userAge);
        }

        String msg;
        // Country and language are accepted only when they are exactly two characters after
        // lowercasing: "DE" is stored as "de", while "deu" is logged and ignored. Age, zip and
        // city are stored without any check.
        if (userCountry != this.notSetValue) {
            userCountry = this.toLowerCaseValue(userCountry);
            if (userCountry.length() == 2) {
                this.uCountry = userCountry;
                this.storePref("uCountry", userCountry);
            } else {
                msg = "Passed userCountry is not valid must be 2-lettered following the ISO-639-1 standard, values passed: " + userCountry;
                this.logError(msg);
            }
        }

        if (userLanguage != this.notSetValue) {
            userLanguage = this.toLowerCaseValue(userLanguage);
            if (userLanguage.length() == 2) {
                this.uLanguage = userLanguage;
                this.storePref("uLanguage", userLanguage);
            } else {
                msg = "Passed userLanguage is not valid must be 2-lettered following the ISO-639-1 standard, values passed: " + userLanguage;
                this.logError(msg);
            }
        }

        if (userZip != this.notSetValue) {
            userZip = this.toLowerCaseValue(userZip);
            this.uZip = userZip;
            this.storePref("uZip", userZip);
        }

        if (userCity != this.notSetValue) {
            userCity = this.toLowerCaseValue(userCity);
            this.uCity = userCity;
            this.storePref("uCity", userCity);
        }

        return data;
    }

    /**
     * Prefers umHash over nlmHash and prefixes the chosen hash with "m:"; when either exists, the
     * result is saved as gaUid in the field and in preferences. With neither, gaUid keeps its
     * previous value. The returned string joins the gaClientId field and that id with "|||".
     */
    public String getClientId() {
        String val = "";
        if (this.umHash != null & !this.umHash.isEmpty()) {
            val = "m:" + this.umHash;
        } else if (this.nlmHash != null & !this.nlmHash.isEmpty()) {
            val = "m:" + this.nlmHash;
        }

        if (val.length() > 0) {
            this.storePref("gaUid", val);
            this.gaUid = val;
        }

        return this.gaClientId + "|||" + val;
    }

    /**
     * data must be a non-null, mutable map here, because eventName, eventCategory, eventValue and
     * eventLabel are written into it and handlers may replace them. Example: "Video-Start" becomes
     * "video-start", giving category "video", action "video-start", value 1 and an empty label
     * until the video handler sets one.
     */
    public void trackEvent(String eventName, HashMap data) {
        if (eventName != null && !eventName.isEmpty()) {
            eventName = this.toLowerCaseValue(eventName);
            // The hyphen count comes from the change in length after removing hyphens. Example:
            // "screenview" loses nothing, so it is reported as an error and no hit is built.
            String eventNameNoHyp = eventName.replace("-", "");
            if (eventName.length() - eventNameNoHyp.length() <= 0) {
                String errorMsg = "Invalid eventName format was passed in first parameter - must include at least one hyphen";
                this.reportError(errorMsg, data);
            } else {
                String sitemapLower = this.valueOrDefault((String)data.get("screenHierachy"));
                // A screen view whose lowercased hierarchy starts with fan-shop, such as
                // "Fan-Shop::Trikots", is sent as a link-clickout event. It then goes through
                // linkEvent, gets applyDimensions below, and leaves the page state untouched.
                if (eventName.equals("screen-view") && sitemapLower.length() > 6 && sitemapLower.startsWith("fan-shop")) {
                    eventName = "link-clickout";
                }

                this.getTracker();
                // A fresh builder per call means no dimension or metric from an earlier event
                // carries over; only the instance fields do.
                this.eventBuilder = new HitBuilders.EventBuilder();
                String[] splitEventName = eventName.split("-");
                data.put("eventName", eventName);
                // The category is the text before the first hyphen; for example,
                // "video-milestone-vod" gives "video".
                data.put("eventCategory", splitEventName[0]);
                data.put("eventValue", "1");
                data.put("eventLabel", "");
                String hitType = "event";
                if (eventName.equals("screen-view")) {
                    hitType = "pageview";
                }

                this.eventBuilder.set("&t", hitType);
                // screen views apply the page dimensions themselves
                if (!eventName.equals("screen-view")) {
                    this.applyDimensions();
                }

                // A category that matches no case keeps the defaults set above.
                switch ((String)data.get("eventCategory")) {
                    case "screen" -> data = this.screenEvent(data);
                    case "search" -> data = this.searchEvent(data);
                    case "social" -> data = this.socialEvent(data);
                    case "teaser" -> data = this.teaserEvent(data);
                    case "app" -> data = this.appEvent(data);
                    case "form" -> data = this.formEvent(data);
                    case "item" -> data = this.itemEvent(data);
                    case "link" -> data = this.linkEvent(data);
                    case "user" -> data = this.userEvent(data);
                    case "error" -> data = this.errorEvent(data);
                    case "video" -> data = this.videoEvent(data);
                    case "newsletter" -> data = this.newsletterEvent(data);

                }
                // These values are read back from the map after the handler, so renamed actions
                // such as error-app and a changed eventValue take effect. eventValue must be an
                // integer string, or Integer.parseInt throws.
                this.eventBuilder.setCategory((String)data.get("eventCategory"));
                this.eventBuilder.setAction((String)data.get("eventName"));
                this.eventBuilder.setLabel((String)data.get("eventLabel"));
                this.eventBuilder.setValue((long)Integer.parseInt((String)data.get("eventValue")));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_EVENT_NAME_CD_NR")), (String)data.get("eventName"));
                // Platform and view dimensions come straight from the config and are set after the
                // handler, so they replace any earlier value at the same index.
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_ID_CD_NR")), this.properties.getProperty("FCB_TRACKING_PLATFORM_ID"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_NAME_CD_NR")), this.properties.getProperty("FCB_TRACKING_PLATFORM_NAME"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_MEDIUM_CD_NR")), this.properties.getProperty("FCB_TRACKING_PLATFORM_MEDIUM"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_BRAND_CD_NR")), "example sports club");
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_UNIT_CD_NR")), this.properties.getProperty("FCB_TRACKING_PLATFORM_UNIT"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_SPORT_CD_NR")), this.properties.getProperty("FCB_TRACKING_PLATFORM_SPORT"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_GROUP_CD_NR")), this.properties.getProperty("FCB_TRACKING_PLATFORM_GROUP"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_CHANNEL_CD_NR")), this.properties.getProperty("FCB_TRACKING_PLATFORM_CHANNEL"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PLATFORM_VERSION_CD_NR")), this.appVersion);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_PAGE_VIEWPORT_CD_NR")), this.properties.getProperty("FCB_TRACKING_PAGE_VIEWPORT"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_FCBDATA_VERSION_CD_NR")), this.fcbDataVersion);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_GTM_ID_CORE_CD_NR")), this.properties.getProperty("FCB_TRACKING_GTM_ID_CORE"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_GTM_ID_CUSTOM_CD_NR")), this.properties.getProperty("FCB_TRACKING_GTM_ID_CUSTOM"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_URL_HOST_CD_NR")), this.properties.getProperty("FCB_TRACKING_URL_HOST"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_URL_PROTOCOL_CD_NR")), this.properties.getProperty("FCB_TRACKING_URL_PROTOCOL"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIEW_TYPE_CD_NR")), this.properties.getProperty("FCB_TRACKING_VIEW_TYPE"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIEW_IS_NORMAL_VIEW_CD_NR")), this.properties.getProperty("FCB_TRACKING_VIEW_IS_NORMAL_VIEW"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIEW_IS_WEB_VIEW_CD_NR")), this.properties.getProperty("FCB_TRACKING_VIEW_IS_WEB_VIEW"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIEW_OWN_APP_CD_NR")), this.properties.getProperty("FCB_TRACKING_VIEW_OWN_APP"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIEW_APPNAME_CD_NR")), this.properties.getProperty("FCB_TRACKING_VIEW_APPNAME"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_VIEW_APP_OS_CD_NR")), this.properties.getProperty("FCB_TRACKING_VIEW_APP_OS"));
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_OS_VERSION_CD_NR")), this.osVersion);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_APP_VERSION_CD_NR")), this.appVersion);
                // Language and country from the constructor's locale parse replace the values that
                // applyDimensions set on the same keys.
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_LANG_CD_NR")), this.languageCode);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_COUNTRY_CD_NR")), this.countryCode);
                this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_ENV_CD_NR")), this.environment);
                // User dimensions are attached only when non-empty, and they use values the
                // handler may have just updated.
                if (!this.uHash.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_ID_CD_NR")), this.uHash);
                }

                if (!this.umHash.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_MAIL_HASH_CD_NR")), this.umHash);
                }

                if (!this.nlmHash.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_NEWSLETTER_MAIL_HASH_CD_NR")), this.nlmHash);
                }

                // &uid carries the "m:"-prefixed id once getClientId or the preferences have
                // supplied one.
                if (this.gaUid.length() > 0) {
                    this.eventBuilder.set("&uid", this.gaUid);
                }

                if (!this.uGender.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_GENDER_CD_NR")), this.uGender);
                }

                if (!this.uAge.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_AGE_CD_NR")), this.uAge);
                }

                if (!this.uCountry.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_COUNTRY_CD_NR")), this.uCountry);
                }

                if (!this.uLanguage.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_LANG_CD_NR")), this.uLanguage);
                }

                if (!this.uZip.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_ZIP_CD_NR")), this.uZip);
                }

                if (!this.uCity.isEmpty()) {
                    this.eventBuilder.setCustomDimension(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_USER_CITY_CD_NR")), this.uCity);
                }

                // Each hit that trackEvent builds counts the app-call metric once.
                this.eventBuilder.setCustomMetric(Integer.parseInt(this.properties.getProperty("FCB_TRACKING_METRIC_APP_CALL_M_NR")), 1.0F);
                this.hit = this.eventBuilder.build();
            }
        } else {
            // reportError ignores its map, so data may be null on this path without harm.
            String errorMsg = "Invalid eventName was passed in first parameter - it was null or empty, sad";
            this.reportError(errorMsg, data);
        }

    }
}
