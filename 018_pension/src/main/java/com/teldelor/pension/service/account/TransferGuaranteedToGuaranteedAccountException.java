package com.teldelor.pension.service.account;

/**
 * Thrown when a transfer from a guaranteed account to a guaranteed account is attempted.
 */
public class TransferGuaranteedToGuaranteedAccountException extends AccountException {    
   
   /**
    * Only a message is kept; the accounts involved are not recorded.
    */
   public TransferGuaranteedToGuaranteedAccountException(String errMsg) {
	   super(errMsg);
   }    
}
