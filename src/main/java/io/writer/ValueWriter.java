package io.writer;

import java.io.IOException;

/**
 * Every method returns a ValueWriter, so field writes can be chained in one expression.
 */
public interface ValueWriter {
    ValueWriter writeBoolean(FieldKey field, boolean value) throws IOException;

    ValueWriter writeDouble(FieldKey field, double value) throws IOException;

    ValueWriter writeInt(FieldKey field, int value) throws IOException;

    ValueWriter writeLong(FieldKey field, long value) throws IOException;

    ValueWriter writeObject(FieldKey field, Object value) throws IOException;
}
