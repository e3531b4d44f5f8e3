/*
 * Holds the settings read for one content root element: the view bean and persistence class names,
 * the name of the DAO method that saves a record, the starting key and the group id. Setters are
 * protected, so only code in this package or in subclasses fills it, while getters are public.
 * toString lists each public no-argument, non-array getter through reflection.
 */
package com.teldelor.pension.ezk.cma.database.load;

import java.lang.reflect.Method;

  /**
   * Maps the root element to be loaded into the EZK browser with a 
   * persistence class and method.
   */  
class CMALoadContentMap 
{
  private String viewBean = null;
  private String persistenceClass = null;
  private String persistenceMethod = null;
  private int keyStart  = 0;
  private int groupId   = 0;
  
  public String getViewBean() { return viewBean; }
  public String getPersistenceClass() { return persistenceClass; }
  public String getPersistenceMethod() { return persistenceMethod; }
  public int getKeyStart() { return keyStart; }
  public int getGroupId() { return groupId; }
  
  protected void setViewBean(String viewBean) 
  { 
	this.viewBean = viewBean;
  }
  protected void setPersistenceClass(String persistenceClass) 
  { 
	this.persistenceClass = persistenceClass; 
  }
  protected void setPersistenceMethod(String persistenceMethod) 
  { 
	this.persistenceMethod = persistenceMethod; 
  }
  protected void setKeyStart(int keyStart)
  {
	this.keyStart = keyStart;
  }
  protected void setGroupId(int groupId) { this.groupId = groupId; }
  
  public String toString()
  {
    StringBuffer toStringBuffer = new StringBuffer();
    // getMethods also returns inherited public methods, so getClass passes the filter and adds a
    // Class line. The lines come in whatever order getMethods returns.
    Method[] methods = this.getClass().getMethods();
    for (int i=0; i<methods.length; i++)
    {
      if ((methods[i].getName().substring(0,3).equals("get")) && (methods[i].getParameterTypes().length == 0) && (methods[i].getReturnType().isArray() == false))
      {
        try
        {
          toStringBuffer.append("\n");
          toStringBuffer.append(methods[i].getName().substring(3));
          toStringBuffer.append(": ");
          toStringBuffer.append(methods[i].invoke(this));
        }
        catch (Exception e)
        {
        }
      }
    }
    return toStringBuffer.toString();
  }  
}
