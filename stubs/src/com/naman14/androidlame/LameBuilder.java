// Stand-in for com.naman14:AndroidLame's LameBuilder (a JNI wrapper of LAME that no registry
// serves): the setters Act_Record_Voice_New calls, with the library's defaults (44.1 kHz in,
// stereo out, 128 kbit/s constant bit rate, quality 5).
package com.naman14.androidlame;

public class LameBuilder {
    int inSampleRate = 44100;
    int outSampleRate = 0;
    int outChannels = 2;
    int outBitrate = 128;
    int quality = 5;
    int vbrQuality = 5;

    public LameBuilder setInSampleRate(int inSampleRate) {
        this.inSampleRate = inSampleRate;
        return this;
    }

    public LameBuilder setOutSampleRate(int outSampleRate) {
        this.outSampleRate = outSampleRate;
        return this;
    }

    public LameBuilder setOutChannels(int outChannels) {
        this.outChannels = outChannels;
        return this;
    }

    public LameBuilder setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /** Kept like the library's; it has no effect while the bit rate is constant. */
    public LameBuilder setVbrQuality(int vbrQuality) {
        this.vbrQuality = vbrQuality;
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame(this);
    }
}
