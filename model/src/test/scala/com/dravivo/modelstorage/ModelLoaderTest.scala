/*
 * Tests BSON model loading. Each test writes a root document and typed element documents to one
 * file, then loads it through a ModelLoader with a three-type registry. The tests check element
 * properties, containers, settings mappings, and failures.
 */
package com.dravivo.modelstorage

import java.nio.file.{Files, Paths}
import java.util.UUID

import com.dravivo.model.microflows.ModelDeprecatedCreateAction
import com.dravivo.model.settings._
import org.bson.{BasicBSONEncoder, BasicBSONObject}
import org.junit.Assert._
import org.junit.Test

class ModelLoaderTest {
  private val registry = new ModelClassRegistry {
    register("Create", classOf[ModelDeprecatedCreateAction])
    register("Conventions", classOf[ModelConventionSettings])
    register("Settings", classOf[ModelModelSettings])
  }

  private def element(modelType: String) = new BasicBSONObject("$ID", UUID.randomUUID).append("$Type", modelType)

  private def load(elements: BasicBSONObject*) = {
    // The leading document has no $Type; the container assertion in loadsModelFile expects it to
    // become every later element's container.
    val documents = new BasicBSONObject("$ID", new UUID(0, 0)) +: elements
    // Each call overwrites target/model.bson, so tests sharing this path must not run
    // concurrently.
    Files.write(Paths.get("target/model.bson"), documents.flatMap(new BasicBSONEncoder().encode(_)).toArray)
    new ModelLoader(registry).loadModel(_ => (), "target/model.bson").getElements.toArray.toList
  }

  @Test def loadsModelFile(): Unit = {
    val List(a: ModelDeprecatedCreateAction, b: ModelDeprecatedCreateAction, c: ModelConventionSettings) = load(element("Create")
      .append("Entity", "Sales.Order").append("RefreshInClient", true).append("VariableName", "NewOrder"), element("Create"), element("Conventions"))
    // Three properties per action, in order: the bare Create yields null, false, null, and the set
    // of container ids collapses to one entry.
    assertEquals(List("Sales.Order", true, "NewOrder", null, false, null, Set(new UUID(0, 0))), List(a, b).flatMap(e =>
      List(e.getEntity, e.getRefreshInClient, e.getOutputVariableName)) :+ Set(a, b, c).map(_.getContainer.getId))
  }

  /**
   * Both an unregistered $Type and a nonexistent path must surface as a RuntimeException.
   */
  @Test def failsOnMissingFileOrUnregisteredType(): Unit = {
    assertThrows(classOf[RuntimeException], () => load(element("Unknown")))
    assertThrows(classOf[RuntimeException], () => new ModelLoader(registry).loadModel(_ => (), "none"))
  }

  @Test def mapsModelSettings(): Unit = {
    val hashAlgorithms = List("MD5", "SHA256", "SSHA256", "BCRYPT")
    val parts = load(hashAlgorithms.map(h => element("Settings").append("HashAlgorithm", h)
      .append("RoundingMode", if (h == "MD5") "HALFEVEN" else "HALFUP")): _*).map(_.asInstanceOf[ModelModelSettings])
    assertEquals(hashAlgorithms, parts.map(_.getRuntimeHashAlgorithm.toString))
    // Only the MD5 element gets HALFEVEN, so only the first context rounds HALF_EVEN; each one has
    // 34-digit precision.
    assertEquals(List("EVEN", "UP", "UP", "UP").map("precision=34 roundingMode=HALF_" + _), parts.map(_.getDecimalMathContext.toString))
  }
}
