/*
 * Holds the start-up data of an account update transaction: the transaction id handed to
 * TransactionStartUpData plus three flags for how far employer money is restricted. The flags are
 * set only by the constructors, and there are no setters.
 */
package com.teldelor.pension.service.account.valueobject;

import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

public class AccountUpdateTransactionStartUpData extends TransactionStartUpData implements Sizable {

	/**
	 * The values 0, 1 and 2 are the codes the int constructor compares against to pick which flag
	 * to set.
	 */
	public static int EMPLOYER_MONEY_RESTRICTION_NONE = 0;
	public static int EMPLOYER_MONEY_RESTRICTION_PARTIAL = 1;
	public static int EMPLOYER_MONEY_RESTRICTION_FULL = 2;
	
	private int employerMoneyRestrictionValue;
	private boolean isEmployerMoneyRestrictionNone;
	private boolean isEmployerMoneyRestrictionPartial;
	private boolean isEmployerMoneyRestrictionFull;

	/**
	 * Constructor.
	 * 
	 * @param transactionId
	 * @param restrictionCode one of the EMPLOYER_MONEY_RESTRICTION_* values
	 */
	public AccountUpdateTransactionStartUpData( String transactionId, 
			int restrictionCode ) {
		super( transactionId );

        // For 0, 1 or 2, exactly one flag becomes true. Any other code matches no branch, so all
        // three flags keep their default of false. For example, code 2 gives none=false,
        // partial=false, full=true, while code 7 gives false for all three.
        if(restrictionCode==EMPLOYER_MONEY_RESTRICTION_NONE){
        	this.isEmployerMoneyRestrictionNone = true;
        	this.isEmployerMoneyRestrictionPartial = false;
        	this.isEmployerMoneyRestrictionFull = false;
        } else if(restrictionCode==EMPLOYER_MONEY_RESTRICTION_PARTIAL){
        	this.isEmployerMoneyRestrictionNone = false;
        	this.isEmployerMoneyRestrictionPartial = true;
        	this.isEmployerMoneyRestrictionFull = false;
        } else if(restrictionCode==EMPLOYER_MONEY_RESTRICTION_FULL){
        	this.isEmployerMoneyRestrictionNone = false;
        	this.isEmployerMoneyRestrictionPartial = false;
        	this.isEmployerMoneyRestrictionFull = true;
        }
	}
	
	public AccountUpdateTransactionStartUpData( String transactionId, 
			boolean isEmployerMoneyRestrictionNone, boolean isEmployerMoneyRestrictionPartial, boolean isEmployerMoneyRestrictionFull ) {
		super( transactionId );

        // The flags are stored as given with no cross-check, so a caller can set several of them,
        // or none, to true.
        this.isEmployerMoneyRestrictionNone = isEmployerMoneyRestrictionNone;
        this.isEmployerMoneyRestrictionPartial = isEmployerMoneyRestrictionPartial;
        this.isEmployerMoneyRestrictionFull = isEmployerMoneyRestrictionFull;		
	}

	public boolean isEmployerMoneyRestrictionNone(){
		return this.isEmployerMoneyRestrictionNone;
	}
	
	public boolean isEmployerMoneyRestrictionPartial(){
		return this.isEmployerMoneyRestrictionPartial;
	}
	
	public boolean isEmployerMoneyRestrictionFull(){
		return this.isEmployerMoneyRestrictionFull;
	}
	
	public int sizeof() {
		// Measures getClass(), the runtime class, so a subclass instance is sized by its own
		// class.
		return Sizeof.size_inst( getClass() );
	}
}
