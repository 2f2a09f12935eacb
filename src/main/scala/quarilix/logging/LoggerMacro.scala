package quarilix.logging

import scala.reflect.macros.blackbox.Context

// Each macro expands to a console call on the dom, guarded by the level flag of the loggerInstance in scope.
private object LoggerMacro {

  /**
   * loggerInstance is unqualified, so it binds at each call site; renaming it breaks every caller.
   */
  def debug(c: Context)(msg: c.Expr[String]): c.Expr[Unit] = {
    import c.universe._
    // $msg sits inside the if, so the message expression runs only when debug is enabled.
    c.Expr(q"if (loggerInstance.debugEnabled) org.scalajs.dom.console.debug(loggerInstance.formatString($msg))")
  }

  def info(c: Context)(msg: c.Expr[String]): c.Expr[Unit] = {
    import c.universe._
    c.Expr(q"if (loggerInstance.infoEnabled) org.scalajs.dom.console.info(loggerInstance.formatString($msg))")
  }

  def warn(c: Context)(msg: c.Expr[String]): c.Expr[Unit] = {
    import c.universe._
    c.Expr(q"if (loggerInstance.warnEnabled) org.scalajs.dom.console.warn(loggerInstance.formatString($msg))")
  }

  def error(c: Context)(msg: c.Expr[String]): c.Expr[Unit] = {
    import c.universe._
    c.Expr(q"if (loggerInstance.errorEnabled) org.scalajs.dom.console.error(loggerInstance.formatString($msg))")
  }

}
