/*
 * Serializes thumbnails as a WebVTT document: a WEBVTT header, then for each thumbnail a blank
 * line, a start --> end timing line and the thumbnail's text as the cue payload.
 */
package com.bitmovin.player.core.thumbnail5;

import app.trace.i_2;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.factory.TimeUnits;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import vn.k_2;

public final class ThumbnailVttWriter {

    public static final void writeVtt(OutputStream thumbnailOutputStream, List<Thumbnail> thumbnails) throws IOException {
        k_2.f(thumbnails, "thumbnails");
        // No charset is given, so the platform default encodes the text.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(thumbnailOutputStream);
        try {
            OutputStreamWriter outputStreamWriter2 = outputStreamWriter;
            outputStreamWriter2.write("WEBVTT\n");
            for (Thumbnail thumbnail : thumbnails) {
                outputStreamWriter2.write("\n");
                StringBuilder sb = new StringBuilder();
                // Start and end pass through the same two conversions, so both timestamps on the
                // line share one format.
                sb.append(BitrateUtils.formatTimestamp(TimeUnits.toLongUnits(thumbnail.getStart())));
                sb.append(" --> ");
                sb.append(BitrateUtils.formatTimestamp(TimeUnits.toLongUnits(thumbnail.getEnd())));
                String sb2 = sb.toString();
                k_2.e(sb2, "StringBuilder().apply(builderAction).toString()");
                outputStreamWriter2.write(sb2);
                outputStreamWriter2.write("\n");
                outputStreamWriter2.write(thumbnail.getText());
                outputStreamWriter2.write("\n");
            }
            // Flush so buffered characters reach the stream before the writer is handed to the
            // helper below.
            outputStreamWriter2.flush();
        } catch (Throwable th) {
            // On failure the helper receives the writer and the throwable before the rethrow; on
            // success it receives null.
            i_2.c(outputStreamWriter, th);
            throw th;
        }
        i_2.c(outputStreamWriter, null);
    }
}
