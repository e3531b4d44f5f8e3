/*
 * Within this package, the simple name SecurityException resolves to this class and not to
 * java.lang.SecurityException.
 */
package com.teldelor.pension.service.account;

public class SecurityException extends AccountException {    

   public SecurityException(String errMsg) {
	   super(errMsg);
   }    
}
