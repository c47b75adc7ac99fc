/*
 * Selects whether ModelBuilder turns top-level documents into the project or into elements.
 */
package com.dravivo.modelstorage;

public enum ModelBuilderMode {
    PROJECT, CONTENTS
}
