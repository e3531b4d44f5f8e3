/*
 * Typed wrapper over AnyType for four elements, three strings and a Date, each keyed by the
 * UnSecureMFUpdatesDefault system property plus "#" and the element name. The constructor
 * registers the keys, and each accessor rebuilds its key on every call and uses index 0.
 */
package com.teldelor.tph.webservice.mappings;

import com.ibm.etools.xsd.bean.runtime.AnyType;

import java.util.Date;

public class OrderItemContentType extends AnyType
{
  
  
  public OrderItemContentType()
  {
    super();
    // If the property changes after construction, later accessors build keys unlike those
    // registered here. If it is unset, string concatenation makes each key start with "null".
    addElement(System.getProperty("UnSecureMFUpdatesDefault")+"#FileID",String.class);
    addElement(System.getProperty("UnSecureMFUpdatesDefault")+"#StatusCode", String.class);
    addElement(System.getProperty("UnSecureMFUpdatesDefault")+"#StatusPoint", String.class);
    addElement(System.getProperty("UnSecureMFUpdatesDefault")+"#TimeStamp", Date.class);
  }
  
  public String getFileID()
  {
    return 
      (String)basicGet(System.getProperty("UnSecureMFUpdatesDefault")+"#FileID",0);
  }
  
  public void setFileID(String fileID)
  {
    basicSet(System.getProperty("UnSecureMFUpdatesDefault")+"#FileID",0,fileID);
  }
  
  public String getStatusCode()
  {
    return 
      (String)basicGet(System.getProperty("UnSecureMFUpdatesDefault")+"#StatusCode",0);
  }
  
  public void setStatusCode(String statusCode)
  {
    basicSet(System.getProperty("UnSecureMFUpdatesDefault")+"#StatusCode",0,statusCode);
  }
  
  
  public String getStatusPoint()
  {
    return 
      (String)basicGet(System.getProperty("UnSecureMFUpdatesDefault")+"#StatusPoint",0);
  }
  
  public void setStatusPoint(String statusPoint)
  {
    basicSet(System.getProperty("UnSecureMFUpdatesDefault")+"#StatusPoint",0,statusPoint);
  }
  
  public Date getTimeStamp()
  {
    // This cast matches the Date class registered for this key in the constructor.
    return 
      (Date)basicGet(System.getProperty("UnSecureMFUpdatesDefault")+"#TimeStamp",0);
  }
  
  public void setTimeStamp(Date timeStamp)
  {
    basicSet(System.getProperty("UnSecureMFUpdatesDefault")+"#TimeStamp",0,timeStamp);
  }
  
  
}
