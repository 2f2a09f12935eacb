/*
 * Gives one logger name its level checks and message formatting, passing that name to the shared
 * LoggerManager object on each call. Nothing is cached here, so level or format changes made later
 * in LoggerManager take effect straight away.
 */
package quarilix.logging

class LoggerInstance(val name: String) {

  def debugEnabled: Boolean =
    LoggerManager.enabled(LogLevel.Debug, name)

  def infoEnabled: Boolean =
    LoggerManager.enabled(LogLevel.Info, name)

  def warnEnabled: Boolean =
    LoggerManager.enabled(LogLevel.Warn, name)

  def errorEnabled: Boolean =
    LoggerManager.enabled(LogLevel.Error, name)

  def formatString(msg: String): String =
    LoggerManager.format(name, msg)

}
