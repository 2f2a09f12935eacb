package quarilix.example

import quarilix.logging.{LogLevel, LoggerManager, LoggerProvider}

// Logs as a user's own code does: Info is on by default, this object's own name is set to Warn.
object Example extends LoggerProvider {
  def main(): Unit = {
    LoggerManager
      .setFormat("%d{yyyy-MM-dd} %d [%n] %N: %s")
      .setDefaultLogLevel(LogLevel.Info)
      .configureLogger("quarilix.example.Example", LogLevel.Warn)
    logger.debug("not written: debug is off")
    logger.info("not written: info is off for quarilix.example.Example")
    logger.warn("written by console.warn")
    logger.error("written by console.error")
  }
}
