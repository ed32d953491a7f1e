/*
 * Signals a script assigning to a variable whose current value is final.
 */
package com.norvonex.lang;

public class AssignExeception extends ZemException {

    public AssignExeception(String string) {
        super(string);
    }
}
