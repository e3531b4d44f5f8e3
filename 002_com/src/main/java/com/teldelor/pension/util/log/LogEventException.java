package com.teldelor.pension.util.log;

/**
 * Custom exception which is thrown when logging an event goes wrong.
 */
public class LogEventException extends Exception{

    /**
     * Carries only a message. No cause is attached to this exception.
     */
    public LogEventException(String message){
        super(message);
    }
    
}
