/*
 * Fixed lookup tables for identity keys, filled when the class loads. The lists come from
 * Arrays.asList and cannot grow. The maps are plain HashMaps that the static block fills before
 * any caller can read them.
 */
package utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The identity keys the SDK knows: which are hashed when it hashes identities, how pre-hashed keys
 * map onto an identity and its hash type, and the names they are sent under.
 */
public final class IdentityKeys {
    private IdentityKeys() {
    }

    /**
     * E-mail addresses are hashed in lower and upper case.
     */
    public static final List<String> emailKeys = Arrays.asList("email");

    public static final List<String> hashableKeys = Arrays.asList("phone", "gpid");

    /**
     * Plain values that must not be sent when the identities are declared hashed.
     */
    public static final List<String> excludedKeys = Arrays.asList("email", "phone");

    /**
     * A pre-hashed key such as "email_sha256" gives {"id": "email", "type": "sha256_lowercase"}.
     */
    public static final Map<String, Map<String, String>> hashedKeyMapping = new HashMap<>();

    /**
     * Aliases mapped to the name an identity is sent under.
     */
    public static final Map<String, String> keyMapping = new HashMap<>();

    static {
        // Six entries: the email_ keys get the type "<type>_lowercase" while the phone_ keys keep
        // the bare name, e.g. "phone_sha1" gives {"id": "phone", "type": "sha1"}.
        for (String type : Arrays.asList("md5", "sha1", "sha256")) {
            hashedKeyMapping.put("email_" + type, mapping("email", type + "_lowercase"));
            hashedKeyMapping.put("phone_" + type, mapping("phone", type));
        }
        keyMapping.put("mail", "email");
        keyMapping.put("phoneNumber", "phone");
    }

    /**
     * A fresh map on every call, so no two entries share an inner map.
     */
    private static Map<String, String> mapping(String id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("type", type);
        return map;
    }
}
