/*
 * Mixing this in gives a LoggerInstance named after the runtime class, plus Logger as an implicit.
 */
package quarilix.logging

trait LoggerProvider {
  private def parseLoggerName(name: String): String =
    // For example, "a.b.Foo$" becomes "a.b.Foo". Only one trailing dollar sign is removed.
    if (name.endsWith("$")) name.substring(0, name.length - 1) else name

  val loggerInstance: LoggerInstance = new LoggerInstance(parseLoggerName(getClass.getName))
  implicit val logger: Logger.type = Logger
}
