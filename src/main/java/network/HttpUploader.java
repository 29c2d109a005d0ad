/*
 * Sends events and identity updates over HttpURLConnection, with one connection per call. Each
 * call resolves the base address afresh and opens a connection with fixed timeouts. It then sends
 * the request and returns the raw status without judging it, and it always disconnects. Any I/O
 * failure or timeout is thrown to the caller.
 */
package network;

import android.content.Context;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.models.EventsWrapper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import utils.Logger;
import utils.ResultFactory;

/**
 * Talks to the collect service: events go as JSON to API_URL/events, identity updates as a GET to
 * API_URL/identify; the query built by the UploadHandler is appended to both. Calls block, so they
 * run on the queue's upload thread. A host app's string resource EVSATEC_API_URL (read by name,
 * like the credential it hands in) replaces the service's address.
 */
public final class HttpUploader {
    public static final String API_URL = "https://collect.evsatec.com/v2";
    private static final int TIMEOUT_MILLIS = 15000;

    private static String apiUrl() {
        Context context = CollectOptions.getInstance().getContext();
        // getIdentifier gives 0 when the app defines no such string; a missing context also yields
        // 0, so both fall back to API_URL.
        int id = context == null ? 0 : context.getResources().getIdentifier("EVSATEC_API_URL", "string", context.getPackageName());
        return id == 0 ? API_URL : context.getString(id);
    }

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Connecting and each read may wait 15000 ms; past that the connection throws, and the
        // exception leaves postEvents or sendRequest.
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }

    /**
     * Returns the HTTP status code.
     */
    public int postEvents(EventsWrapper eventsWrapper, String query) throws Exception {
        // The query is appended as given, so the caller must have encoded it already.
        HttpURLConnection connection = open(apiUrl() + "/events?" + query);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Serialised with the shared Gson before the stream opens, so a serialisation failure
            // sends nothing.
            byte[] body = ResultFactory.gson().toJson(eventsWrapper).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Error statuses such as 404 or 500 come back here as numbers rather than exceptions;
            // ResultFactory.isSuccess tells 2xx apart.
            int status = connection.getResponseCode();
            Logger.debug("postEvents " + status);
            return status;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * query is everything after "?"; returns the HTTP status code.
     */
    public int sendRequest(String query) throws Exception {
        HttpURLConnection connection = open(apiUrl() + "/identify?" + query);
        try {
            connection.setRequestMethod("GET");
            int status = connection.getResponseCode();
            Logger.debug("sendRequest " + status);
            return status;
        } finally {
            connection.disconnect();
        }
    }
}
