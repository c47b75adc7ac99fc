/*
 * Abstract base for microflow actions, each stored as a model element with an id and a container.
 */
package com.dravivo.model.microflows

import java.util.UUID

import com.dravivo.modelstorage.ModelElement

abstract class ModelMicroflowAction(id: UUID, container: ModelElement) extends ModelElement(id, container)
