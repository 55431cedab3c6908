/*
 * Wraps a decoder IllegalStateException in an mG exception. Its message names ji.a, and h keeps an
 * integer code read from the exception.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

public class II extends mG {

    public final int h;

    public II(IllegalStateException illegalStateException, JI ji) {
        super("Decoder failed: ".concat(String.valueOf(ji == null ? null : ji.a)), illegalStateException);
        String diagnosticInfo;
        boolean isCodecException = illegalStateException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            diagnosticInfo = ((MediaCodec.CodecException) illegalStateException).getDiagnosticInfo();
        } else {
            diagnosticInfo = null;
        }
        // When Iq.a is at least 23, h is the CodecException error code, or 0 for any other
        // exception. Otherwise h is Iq.q applied to the diagnostic text, which is null unless the
        // cause was a CodecException.
        this.h = Iq.a >= 23 ? isCodecException ? ((MediaCodec.CodecException) illegalStateException).getErrorCode() : 0 : Iq.q(diagnosticInfo);
    }
}
