/*
 * Writes bare booleans and strings; each call returns a writer so calls can be chained.
 */
package io.writer;

import java.io.IOException;

public interface TextWriter {
    TextWriter writeBoolean(boolean value) throws IOException;

    TextWriter writeString(String value) throws IOException;
}
