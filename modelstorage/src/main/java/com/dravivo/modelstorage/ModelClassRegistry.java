/*
 * Maps $Type strings to element classes for ModelBuilder; registering a type again replaces its
 * class.
 */
package com.dravivo.modelstorage;

import java.util.HashMap;

public class ModelClassRegistry extends HashMap<String, Class<? extends ModelElement>> {
    public void register(String type, Class<? extends ModelElement> modelClass) {
        put(type, modelClass);
    }
}
