/*
 * Base for model objects: a fixed identifier plus the enclosing element, which ModelProject sets
 * to null.
 */
package com.dravivo.modelstorage;

import java.util.UUID;

public abstract class ModelElement {
    private final UUID id;
    private final ModelElement container;

    public ModelElement(UUID id, ModelElement container) {
        this.id = id;
        this.container = container;
    }

    public UUID getId() {
        return id;
    }

    public ModelElement getContainer() {
        return container;
    }
}
