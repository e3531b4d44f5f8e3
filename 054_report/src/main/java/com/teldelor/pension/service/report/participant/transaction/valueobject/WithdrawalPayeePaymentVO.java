package com.teldelor.pension.service.report.participant.transaction.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * WithdrawalPayeePaymentVO value object for holding the payment information of one payee of a
 * withdrawal. WithdrawalDetailsDAOHelper fills it through its setters, by field name.
 */
public class WithdrawalPayeePaymentVO implements Serializable {
	
	    /**
	     * Version id
	     */
	    private static final long serialVersionUID = 1L;
	    
	    /**
	     * Payee id
	     */
	    private String payeeId;
	    
	    /**
	     * Payment amount
	     */
	    private BigDecimal paymentAmount;
	    
	    /**
	     * Payee type description (paid to)
	     */
	    private String paymentTo;
	    
	    /**
	     * Payment method
	     */
	    private String paymentMethod;
	    
	    /**
	     * Bank account type description
	     */
	    private String accountType;
	    
	    /**
	     * Payee name
	     */
	    private String payeeName;
	    
	    /**
	     * Address line 1
	     */
	    private String addressLine1;
	    
	    /**
	     * Address line 2
	     */
	    private String addressLine2;
	    
	    /**
	     * City
	     */
	    private String city;
	    
	    /**
	     * State
	     */
	    private String state;
	    
	    /**
	     * Zip code
	     */
	    private String zip;
	    
	    /**
	     * Country
	     */
	    private String country;
	    
	    /**
	     * Bank branch name
	     */
	    private String bankBranchName;
	    
	    /**
	     * Routing (ABA) number
	     */
	    private String routingABAnumber;
	    
	    /**
	     * Bank account number
	     */
	    private String accountNumber;
	    
	    /**
	     * Name of the payee credited
	     */
	    private String creditPayeeName;
	    
	    /**
	     * Number of after tax money type records
	     */
	    private String afterTaxRecordCount;
	    
	    /**
	     * Length of the after tax money type table
	     */
	    private String aftertaxTableLength;
	    
	    /**
	     * After tax money type information of the payment
	     */
	    private ArrayList<WithdrawalAfterTaxInfoVO> afterTaxVO;

		/**
		 * @return the payeeId
		 */
		public String getPayeeId() {
			return payeeId;
		}
		/**
		 * @param payeeId the payeeId to set
		 */
		public void setPayeeId(String payeeId) {
			this.payeeId = payeeId;
		}
		/**
		 * @return the paymentAmount
		 */
		public BigDecimal getPaymentAmount() {
			return paymentAmount;
		}
		/**
		 * @param paymentAmount the paymentAmount to set
		 */
		public void setPaymentAmount(BigDecimal paymentAmount) {
			this.paymentAmount = paymentAmount;
		}
		/**
		 * @return the paymentTo
		 */
		public String getPaymentTo() {
			return paymentTo;
		}
		/**
		 * @param paymentTo the paymentTo to set
		 */
		public void setPaymentTo(String paymentTo) {
			this.paymentTo = paymentTo;
		}
		/**
		 * @return the paymentMethod
		 */
		public String getPaymentMethod() {
			return paymentMethod;
		}
		/**
		 * @param paymentMethod the paymentMethod to set
		 */
		public void setPaymentMethod(String paymentMethod) {
			this.paymentMethod = paymentMethod;
		}
		/**
		 * @return the accountType
		 */
		public String getAccountType() {
			return accountType;
		}
		/**
		 * @param accountType the accountType to set
		 */
		public void setAccountType(String accountType) {
			this.accountType = accountType;
		}
		/**
		 * @return the payeeName
		 */
		public String getPayeeName() {
			return payeeName;
		}
		/**
		 * @param payeeName the payeeName to set
		 */
		public void setPayeeName(String payeeName) {
			this.payeeName = payeeName;
		}
		/**
		 * @return the addressLine1
		 */
		public String getAddressLine1() {
			return addressLine1;
		}
		/**
		 * @param addressLine1 the addressLine1 to set
		 */
		public void setAddressLine1(String addressLine1) {
			this.addressLine1 = addressLine1;
		}
		/**
		 * @return the addressLine2
		 */
		public String getAddressLine2() {
			return addressLine2;
		}
		/**
		 * @param addressLine2 the addressLine2 to set
		 */
		public void setAddressLine2(String addressLine2) {
			this.addressLine2 = addressLine2;
		}
		/**
		 * @return the city
		 */
		public String getCity() {
			return city;
		}
		/**
		 * @param city the city to set
		 */
		public void setCity(String city) {
			this.city = city;
		}
		/**
		 * @return the state
		 */
		public String getState() {
			return state;
		}
		/**
		 * @param state the state to set
		 */
		public void setState(String state) {
			this.state = state;
		}
		/**
		 * @return the zip
		 */
		public String getZip() {
			return zip;
		}
		/**
		 * @param zip the zip to set
		 */
		public void setZip(String zip) {
			this.zip = zip;
		}
		/**
		 * @return the country
		 */
		public String getCountry() {
			return country;
		}
		/**
		 * @param country the country to set
		 */
		public void setCountry(String country) {
			this.country = country;
		}
		/**
		 * @return the bankBranchName
		 */
		public String getBankBranchName() {
			return bankBranchName;
		}
		/**
		 * @param bankBranchName the bankBranchName to set
		 */
		public void setBankBranchName(String bankBranchName) {
			this.bankBranchName = bankBranchName;
		}
		/**
		 * @return the routingABAnumber
		 */
		public String getRoutingABAnumber() {
			return routingABAnumber;
		}
		/**
		 * @param routingABAnumber the routingABAnumber to set
		 */
		public void setRoutingABAnumber(String routingABAnumber) {
			this.routingABAnumber = routingABAnumber;
		}
		/**
		 * @return the accountNumber
		 */
		public String getAccountNumber() {
			return accountNumber;
		}
		/**
		 * @param accountNumber the accountNumber to set
		 */
		public void setAccountNumber(String accountNumber) {
			this.accountNumber = accountNumber;
		}
		/**
		 * @return the creditPayeeName
		 */
		public String getCreditPayeeName() {
			return creditPayeeName;
		}
		/**
		 * @param creditPayeeName the creditPayeeName to set
		 */
		public void setCreditPayeeName(String creditPayeeName) {
			this.creditPayeeName = creditPayeeName;
		}
		/**
		 * @return the afterTaxRecordCount
		 */
		public String getAfterTaxRecordCount() {
			return afterTaxRecordCount;
		}
		/**
		 * @param afterTaxRecordCount the afterTaxRecordCount to set
		 */
		public void setAfterTaxRecordCount(String afterTaxRecordCount) {
			this.afterTaxRecordCount = afterTaxRecordCount;
		}
		/**
		 * @return the aftertaxTableLength
		 */
		public String getAftertaxTableLength() {
			return aftertaxTableLength;
		}
		/**
		 * @param aftertaxTableLength the aftertaxTableLength to set
		 */
		public void setAftertaxTableLength(String aftertaxTableLength) {
			this.aftertaxTableLength = aftertaxTableLength;
		}
		/**
		 * @return the afterTaxVO
		 */
		public ArrayList<WithdrawalAfterTaxInfoVO> getAfterTaxVO() {
			return afterTaxVO;
		}
		/**
		 * @param afterTaxVO the afterTaxVO to set
		 */
		public void setAfterTaxVO(ArrayList<WithdrawalAfterTaxInfoVO> afterTaxVO) {
			this.afterTaxVO = afterTaxVO;
		}
}
