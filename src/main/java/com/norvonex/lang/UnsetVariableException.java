package com.norvonex.lang;

/**
 * Raised when a script reads a name that holds no variable or function.
 */
public class UnsetVariableException extends ZemException {

    public UnsetVariableException(String name, SourcePosition sp) {
        // For the name x the message reads "x is not set".
        super(name + " is not set", sp);
    }
}
