/*
 * Builds a level test for a configured level: a requested level passes when the configured level's
 * position in LogLevel.values is at or before its own.
 */
package quarilix.logging

class LogLevelManager {
  def enabled(actualLogLevel: LogLevel): LogLevel => Boolean =
    logLevel => LogLevel.values.indexOf(actualLogLevel) <= LogLevel.values.indexOf(logLevel)
}
