/*
 * Holds a microflow action's entity, client-refresh flag and output variable name, stored under
 * annotated model property names and read back through getters.
 */
package com.dravivo.model.microflows

import java.util.UUID

import com.dravivo.modelstorage.{ModelElement, ModelProperty}

class ModelDeprecatedCreateAction(id: UUID, container: ModelElement) extends ModelMicroflowAction(id, container) {
  /**
   * Entity and VariableName stay null until set; RefreshInClient starts false.
   */
  @ModelProperty(name = "Entity") protected var entity: String = _
  @ModelProperty(name = "RefreshInClient") protected var refreshInClient = false
  /**
   * Stored under the property name "VariableName", not the field's own name.
   */
  @ModelProperty(name = "VariableName") protected var outputVariableName: String = _

  /**
   * Passes a null id to the primary constructor.
   */
  def this(container: ModelElement) = this(null, container)

  def getEntity = entity
  def getRefreshInClient: Boolean = refreshInClient
  def getOutputVariableName = outputVariableName
}
