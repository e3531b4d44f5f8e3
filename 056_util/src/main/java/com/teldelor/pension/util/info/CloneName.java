package com.teldelor.pension.util.info;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
* Utility class for retrieving the clone name. Returns the local host name by default;
* if the system property "com.teldelor.pension.cloneName" is set (e.g. with the VM arg
* "-Dcom.teldelor.pension.cloneName=<name>"), its value is appended after a '/'.
*/
public class CloneName
{
  /**
   * Fallback value, kept only when the local host lookup throws; the static block overwrites it on
   * success.
   */
  private static String serverName = "serverName";

  static {
    try {
			InetAddress inet = null;
			inet = InetAddress.getLocalHost();
			serverName = inet.getHostName();
		} catch( UnknownHostException uhe ) {
		}
    
    String s = System.getProperty("com.teldelor.pension.cloneName");
    
    if(s != null){
      // For example, host "app01" with the property set to "c1" gives "app01/c1"; without the
      // property the result is just the host name.
      serverName += '/' +s;
    }
  }

  public static String getCloneName()
  {
    return serverName;
  }
}
