/*
 * Writes boolean, double, int, long and object values under FieldDescriptor keys; every method
 * returns a writer for chaining and may throw IOException.
 */
package io.writer;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(FieldDescriptor field, boolean value) throws IOException;

    ValueWriter writeDouble(FieldDescriptor field, double value) throws IOException;

    ValueWriter writeInt(FieldDescriptor field, int value) throws IOException;

    ValueWriter writeLong(FieldDescriptor field, long value) throws IOException;

    ValueWriter writeObject(FieldDescriptor field, Object value) throws IOException;
}
