// Stand-in for com.naman14:AndroidLame's AndroidLame (a JNI wrapper of LAME that no registry
// serves): encodes 16-bit PCM to MPEG layer 3 through jump3r (de.sciss:jump3r, a Java port of
// LAME from Maven Central). Like LAME, a quality outside 0..9 is clamped and a mono output takes
// the left channel only. The frames it returns make a playable .mp3 file when written one after
// another.
package com.naman14.androidlame;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

public class AndroidLame {
    private final LameEncoder encoder;
    private final int channels;

    AndroidLame(LameBuilder b) {
        channels = b.outChannels == 1 ? 1 : 2;
        if (b.outSampleRate != 0 && b.outSampleRate != b.inSampleRate)
            throw new IllegalArgumentException("this stand-in does not resample: " + b.inSampleRate + " -> " + b.outSampleRate);
        AudioFormat source = new AudioFormat(b.inSampleRate, 16, channels, true, false);
        int quality = Math.max(0, Math.min(9, b.quality));
        encoder = new LameEncoder(source, b.outBitrate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO, quality, false);
    }

    /**
     * Encodes samples from left (and right, for stereo) into mp3buf; returns the number of bytes
     * written there, which may be 0 while the encoder fills a frame.
     */
    public int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * channels * 2];
        int p = 0;
        for (int k = 0; k < samples; k++) {
            p = put(pcm, p, buffer_l[k]);
            if (channels == 2) p = put(pcm, p, buffer_r[k]);
        }
        int out = 0, chunk = encoder.getPCMBufferSize();
        byte[] frame = new byte[encoder.getMP3BufferSize()];
        for (int off = 0; off < pcm.length; off += chunk) {
            int n = encoder.encodeBuffer(pcm, off, Math.min(chunk, pcm.length - off), frame);
            if (n > 0) {
                System.arraycopy(frame, 0, mp3buf, out, n);
                out += n;
            }
        }
        return out;
    }

    /** Writes the frames still held back; returns their byte count. */
    public int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public void close() {
        encoder.close();
    }

    private static int put(byte[] pcm, int p, short s) {
        pcm[p] = (byte) s;
        pcm[p + 1] = (byte) (s >> 8);
        return p + 2;
    }
}
