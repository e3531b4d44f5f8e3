/*
 * RMI-IIOP client stub for the Reference interface; _ids hands out a copy of its single repository
 * ID.
 */
package com.teldelor.pension.reference;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

public class _Reference_Stub
	extends Stub
	implements com.teldelor.pension.reference.Reference, Remote
{

  public String[] _ids() { return __ids.clone(); }
  private static final String[] __ids = { 
	"RMI:com.teldelor.pension.reference.Reference:0000000000000000"
  };

}
