package quarilix.logging

import scala.collection.mutable.SortedMap

class LogLevelContainer(var defaultLogLevel: LogLevel = LogLevel.Info) {

  // Longest names sort first, so the most specific logger name is matched before its parents.
  val logLevelsByName: SortedMap[String, LogLevel] = SortedMap.empty(Ordering.by { str: String => -str.length -> str })

  def put(name: String, logLevel: LogLevel): LogLevelContainer = {
    // Putting an existing name replaces its level.
    logLevelsByName.put(name, logLevel)
    this
  }

  def logLevelForName(loggerName: String): LogLevel =
    logLevelsByName.find {
      // The trailing dot stops "a.bc" from inheriting the level of "a.b".
      case (name, _) => loggerName == name || loggerName.startsWith(s"$name.")
    }.map(_._2).getOrElse(defaultLogLevel)

}
