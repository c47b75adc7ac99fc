/*
 * Names the document key that ModelBuilder copies into a field; runtime retention keeps it visible
 * to reflection.
 */
package com.dravivo.modelstorage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModelProperty {
    String name();
}
