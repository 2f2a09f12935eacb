// Installs luxon with npm, then links the compiled Scala.js IR on the classpath (args(1)) once per main object named after it, each to
// args(0)/<object>/main.js as a CommonJS module, and runs it on node; a run that fails fails the build.
import java.io.File
import java.nio.file.Paths
import scala.concurrent.Await
import scala.concurrent.ExecutionContext.Implicits.global
import scala.concurrent.duration.Duration
import scala.sys.process._
import org.scalajs.linker._
import org.scalajs.linker.interface._
import org.scalajs.logging._

if ("npm install --no-audit --no-fund".! != 0) sys.exit(1)
val classpath = args(1).split(File.pathSeparator).toSeq.filter(_.nonEmpty).map(Paths.get(_))
val irFiles = Await.result(PathIRContainer.fromClasspath(classpath).flatMap {
  case (containers, _) => StandardImpl.irFileCache().newCache.cached(containers)
}, Duration.Inf)
val linker = StandardImpl.linker(StandardConfig().withModuleKind(ModuleKind.CommonJSModule))
for (main <- args.drop(2)) {
  val dir = Paths.get(args(0), main)
  dir.toFile.mkdirs()
  Await.result(linker.link(irFiles, Seq(ModuleInitializer.mainMethod(main, "main")), PathOutputDirectory(dir),
    new ScalaConsoleLogger(Level.Warn)), Duration.Inf)
  val exitCode = Seq("node", dir.resolve("main.js").toString).!
  if (exitCode != 0) sys.exit(exitCode)
}
