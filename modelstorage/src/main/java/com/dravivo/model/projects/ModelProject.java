/*
 * Root model element with no container, holding the elements that ModelBuilder loads into it.
 */
package com.dravivo.model.projects;

import com.dravivo.modelstorage.ModelElement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ModelProject extends ModelElement {
    private final List<ModelElement> elements = new ArrayList<>();

    public ModelProject(UUID id) {
        super(id, null);
    }

    public List<ModelElement> getElements() {
        // Returns the live list itself, so ModelBuilder appends to it directly.
        return elements;
    }
}
