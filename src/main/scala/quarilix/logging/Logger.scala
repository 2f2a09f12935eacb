/*
 * Gives call sites debug, info, warn and error entry points; each call is a macro that LoggerMacro
 * expands at compile time, so no runtime method body runs here.
 */
package quarilix.logging

import scala.language.experimental.macros

object Logger {
  def debug(msg: String): Unit = macro LoggerMacro.debug
  def info(msg: String): Unit = macro LoggerMacro.info
  def warn(msg: String): Unit = macro LoggerMacro.warn
  def error(msg: String): Unit = macro LoggerMacro.error
}
