package com.teldelor.pension.lp.model.gft;

import java.io.Serializable;

/**
 * This is a CashAccount model class is that represents a Cash account.
 * 
 */

public final class CashAccount implements PaymentAccount, Serializable {

	private static final long serialVersionUID = 6976053141173572214L;

	public static final String ACCOUNT_TYPE                = "C";

	public static final String ACCOUNT_DESCRIPTION_USA     = "Northwind USA Cash Account";
	public static final String ACCOUNT_DESCRIPTION_NY      = "Northwind NY Cash Account";

	private String cashAccountDescription;

	/**
	 * Constructor for CashAccount.
	 */
	public CashAccount() {
		super();
	}

	/**
	 * Constructor for CashAccount.
	 * 
	 * @param newDescription
	 *            the cash account description
	 */
	public CashAccount(String newDescription) {
		super();

		// The description is stored exactly as given. A null is kept and no default is applied.
		this.setCashAccountDescription(newDescription);
	}

    /**
     * Constructor for CashAccount.
     * Generate description based on NY flag.
     * @param isNY boolean - contract is NY flag
     */
    public CashAccount(boolean isNY) {
        super();
        // The description is chosen once from the flag: true gives the NY text and false gives the
        // USA text. Later changes go only through the setter.
        this.cashAccountDescription = isNY ? ACCOUNT_DESCRIPTION_NY : ACCOUNT_DESCRIPTION_USA;
    }

	/**
	 * @see com.teldelor.pension.lp.model.gft.PaymentAccount#getAccountType()
	 */
	public String getAccountType() {
		// This is always "C", whatever the description. Callers tell a cash account from a direct
		// debit account ("D") by this code alone.
		return CashAccount.ACCOUNT_TYPE;
	}

	
	


	/**
	 * Return the cashAccountDescription.
	 * @return String
	 */
	public String getCashAccountDescription() {
		return cashAccountDescription;
	}


	/**
	 * Set the cashAccountDescription.
	 * @param newCashAccountDescription The cashAccountDescription to set
	 */
	public void setCashAccountDescription(String newCashAccountDescription) {
		this.cashAccountDescription = newCashAccountDescription;
	}
	
	

}
