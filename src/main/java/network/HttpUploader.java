package network;

import com.evsatec.collect.models.EventsWrapper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import utils.Logger;
import utils.ResultFactory;

/**
 * Talks to the collect service: events go as JSON to EVENTS_URL, identity updates as a GET to
 * IDENTITY_URL; the query built by the UploadHandler is appended to both. Calls block, so they
 * run on the queue's upload thread.
 */
public final class HttpUploader {
    public static final String EVENTS_URL = "https://collect.evsatec.com/v2/events";
    public static final String IDENTITY_URL = "https://collect.evsatec.com/v2/identify";
    private static final int TIMEOUT_MILLIS = 15000;

    private HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }

    /**
     * Returns the HTTP status code.
     */
    public int postEvents(EventsWrapper eventsWrapper, String query) throws Exception {
        HttpURLConnection connection = open(EVENTS_URL + "?" + query);
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = ResultFactory.gson().toJson(eventsWrapper).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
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
        HttpURLConnection connection = open(IDENTITY_URL + "?" + query);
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
