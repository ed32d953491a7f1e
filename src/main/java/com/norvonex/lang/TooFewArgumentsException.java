package com.norvonex.lang;

/**
 * Raised when a call leaves a parameter without an argument or a default.
 */
public class TooFewArgumentsException extends ZemException {

    public TooFewArgumentsException(String name, int required, int given, SourcePosition sp) {
        // For example, "f", 2 and 1 give "f needs 2 arguments, 1 given".
        super(name + " needs " + required + " arguments, " + given + " given", sp);
    }
}
