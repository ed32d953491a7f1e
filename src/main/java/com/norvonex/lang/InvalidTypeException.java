/*
 * Script error for a wrong-typed value, with a caller-supplied message and position.
 */
package com.norvonex.lang;

public class InvalidTypeException extends ZemException {

    public InvalidTypeException(String string, SourcePosition sp) {
        super(string, sp);
    }
}
