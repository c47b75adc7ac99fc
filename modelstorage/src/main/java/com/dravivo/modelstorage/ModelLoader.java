/*
 * Reads a model file of consecutive BSON documents into one ModelBuilder and returns its project:
 * the first document is decoded in the builder's initial mode, all later ones in CONTENTS mode.
 */
package com.dravivo.modelstorage;

import com.dravivo.logging.ILogNode;
import com.dravivo.model.projects.ModelProject;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bson.BSONDecoder;
import org.bson.BasicBSONDecoder;

public class ModelLoader {
    /**
     * Handed to each ModelBuilder this loader creates.
     */
    private final ModelClassRegistry classRegistry;

    public ModelLoader(ModelClassRegistry classRegistry) {
        this.classRegistry = classRegistry;
    }

    /**
     * @param path
     *            path to the model file
     */
    public ModelProject loadModel(ILogNode log, String path) {
        log.debug("Loading model file '" + path + "'...");

        // Try-with-resources closes the file stream on both return and failure.
        try (InputStream isBson = getInputStream(path)) {
            ModelBuilder builder = new ModelBuilder(log, classRegistry);
            BSONDecoder bsonDecoder = new BasicBSONDecoder();
            // 1) Decode the first document.
            bsonDecoder.decode(isBson, builder);
            // 2) Start loading document contents.
            builder.setMode(ModelBuilderMode.CONTENTS);
            try {
                // Stops only when decode throws EOFException at the end of the stream; other
                // exceptions escape to the outer handler.
                while (true) {
                    bsonDecoder.decode(isBson, builder);
                }
            } catch (EOFException e) {
                // end of stream
                log.debug("Loading done.");
            }
            return builder.getProject();
        } catch (Exception e) {
            // Wraps any failure, such as a missing file or malformed BSON, unchecked, with the
            // path for context.
            throw new RuntimeException("An error occurred while reading the model file at " + path + ".", e);
        }
    }

    private InputStream getInputStream(String path) throws IOException {
        return new BufferedInputStream(Files.newInputStream(Paths.get(path)));
    }
}
