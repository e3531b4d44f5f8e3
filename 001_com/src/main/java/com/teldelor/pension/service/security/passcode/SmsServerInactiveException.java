/*
 * Checked exception with no fields or constructors beyond the default.
 */
package com.teldelor.pension.service.security.passcode;

public class SmsServerInactiveException extends Exception {
  private static final long serialVersionUID = 1L;

}
