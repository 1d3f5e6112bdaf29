/*
 * Holds one shared SLF4J logger, named after CastPlayerImpl and created once when the class is
 * loaded.
 */
package com.bitmovin.player.core.cast;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CastLogger {
   private static final Logger logger;

   static {
      logger = LoggerFactory.getLogger(CastPlayerImpl.class);
   }

   public static final Logger getLogger() {
      return logger;
   }
}
