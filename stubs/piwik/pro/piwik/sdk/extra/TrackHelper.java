// Stand-in for pro.piwik.sdk.extra.TrackHelper of the Piwik PRO Android SDK, which no registry
// serves. Only the builders and members the app calls.
package pro.piwik.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;

import pro.piwik.sdk.Tracker;

/**
 * Builds hits: track() starts one, dimension() adds custom dimensions, and event(), screen(),
 * impression() or interaction() pick the kind of hit, which with(tracker) sends.
 */
public class TrackHelper {
    private final Map<String, String> baseParameters = new LinkedHashMap<>();

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public TrackHelper dimension(int id, String value) {
        baseParameters.put("dimension" + id, value);
        return this;
    }

    public EventBuilder event(String category, String action) {
        return new EventBuilder(this, category, action);
    }

    public Screen screen(String path) {
        return new Screen(this, path);
    }

    public ContentImpression impression(String contentName) {
        return new ContentImpression(this, contentName);
    }

    public ContentInteraction interaction(String contentName, String interaction) {
        return new ContentInteraction(this, contentName, interaction);
    }

    abstract static class BaseEvent {
        final Map<String, String> parameters;

        BaseEvent(TrackHelper baseBuilder) {
            parameters = new LinkedHashMap<>(baseBuilder.baseParameters);
        }

        public void with(Tracker tracker) {
            tracker.track(parameters);
        }
    }

    public static class EventBuilder extends BaseEvent {
        EventBuilder(TrackHelper builder, String category, String action) {
            super(builder);
            parameters.put("e_c", category);
            parameters.put("e_a", action);
        }

        public EventBuilder name(String name) {
            parameters.put("e_n", name);
            return this;
        }

        public EventBuilder value(Float value) {
            parameters.put("e_v", value == null ? null : value.toString());
            return this;
        }
    }

    public static class Screen extends BaseEvent {
        Screen(TrackHelper builder, String path) {
            super(builder);
            // The path is sent as given here, where the SDK's tracker puts a relative path under
            // the app's base URL.
            parameters.put("url", path);
        }

        public Screen title(String title) {
            parameters.put("action_name", title);
            return this;
        }
    }

    public static class ContentImpression extends BaseEvent {
        ContentImpression(TrackHelper builder, String contentName) {
            super(builder);
            parameters.put("c_n", contentName);
        }

        public ContentImpression piece(String contentPiece) {
            parameters.put("c_p", contentPiece);
            return this;
        }

        public ContentImpression target(String contentTarget) {
            parameters.put("c_t", contentTarget);
            return this;
        }
    }

    public static class ContentInteraction extends BaseEvent {
        ContentInteraction(TrackHelper builder, String contentName, String interaction) {
            super(builder);
            parameters.put("c_n", contentName);
            parameters.put("c_i", interaction);
        }

        public ContentInteraction piece(String contentPiece) {
            parameters.put("c_p", contentPiece);
            return this;
        }

        public ContentInteraction target(String contentTarget) {
            parameters.put("c_t", contentTarget);
            return this;
        }
    }
}
