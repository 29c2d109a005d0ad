// Stand-in for the Kaltura Playkit SDK (com.kaltura.playkit:playkit 4.x), which no registry serves:
// only the members the app calls.
package com.kaltura.playkit.player;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * A named subtitle style; every setter returns the settings so calls can be chained.
 */
public class SubtitleStyleSettings {

    public enum SubtitleTextSizeFraction {
        SUBTITLE_FRACTION_50,
        SUBTITLE_FRACTION_75,
        SUBTITLE_FRACTION_100,
        SUBTITLE_FRACTION_125,
        SUBTITLE_FRACTION_150,
        SUBTITLE_FRACTION_200
    }

    public enum SubtitleStyleTypeface {
        DEFAULT,
        DEFAULT_BOLD,
        MONOSPACE,
        SERIF,
        SANS_SERIF
    }

    public enum SubtitleStyleEdgeType {
        EDGE_TYPE_NONE,
        EDGE_TYPE_OUTLINE,
        EDGE_TYPE_DROP_SHADOW,
        EDGE_TYPE_RAISED,
        EDGE_TYPE_DEPRESSED
    }

    private final String styleName;
    private int textColor = Color.WHITE;
    private int backgroundColor = Color.BLACK;
    private SubtitleStyleEdgeType edgeType = SubtitleStyleEdgeType.EDGE_TYPE_NONE;
    private SubtitleTextSizeFraction textSizeFraction = SubtitleTextSizeFraction.SUBTITLE_FRACTION_100;
    private Typeface typeface = Typeface.DEFAULT;
    private PKSubtitlePosition subtitlePosition;

    public SubtitleStyleSettings(String styleName) {
        this.styleName = styleName;
    }

    public String getStyleName() {
        return styleName;
    }

    public SubtitleStyleSettings setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public SubtitleStyleSettings setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public SubtitleStyleSettings setEdgeType(SubtitleStyleEdgeType edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    public SubtitleStyleSettings setTextSizeFraction(SubtitleTextSizeFraction textSizeFraction) {
        this.textSizeFraction = textSizeFraction;
        return this;
    }

    public SubtitleStyleSettings setTypeface(SubtitleStyleTypeface subtitleStyleTypeface) {
        switch (subtitleStyleTypeface) {
            case DEFAULT_BOLD: typeface = Typeface.DEFAULT_BOLD; break;
            case MONOSPACE: typeface = Typeface.MONOSPACE; break;
            case SERIF: typeface = Typeface.SERIF; break;
            case SANS_SERIF: typeface = Typeface.SANS_SERIF; break;
            default: typeface = Typeface.DEFAULT;
        }
        return this;
    }

    public SubtitleStyleSettings setAssetTypeface(Typeface assetTypeface) {
        this.typeface = assetTypeface;
        return this;
    }

    public SubtitleStyleSettings setSubtitlePosition(PKSubtitlePosition subtitlePosition) {
        this.subtitlePosition = subtitlePosition;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public SubtitleStyleEdgeType getEdgeType() {
        return edgeType;
    }

    public SubtitleTextSizeFraction getTextSizeFraction() {
        return textSizeFraction;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public PKSubtitlePosition getSubtitlePosition() {
        return subtitlePosition;
    }
}
