/*
 * Script error carrying the fixed message "Invalid operator" and a source position.
 */
package com.norvonex.lang;

public class InvalidOperatorException extends ZemException {

  public InvalidOperatorException(SourcePosition sp) {
    super("Invalid operator", sp);
  }
}
