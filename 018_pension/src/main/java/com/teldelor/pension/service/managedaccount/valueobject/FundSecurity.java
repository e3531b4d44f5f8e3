package com.teldelor.pension.service.managedaccount.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Class to hold fund security attributes.
 * 
 *
 */
public class FundSecurity implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * There are no setters, so values given at construction stay for the object's life.
	 */
	private BigDecimal futContriPerc;
	private BigDecimal balance;
	private String morningstarId;
	private String cusFundID;
	
	/**
	 * Creates the fund security object with the given attributes
	 * 
	 * @param cusipNo
	 * @param futContriPerc
	 * @param balance
	 * @param morningstarId
	 */
	public FundSecurity(String cusipNo, BigDecimal futContriPerc, BigDecimal balance, String morningstarId) {
		// The fund id is the CUSIP with a "JH" prefix, e.g. cusipNo "123456789" gives
		// "JH123456789". A null cusipNo gives "JHnull".
		this.cusFundID = "JH" + cusipNo;
		this.futContriPerc = futContriPerc;
		this.balance = balance;
		this.morningstarId = morningstarId;
	}

	public String getCusFundID() {
		return cusFundID;
	}

	public BigDecimal getFutContriPerc() {
		return futContriPerc;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public String getMorningstarId() {
		return morningstarId;
	}
}
