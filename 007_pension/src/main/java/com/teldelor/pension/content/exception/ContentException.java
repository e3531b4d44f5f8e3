package com.teldelor.pension.content.exception;

import java.io.PrintWriter;

public class ContentException extends java.lang.Exception {
	private Throwable _myException;


public ContentException() {
  super();
}
public ContentException(String message) {
  super(message);
}
/**
 * The cause is held in a private field and not passed to super. For this constructor getMessage()
 * and getCause() therefore return null.
 */
public ContentException(java.lang.Throwable e) {
   super();
   _myException = e;
}

/**
 * Prints this trace, then the wrapped one when present.
 */
public void printStackTrace(PrintWriter error) {
	   super.printStackTrace(error);
	   if( _myException != null )
	      _myException.printStackTrace(error);
}
/**
 * If you printStackTrace() on an exception, and that exception has another
 * exception as it's base cause, then you will get the stack trace for
 * this exception, and the one below it.
 */
public void printStackTrace() 
{
	   super.printStackTrace();
	   if( _myException != null )
		  _myException.printStackTrace();
}
}
