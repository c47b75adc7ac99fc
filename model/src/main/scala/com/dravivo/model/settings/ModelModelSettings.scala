/*
 * Holds the hash algorithm and rounding mode as raw strings bound to model properties, and turns
 * them into enumeration values when read.
 */
package com.dravivo.model.settings

import java.util.UUID

import com.dravivo.modelstorage.{ModelElement, ModelProperty}

class ModelModelSettings(id: UUID, container: ModelElement) extends ModelProjectSettingsPart(id, container) with ModelModelSettingsExtension {
  @ModelProperty(name = "HashAlgorithm") protected var hashAlgorithm: String = _
  @ModelProperty(name = "RoundingMode") protected var roundingMode: String = _

  /**
   * withName throws NoSuchElementException when the stored string, or null if the property was
   * never set, matches no value name.
   */
  def getHashAlgorithm = ModelHashAlgorithmType.withName(hashAlgorithm)
  def getRoundingMode = ModelRoundingMode.withName(roundingMode)
}
