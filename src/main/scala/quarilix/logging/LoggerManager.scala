/*
 * Holds the logging setup, made of a default level, levels set per logger name and a format
 * string, and answers level checks and formats messages from it. Each setter changes the shared
 * container or formatter and returns this, so calls can be chained. The companion object is the
 * instance that LoggerInstance uses.
 */
package quarilix.logging

import quarilix.luxon.LocalDateTime

class LoggerManager(private val logLevelContainer: LogLevelContainer,
                         private val logLevelManager: LogLevelManager,
                         private val logLevelFormatter: LogLevelFormatter) {

  def setDefaultLogLevel(defaultLogLevel: LogLevel): LoggerManager = {
    logLevelContainer.defaultLogLevel = defaultLogLevel
    this
  }

  def configureLogger(name: String, logLevel: LogLevel): LoggerManager = {
    logLevelContainer.logLevelsByName.put(name, logLevel)
    this
  }

  def setFormat(formatString: String): LoggerManager = {
    logLevelFormatter.formatString = formatString
    this
  }

  def enabled(logLevel: LogLevel, name: String): Boolean =
    // The level set for name is the first argument, and the requested level is the second.
    logLevelManager.enabled(logLevelContainer.logLevelForName(name))(logLevel)

  /**
   * The timestamp is taken when the message is formatted, as local time with no fields fixed.
   */
  def format(name: String, msg: String): String =
    logLevelFormatter.format(name, LocalDateTime.now(), msg)
}

/**
 * Every LoggerInstance reads from and writes to this one instance, so a setting made here changes
 * all loggers.
 */
object LoggerManager extends LoggerManager(new LogLevelContainer, new LogLevelManager, new LogLevelFormatter)
