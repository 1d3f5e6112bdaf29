package push;

import loggers.LoggerFactory;

/**
 * Obtains a logger for this class when it is loaded.
 */
public final class LogInit {
  static {
    // Runs once, when the class is initialized; the returned logger is not kept.
    LoggerFactory.getLogger(LogInit.class.getName());
  }
}
