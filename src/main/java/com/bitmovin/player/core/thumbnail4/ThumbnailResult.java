package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import vn.DefaultConstructorMarker;
import vn.Intrinsics;

/**
 * The result of thumbnail queries which can indicate the success or failure of a thumbnail request.
 */
public abstract class ThumbnailResult {
  /**
   * Together with the marker constructor, only the nested Success and Failure classes can extend
   * this type.
   */
  private ThumbnailResult() {
  }

  public ThumbnailResult(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * A class that indicates a successful creation of a thumbnail.
   *
   * @property thumbnail the [Thumbnail] that was created.
   */
  public static final class Success extends ThumbnailResult {
    private final Thumbnail thumbnail;

    /**
     * The thumbnail may be null, which signals that the period has no image adaptation set.
     */
    public Success(Thumbnail thumbnail) {
      super(null);
      this.thumbnail = thumbnail;
    }

    /**
     * The thumbnail that was created.
     */
    public final Thumbnail getThumbnail() {
      return thumbnail;
    }

    @Override
    public boolean equals(Object enclosingCineDv) {
      if(this == enclosingCineDv) {
        return true;
      } else if(!(enclosingCineDv instanceof ThumbnailResult.Success)) {
        return false;
      } else {
        ThumbnailResult.Success other = (ThumbnailResult.Success)enclosingCineDv;
        // The comparison is null-aware, so two successes without thumbnails are equal.
        return Intrinsics.a(thumbnail, other.thumbnail);
      }
    }

    @Override
    public int hashCode() {
      // A null thumbnail hashes to 0, matching the null-aware equality above.
      return thumbnail == null ? 0 : thumbnail.hashCode();
    }

    @Override
    public String toString() {
      return "Success(thumbnail=" + thumbnail + ')';
    }
  }

  /**
   * A class that indicates a failure that may occur during the creation of a thumbnail.
   *
   * @property message the message describing the failure.
   */
  public static final class Failure extends ThumbnailResult {
    private final String message;

    public Failure(String message) {
      super(null);
      // A null message is rejected here, which lets hashCode call message.hashCode() without a
      // null check.
      Intrinsics.f(message, "message");
      this.message = message;
    }

    /**
     * The message describing the failure.
     */
    public final String getMessage() {
      return message;
    }

    @Override
    public boolean equals(Object enclosingCineDv) {
      if(this == enclosingCineDv) {
        return true;
      } else if(!(enclosingCineDv instanceof ThumbnailResult.Failure)) {
        return false;
      } else {
        ThumbnailResult.Failure other = (ThumbnailResult.Failure)enclosingCineDv;
        return Intrinsics.a(message, other.message);
      }
    }

    @Override
    public int hashCode() {
      return message.hashCode();
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("Failure(message=");
      builder.append(message);
      builder.append(')');
      return builder.toString();
    }
  }
}
