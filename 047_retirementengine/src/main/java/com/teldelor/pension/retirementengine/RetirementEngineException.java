package com.teldelor.pension.retirementengine;

/**
 * Checked exception; only a message can be supplied, as there is no constructor taking a cause.
 */
public class RetirementEngineException extends Exception {

/**
 * Creates the exception with the given message.
 */
public RetirementEngineException( String msg ) {
    super( msg );
}
}
