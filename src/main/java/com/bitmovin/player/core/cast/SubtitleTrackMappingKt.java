/*
 * Converts player subtitle tracks into Cast MediaTrack descriptions. toMediaTracks numbers the
 * tracks by list position and builds each one through toMediaTrack. That method copies the label,
 * URL and language, sets role names from toRoleNames, and fills the content type from the track's
 * MIME type or, if there is none, from its URL. toRoleNames adds the forced-subtitle role for
 * forced tracks and keeps only roles that have a known Cast name.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.core.factory.BitrateUtils;
import com.bitmovin.player.core.tracks.MediaTrackRoles;
import com.google.android.gms.cast.MediaTrack;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SubtitleTrackMappingKt {
   /**
    * The id becomes the Cast track id, so it must be unique among tracks sent together;
    * toMediaTracks ensures this by using list positions.
    */
   public static final MediaTrack toMediaTrack(SubtitleTrack track, long id) {
      Intrinsics.checkNotNullParameter(track, "<this>");
      MediaTrack.Builder builder = new MediaTrack.Builder(id, 1);
      builder.setName(track.getLabel());
      builder.setSubtype(1);
      builder.setContentId(track.getUrl());
      builder.setLanguage(track.getLanguage());
      builder.setRoles(toRoleNames(track));
      String mimeType = track.getMimeType();
      String contentType;
      // A track without a MIME type gets one derived from its URL by
      // BitrateUtils.getSubtitleMimeType.
      if (mimeType == null) {
         contentType = BitrateUtils.INSTANCE.getSubtitleMimeType(track.getUrl());
      } else {
         contentType = mimeType;
      }

      builder.setContentType(contentType);
      MediaTrack mediaTrack = builder.build();
      Intrinsics.checkNotNullExpressionValue(mediaTrack, "Builder(id, MediaTrack.T…TypeByUrl(url))\n}.build()");
      return mediaTrack;
   }

   /**
    * Ids follow list order starting at 0: three tracks get ids 0, 1 and 2, so reordering the input
    * changes which id a track receives.
    */
   public static final List<MediaTrack> toMediaTracks(List<? extends SubtitleTrack> tracks) {
      Intrinsics.checkNotNullParameter(tracks, "<this>");
      ArrayList mediaTracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
      Iterator iterator = tracks.iterator();
      int index = 0;

      while(iterator.hasNext()) {
         Object next = iterator.next();
         int nextIndex = index + 1;
         // The index goes negative only after int overflow, and throwIndexOverflow then throws
         // instead of letting the ids wrap.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         SubtitleTrack track = (SubtitleTrack)next;
         long id = index;
         mediaTracks.add(toMediaTrack(track, id));
         index = nextIndex;
      }

      return mediaTracks;
   }

   /**
    * Builds Cast role names from the track roles in input order. Example: a forced track with
    * roles Main and an unrecognised role first gets the forced role appended, then maps to the
    * names main and forced_subtitle, and the unknown role is dropped.
    */
   private static final List<String> toRoleNames(SubtitleTrack track) {
      List trackRoles = track.getRoles();
      List roles = trackRoles;
      if (track.isForced()) {
         // a forced track always carries the forced-subtitle role
         boolean hasNoForcedRole;
         Collection roleCollection;
         // Ends with hasNoForcedRole true when the list is empty or the scan finishes without a
         // forced-subtitle value, and false on the first match.
         search: {
            roleCollection = (Collection)trackRoles;
            if (!roleCollection.isEmpty()) {
               Iterator iterator = trackRoles.iterator();

               do {
                  if (!iterator.hasNext()) {
                     hasNoForcedRole = true;
                     break search;
                  }
               } while(!Intrinsics.areEqual(((MediaTrackRole)iterator.next()).getValue(), MediaTrackRoles.ForcedSubtitle.getValue()));

               hasNoForcedRole = false;
               break search;
            }

            hasNoForcedRole = true;
         }

         if (hasNoForcedRole) {
            // plus builds a new list, so the track's own role list is not modified.
            roles = CollectionsKt.plus((Collection)roles, new MediaTrackRole("", MediaTrackRoles.ForcedSubtitle.getValue(), null, 4, null));
         }
      }

      Iterable roleIterable = (Iterable)roles;
      Collection roleNames = (Collection)(new ArrayList());
      Iterator roleIterator = roleIterable.iterator();

      while(roleIterator.hasNext()) {
         Object role = roleIterator.next();
         String roleName = ((MediaTrackRole)role).getValue();
         if (Intrinsics.areEqual(roleName, MediaTrackRoles.Main.getValue())) {
            roleName = "main";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Alternate.getValue())) {
            roleName = "alternate";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Supplementary.getValue())) {
            roleName = "supplementary";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Commentary.getValue())) {
            roleName = "commentary";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Dub.getValue())) {
            roleName = "dub";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Emergency.getValue())) {
            roleName = "emergency";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Caption.getValue())) {
            roleName = "caption";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Subtitle.getValue())) {
            roleName = "subtitle";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Sign.getValue())) {
            roleName = "sign";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.Description.getValue())) {
            roleName = "description";
         } else if (Intrinsics.areEqual(roleName, MediaTrackRoles.ForcedSubtitle.getValue())) {
            roleName = "forced_subtitle";
         } else {
            roleName = null;
         }

         if (roleName != null) {
            roleNames.add(roleName);
         }
      }

      return (List)roleNames;
   }
}
