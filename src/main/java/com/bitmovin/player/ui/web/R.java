package com.bitmovin.player.ui.web;

public final class R {
  private R() {}

  public static final class id {
    public static final int ad_container = 2131361863;
    public static final int bmp_content_frame = 2131361900;
    public static final int bmp_shutter = 2131361901;
    public static final int poster_image = 2131362512;

    private id() {}
  }

  public static final class layout {
    public static final int view_bitmovin_player = 2131558709;

    private layout() {}
  }
}
