// Stand-in for the generated luxon typings (their converter runs only as an sbt plugin): only the members
// this library calls, bound to the real luxon package from npm.
package typings.luxon

import scala.scalajs.js
import scala.scalajs.js.annotation.JSImport

object mod {
  @js.native
  @JSImport("luxon", "DateTime")
  class DateTime extends js.Object {
    def toFormat(format: String): String = js.native
  }

  @js.native
  @JSImport("luxon", "DateTime")
  object DateTime extends js.Object {
    def local(year: js.UndefOr[Double], month: js.UndefOr[Double], day: js.UndefOr[Double], hour: js.UndefOr[Double],
              minute: js.UndefOr[Double], second: js.UndefOr[Double], millisecond: js.UndefOr[Double]): DateTime = js.native
  }
}
