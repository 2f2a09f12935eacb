/*
 * Enumerates the five logging severities, Debug through Off, as enumeratum entries that can be
 * looked up by name.
 */
package quarilix.logging

import enumeratum._

sealed trait LogLevel extends EnumEntry

object LogLevel extends Enum[LogLevel] {
  case object Debug extends LogLevel
  case object Info extends LogLevel
  case object Warn extends LogLevel
  case object Error extends LogLevel
  case object Off extends LogLevel
  /**
   * findValues gathers the case objects above in their declaration order.
   */
  override def values: IndexedSeq[LogLevel] = findValues
}
