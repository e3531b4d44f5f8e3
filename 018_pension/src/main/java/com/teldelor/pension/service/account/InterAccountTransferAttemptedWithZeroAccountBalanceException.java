package com.teldelor.pension.service.account;

/**
 * Thrown when an inter-account transfer is attempted while one of the
 * accounts has a zero balance.
 */
public class InterAccountTransferAttemptedWithZeroAccountBalanceException extends AccountException { 
   /**
    * Only a message is kept; which account had zero balance is not recorded.
    */
   public InterAccountTransferAttemptedWithZeroAccountBalanceException(String errMsg) {
	   super(errMsg);
   }    
}
