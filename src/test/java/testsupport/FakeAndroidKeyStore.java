/*
 * Registers a JCA provider under the name "AndroidKeyStore", so code that asks for that keystore
 * or for an AES key generator gets in-memory versions. The generator and the store share one
 * static map from alias to key. A key generated with an alias can then be read back through the
 * KeyStore under that alias. Certificates are never kept, and load and store do nothing.
 */
package testsupport;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Robolectric has no "AndroidKeyStore": this test provider keeps generated AES keys in memory under their alias
 * (for the JVM's lifetime, so they survive an activity or app restart within a test run).
 */
public final class FakeAndroidKeyStore extends Provider {
    /**
     * Shared by every Store and Generator instance. A concurrent map, so threads can read and
     * write keys together.
     */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private FakeAndroidKeyStore() {
        super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for tests");
        // The JCA builds these classes by name through their public no-argument constructors,
        // which is why they are public static nested classes.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs the provider once. */
    public static synchronized void install() {
        // Checking by name keeps repeated calls from adding a second provider. synchronized stops
        // two threads from both passing the check.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new FakeAndroidKeyStore());
    }

    public static final class Store extends KeyStoreSpi {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Reports the current time at each call, not the time the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, (SecretKey) key);
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Raw bytes are always taken as AES key material.
            KEYS.put(alias, new SecretKeySpec(key, "AES"));
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        /**
         * Doing nothing on load lets callers run the usual load(null) before use, and the map is
         * never cleared.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /** Takes the alias from the KeyGenParameterSpec it is initialised with and stores the new key under it. */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * Used when initialisation gives no size.
         */
        private int bits = 256;

        @Override protected void engineInit(SecureRandom random) { }
        /**
         * A key size given here replaces the default.
         */
        @Override protected void engineInit(int keysize, SecureRandom random) { bits = keysize; }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                // The spec is read by reflection through its getKeystoreAlias and getKeySize
                // methods, since its class is not referenced at compile time.
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                // A size of zero or less keeps the current size, 256 unless set earlier.
                if (size > 0) bits = size;
            } catch (ReflectiveOperationException e) {
                // A spec without those methods is rejected as an illegal argument.
                throw new IllegalArgumentException(e);
            }
        }

        @Override protected SecretKey engineGenerateKey() {
            // The key is bits / 8 bytes long: 256 bits give 32 bytes.
            byte[] key = new byte[bits / 8];
            new SecureRandom().nextBytes(key);
            SecretKey k = new SecretKeySpec(key, "AES");
            // Without an alias, which happens when no spec was given, the key is returned but not
            // stored.
            if (alias != null) KEYS.put(alias, k);
            return k;
        }
    }
}
