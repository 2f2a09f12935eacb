/*
 * Expands a log-line template, filling in placeholders for the timestamp, logger name and message.
 */
package quarilix.logging

import typings.luxon.mod.DateTime

import scala.util.matching.Regex

class LogLevelFormatter(var formatString: String = "%s") {

  def format(name: String, dateTime: DateTime, msg: String): String = {
    "%d\\{(.+?)}".r("dateFormat")
      .replaceAllIn(formatString, (m: Regex.Match) => {
        dateTime.toFormat(m.group("dateFormat"))
      })
      .replace("%d", dateTime.toFormat("HH:mm:ss"))
      .replace("%n", name.split("\\.").lastOption.getOrElse(""))
      .replace("%N", name)
      .replace("%s", msg)
  }

}
