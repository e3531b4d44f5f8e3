package com.pelrofen.dao;

/**
 * Exception thrown when a DAO fails to load a bean (such as when it cant find one) 
 */
public class LoadException extends Exception
{
  /**
   * Checked, unlike NotFoundException, so callers must catch or declare it.
   */
  public LoadException()
  {
     super();
  }
  public LoadException(String msg)
  {
     super(msg);
  }
}
