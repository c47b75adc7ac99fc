/*
 * Adds no members to its parent; the single-argument constructor passes a null id.
 */
package com.dravivo.model.settings

import java.util.UUID

import com.dravivo.modelstorage.ModelElement

class ModelConventionSettings(id: UUID, container: ModelElement) extends ModelProjectSettingsPart(id, container) {
  def this(container: ModelElement) = this(null, container)
}
