/*
 * Turns a stream of BSON documents into a model. In PROJECT mode, a top-level document creates the
 * ModelProject from its $ID. In CONTENTS mode, each top-level document becomes an instance of its
 * registered $Type class, gets its annotated fields filled, and is appended to that project. So
 * setMode(CONTENTS) must come after a project document has been read.
 */
package com.dravivo.modelstorage;

import com.dravivo.logging.ILogNode;
import com.dravivo.model.projects.ModelProject;

import java.lang.reflect.Field;
import java.util.UUID;

import org.bson.BSONObject;
import org.bson.BasicBSONCallback;

public class ModelBuilder extends BasicBSONCallback {
    private final ILogNode log;
    private final ModelClassRegistry classRegistry;
    private ModelBuilderMode mode = ModelBuilderMode.PROJECT;
    private ModelProject project;

    public ModelBuilder(ILogNode log, ModelClassRegistry classRegistry) {
        this.log = log;
        this.classRegistry = classRegistry;
    }

    public void setMode(ModelBuilderMode mode) {
        this.mode = mode;
    }

    public ModelProject getProject() {
        return project;
    }

    @Override
    public Object objectDone() {
        BSONObject document = (BSONObject) super.objectDone();
        // Nested documents also finish here, but only the outermost one becomes a model object.
        if (!isStackEmpty()) {
            return document;
        }
        // Clears the callback state so the next top-level document decodes from a fresh stack.
        reset();
        UUID id = (UUID) document.get("$ID");
        if (mode == ModelBuilderMode.PROJECT) {
            project = new ModelProject(id);
            return document;
        }
        try {
            // The registered class needs a public (UUID, ModelElement) constructor, and the
            // current project becomes its container.
            ModelElement element = classRegistry.get(document.get("$Type"))
                    .getConstructor(UUID.class, ModelElement.class).newInstance(id, project);
            // Only the concrete class's own declared fields are scanned, and keys missing from the
            // document leave their fields untouched.
            for (Field field : element.getClass().getDeclaredFields()) {
                ModelProperty property = field.getAnnotation(ModelProperty.class);
                if (property != null && document.containsField(property.name())) {
                    field.setAccessible(true);
                    field.set(element, document.get(property.name()));
                }
            }
            project.getElements().add(element);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        log.debug("Loaded " + id + ".");
        return document;
    }
}
