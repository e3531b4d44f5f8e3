package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * One QBAD (qualified birth or adoption distribution) transaction of a
 * participant, a withdrawal or a repayment, as listed in the CRD QBAD
 * transactions report.
 */
public class CrdQbadTransactions implements Serializable {

	private static final long serialVersionUID = 1L;

	private int contractNumbers;
	private long transactionNumber;
	private Date transactionDate;
	/**
	 * Transaction type, e.g. withdrawal or repayment.
	 */
	private String type;
	private String reason;
	private String moneyType;
	private double amount;
	private String firstName;
	private String lastName;
	/**
	 * Only the last four digits of the SSN are kept, as "xxx-xx-1234".
	 */
	private String maskedSSN;
	private String childFirstName;
	private Date childBirthOrAdoptionDate;

	/**
	 * @return the contract number the transaction belongs to.
	 */
	public int getContractNumbers() {
		return contractNumbers;
	}

	public void setContractNumbers(int contractNumbers) {
		this.contractNumbers = contractNumbers;
	}

	public long getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(long transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMaskedSSN() {
		return maskedSSN;
	}

	/**
	 * @param ssn
	 *            the SSN of the participant, plain or already masked; all but its
	 *            last four characters are masked. A null or shorter value is kept
	 *            as given.
	 */
	public void setMaskedSSN(String ssn) {
		if (ssn != null && ssn.trim().length() >= 4) {
			String trimmed = ssn.trim();
			this.maskedSSN = "xxx-xx-" + trimmed.substring(trimmed.length() - 4);
		} else {
			this.maskedSSN = ssn;
		}
	}

	public String getChildFirstName() {
		return childFirstName;
	}

	public void setChildFirstName(String childFirstName) {
		this.childFirstName = childFirstName;
	}

	public Date getChildBirthOrAdoptionDate() {
		return childBirthOrAdoptionDate;
	}

	public void setChildBirthOrAdoptionDate(Date childBirthOrAdoptionDate) {
		this.childBirthOrAdoptionDate = childBirthOrAdoptionDate;
	}
}
