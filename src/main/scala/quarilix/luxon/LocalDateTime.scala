package quarilix.luxon

import typings.luxon.mod.DateTime

import scala.language.implicitConversions
import scala.scalajs.js

object LocalDateTime {
  // Negative values stand for "not given" and are passed on as undefined.
  implicit private def intAdapter(i: Int): js.UndefOr[Double] = if (i < 0) js.undefined else i.toDouble

  def now(): DateTime = apply()

  /**
   * Every default of -1 becomes undefined, so now() sets no field. Only negatives are dropped, and
   * 0 is passed on.
   */
  def apply(year: Int = -1, month: Int = -1, day: Int = -1, hour: Int = -1, minute: Int = -1, second: Int = -1, millisecond: Int = -1): DateTime = {
    DateTime.local(year, month, day, hour, minute, second, millisecond)
  }
}
