/*
 * Converts decoded timed-metadata entries into the player's public Metadata objects for three
 * kinds: event messages, ID3 frames and SCTE attribute strings. The emsg and ID3 paths walk the
 * entry array of the same holder type, map each entry one-to-one and keep the caller's
 * presentation time offset. The SCTE path splits one attribute string with attributePattern,
 * parses each part into a key and an optional value, and derives the presentation time from the
 * holder itself. toId3Frame recurses into chapter frames, so nested frames are converted too.
 */
package com.bitmovin.player.core.util;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.metadata.emsg.EventMessage;
import com.bitmovin.player.api.metadata.id3.ApicFrame;
import com.bitmovin.player.api.metadata.id3.BinaryFrame;
import com.bitmovin.player.api.metadata.id3.ChapterFrame;
import com.bitmovin.player.api.metadata.id3.ChapterTocFrame;
import com.bitmovin.player.api.metadata.id3.CommentFrame;
import com.bitmovin.player.api.metadata.id3.GeobFrame;
import com.bitmovin.player.api.metadata.id3.Id3Frame;
import com.bitmovin.player.api.metadata.id3.PrivFrame;
import com.bitmovin.player.api.metadata.id3.TextInformationFrame;
import com.bitmovin.player.api.metadata.id3.UrlLinkFrame;
import com.bitmovin.player.api.metadata.scte.ScteMessage;
import com.bitmovin.player.core.factory.BitrateUtils;

import id.e_2;
import id.f_2;
import id.h_2;
import id.k_2;
import id.l_2;
import id.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MetadataParser {
    /**
     * Each match is one attribute ending in a comma: the first group takes key="quoted value" so
     * commas inside the quotes do not split it, and the second takes any run without a comma. For
     * a=1,b="x,y",c this yields a=1 and b="x,y", leaving c for the tail.
     */
    private static final Pattern attributePattern = Pattern.compile("([^,]*=\"[^\"]*\"),|([^,]*),");
    private static final lt.b_2 logger = lt.d_2.b(MetadataParser.class);

    public static Metadata toEmsgMetadata(dd.a_2 entryHolder, double presentationTimeOffsetSeconds) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            dd.a_2.b_2[] entries = entryHolder.h;
            if (i >= entries.length) {
                return new Metadata(arrayList, presentationTimeOffsetSeconds);
            }
            // Each entry is cast without a check, so a holder containing any other entry type
            // throws ClassCastException.
            fd.a_2 emsg = (fd.a_2) entries[i];
            String str = emsg.h;
            String str2 = emsg.i;
            long j = emsg.j;
            // The reserved value -9223372036854775807 becomes a null field and any other value is
            // boxed as it is; the remaining fields are copied unchanged.
            arrayList.add(new EventMessage(str, str2, j == -9223372036854775807L ? null : Long.valueOf(j), emsg.k, emsg.l));
            i++;
        }
    }

    private static Id3Frame toId3Frame(h_2 exoFrame) {
        int i = 0;
        if (exoFrame instanceof id.a_2) {
            id.a_2 apicFrame = (id.a_2) exoFrame;
            return new ApicFrame(apicFrame.i, apicFrame.j, apicFrame.k, apicFrame.l);
        } else if (exoFrame instanceof id.b_2) {
            id.b_2 binaryFrame = (id.b_2) exoFrame;
            return new BinaryFrame(binaryFrame.h, binaryFrame.i);
        } else if (exoFrame instanceof id.c_2) {
            id.c_2 chapterFrame = (id.c_2) exoFrame;
            // Sub-frames are converted in order into an array of the same length; a sub-frame that
            // cannot be converted leaves a null slot instead of shortening the array.
            Id3Frame[] id3FrameArr = new Id3Frame[chapterFrame.n.length];
            while (true) {
                h_2[] subFrames = chapterFrame.n;
                if (i >= subFrames.length) {
                    return new ChapterFrame(chapterFrame.i, chapterFrame.j, chapterFrame.k, chapterFrame.l, chapterFrame.m, id3FrameArr);
                }
                id3FrameArr[i] = toId3Frame(subFrames[i]);
                i++;
            }
        } else if (exoFrame instanceof id.d_2) {
            id.d_2 chapterTocFrame = (id.d_2) exoFrame;
            Id3Frame[] id3FrameArr2 = new Id3Frame[chapterTocFrame.m.length];
            while (true) {
                h_2[] subFrames2 = chapterTocFrame.m;
                if (i >= subFrames2.length) {
                    return new ChapterTocFrame(chapterTocFrame.i, chapterTocFrame.j, chapterTocFrame.k, chapterTocFrame.l, id3FrameArr2);
                }
                id3FrameArr2[i] = toId3Frame(subFrames2[i]);
                i++;
            }
        } else if (exoFrame instanceof e_2) {
            e_2 commentFrame = (e_2) exoFrame;
            return new CommentFrame(commentFrame.i, commentFrame.j, commentFrame.k);
        } else if (exoFrame instanceof f_2) {
            f_2 geobFrame = (f_2) exoFrame;
            return new GeobFrame(geobFrame.i, geobFrame.j, geobFrame.k, geobFrame.l);
        } else if (exoFrame instanceof k_2) {
            k_2 privFrame = (k_2) exoFrame;
            return new PrivFrame(privFrame.i, privFrame.j);
        } else if (exoFrame instanceof l_2) {
            l_2 textFrame = (l_2) exoFrame;
            return new TextInformationFrame(textFrame.h, textFrame.i, textFrame.j);
        } else if (exoFrame instanceof m_2) {
            m_2 urlFrame = (m_2) exoFrame;
            return new UrlLinkFrame(urlFrame.h, urlFrame.i, urlFrame.j);
        } else {
            logger.debug("exoPlayerFrame could not be converted to a bitmovinFrame");
            return null;
        }
    }

    public static Metadata toId3Metadata(dd.a_2 entryHolder, double presentationTimeOffsetSeconds) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            dd.a_2.b_2[] entries = entryHolder.h;
            if (i >= entries.length) {
                return new Metadata(arrayList, presentationTimeOffsetSeconds);
            }
            // Keeps one list slot per entry, so a frame that toId3Frame cannot convert appears as
            // a null element instead of being dropped.
            arrayList.add(toId3Frame((h_2) entries[i]));
            i++;
        }
    }

    @Nullable
    private static ScteMessage parseScteMessage(@Nullable String messageString) {
        if (messageString == null) {
            return null;
        }
        // A limit of 2 splits only at the first '=', so a value that contains '=' stays whole;
        // text with no '=' gives a key with a null value.
        String[] split = messageString.split("=", 2);
        String str = split[0];
        String unquote = split.length > 1 ? BitrateUtils.unquote(split[1], '\"') : null;
        return new ScteMessage(str, unquote);
    }

    private static List<String> splitAttributes(String input) {
        Matcher matcher = attributePattern.matcher(input);
        ArrayList arrayList = new ArrayList();
        int i = -1;
        while (matcher.find()) {
            // Records where the last match ended, so the text after the final comma is appended
            // below as the last attribute, even when that text is empty.
            i = matcher.end();
            arrayList.add(matcher.group(1) != null ? matcher.group(1) : matcher.group(2));
        }
        // With no comma at all nothing matches, so the whole input is taken as the single
        // attribute.
        if (i < 0) {
            i = 0;
        }
        arrayList.add(input.substring(i));
        return arrayList;
    }

    public static Metadata toScteMetadata(wd.k_2 entryHolder) {
        ArrayList arrayList = new ArrayList();
        for (String str : splitAttributes(entryHolder.a)) {
            ScteMessage parseScteMessage = parseScteMessage(str);
            if (parseScteMessage != null) {
                arrayList.add(parseScteMessage);
            }
        }
        // Attributes that parse to null are skipped; the presentation time is derived from the
        // holder's own field rather than passed in.
        return new Metadata(arrayList, BitrateUtils.toPresentationTime(entryHolder.b));
    }
}
