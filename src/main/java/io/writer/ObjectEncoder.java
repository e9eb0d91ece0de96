/*
 * Encoder with one method that takes an untyped value and target; failures surface as IOException.
 */
package io.writer;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, Object target) throws IOException;
}
