/*
 * Abstract base that settings parts such as ModelModelSettings extend; it is itself a model
 * element.
 */
package com.dravivo.model.settings

import java.util.UUID

import com.dravivo.modelstorage.ModelElement

abstract class ModelProjectSettingsPart(id: UUID, container: ModelElement) extends ModelElement(id, container)
