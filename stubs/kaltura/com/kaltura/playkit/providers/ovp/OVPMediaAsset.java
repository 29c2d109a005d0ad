// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit.providers.ovp;

/**
 * The OVP entry to load and the KS (session) it is loaded with.
 */
public class OVPMediaAsset {
    private String entryId;
    private String ks;
    private String referrer;

    public String getEntryId() {
        return entryId;
    }

    public OVPMediaAsset setEntryId(String entryId) {
        this.entryId = entryId;
        return this;
    }

    public String getKs() {
        return ks;
    }

    public OVPMediaAsset setKs(String ks) {
        this.ks = ks;
        return this;
    }

    public String getReferrer() {
        return referrer;
    }

    public OVPMediaAsset setReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    @Override
    public String toString() {
        return "OVPMediaAsset{entryId=" + entryId + "}";
    }
}
