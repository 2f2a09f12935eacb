/*
 * Runs logging checks on node by replacing the console's debug, info, warn and error with
 * functions that record each line in one shared array. Each check first resets the default level
 * to Info and the format to the bare message, then runs its body, and any thrown error is counted
 * as a failure. Worker counts how many messages it builds, and Service logs from an object. A
 * failure sets node's exit code, so a run started by the link script stops the build.
 */
package quarilix.logging

import quarilix.luxon.LocalDateTime

import scala.scalajs.js

class Worker extends LoggerProvider {
  var evaluated = 0

  private def message(text: String): String = {
    evaluated += 1
    text
  }

  def logAll(): Unit = {
    logger.debug(message("d"))
    logger.info(message("i"))
    logger.warn(message("w"))
    logger.error(message("e"))
  }
}

object Service extends LoggerProvider {
  def run(): Unit = logger.info("started")
}

// Runs the tests on node, reading what reaches the console's debug/info/warn/error.
object LoggingTest {
  private val written = js.Array[String]()
  private var passed = 0
  private var failed = 0

  /**
   * Empties the shared array in place rather than replacing it, because the console functions push
   * into this same array.
   */
  private def lines(run: => Unit): Seq[String] = {
    written.length = 0
    run
    written.toSeq
  }

  private def expect[A](actual: A, expected: A): Unit =
    if (actual != expected) throw new AssertionError(s"expected $expected, got $actual")

  private def check(name: String)(body: => Unit): Unit = {
    LoggerManager.setDefaultLogLevel(LogLevel.Info).setFormat("%s")
    try {
      body
      passed += 1
    } catch {
      case e: Throwable =>
        failed += 1
        println(s"FAILED $name: ${e.getMessage}")
    }
  }

  def main(): Unit = {
    for (method <- Seq("debug", "info", "warn", "error"))
      // For example, info("i") is recorded as "info i".
      js.Dynamic.global.console.updateDynamic(method)((line: String) => written.push(s"$method $line"))

    check("a class logs the levels that are on, and evaluates no message of a level that is off") {
      val worker = new Worker
      expect(lines(worker.logAll()), Seq("info i", "warn w", "error e"))
      // Only three messages are built, because the debug message is never evaluated while debug is
      // off.
      expect(worker.evaluated, 3)
      val instance = worker.loggerInstance
      expect(Seq(instance.debugEnabled, instance.infoEnabled, instance.warnEnabled, instance.errorEnabled),
        Seq(false, true, true, true))
    }

    check("the default level turns on itself and the levels after it; Off silences") {
      expect(lines { LoggerManager.setDefaultLogLevel(LogLevel.Warn); new Worker().logAll() }, Seq("warn w", "error e"))
      expect(lines { LoggerManager.setDefaultLogLevel(LogLevel.Debug); new Worker().logAll() },
        Seq("debug d", "info i", "warn w", "error e"))
      expect(lines { LoggerManager.setDefaultLogLevel(LogLevel.Off); new Worker().logAll() }, Seq())
    }

    check("the format puts in the time, the last part and the whole of the logger name, and the message") {
      LoggerManager.setFormat("%d{yyyy-MM-dd}|%d|%n|%N|%s")
      val Seq(line) = lines(Service.run())
      // Digits are zeroed so the check holds at any date and time; a bare %d gives the clock time.
      expect(line.replaceAll("\\d", "0"), "info 0000-00-00|00:00:00|Service|quarilix.logging.Service|started")
      // Skips the five characters of "info " to read the four-digit year.
      expect(line.substring(5, 9), new js.Date().getFullYear().toInt.toString)
    }

    check("LocalDateTime passes each field that is not negative, and now() is the current time") {
      val format = "yyyy-MM-dd HH:mm:ss.SSS"
      expect(LocalDateTime(2020, 5, 6, 7, 8, 9, 10).toFormat(format), "2020-05-06 07:08:09.010")
      // The negative day is dropped and luxon fills in day 1, with zeros for the missing time
      // fields.
      expect(LocalDateTime(2020, 5, -1, 7).toFormat(format), "2020-05-01 07:00:00.000")
      // Day 0 is passed through, so luxon reports the date as invalid.
      expect(LocalDateTime(2020, 5, 0).toFormat(format), "Invalid DateTime")
      // The "x" token gives epoch milliseconds, which must lie within one second of the clock.
      expect(math.abs(LocalDateTime.now().toFormat("x").toDouble - js.Date.now()) < 1000, true)
    }

    // Last, since the levels it sets for names stay.
    check("a name's level holds under it, the longest name wins, a name set again is replaced") {
      val worker = new Worker
      expect(lines { LoggerManager.configureLogger("quarilix", LogLevel.Error); worker.logAll() }, Seq("error e"))
      expect(lines { LoggerManager.configureLogger("quarilix.logging", LogLevel.Debug); worker.logAll() },
        Seq("debug d", "info i", "warn w", "error e"))
      expect(lines { LoggerManager.configureLogger("quarilix.logging", LogLevel.Warn); worker.logAll() },
        Seq("warn w", "error e"))
      // "Work" is not a whole segment of the Worker's name, so the Warn set for quarilix.logging
      // still applies.
      expect(lines { LoggerManager.configureLogger("quarilix.logging.Work", LogLevel.Debug); worker.logAll() },
        Seq("warn w", "error e"))
    }

    println(s"$passed passed, $failed failed")
    if (failed > 0) js.Dynamic.global.process.exitCode = 1
  }
}
