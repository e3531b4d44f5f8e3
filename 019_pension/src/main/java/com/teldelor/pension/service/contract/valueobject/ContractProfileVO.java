package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * Contract Profile Value Object
 * 
 */
public class ContractProfileVO implements Serializable {
	
	// The contract number.
	private int contractNumber;
	
	// The contract name.
	private String contractName;
	
	// The contract access code.
	private String contractAccessCode;
	
	// The contract's address.
	private Address address;
	
	// The contract effective date.
	private Date contractEffectiveDate;
	
	// The last day of the contract year.
	private Date contractYearEndDate;

	// The guaranteed account transfer dates.
	private Collection guaranteedAccountTransferDates;
	
	// The contribution types.
	private Collection contributionTypes;
	
	// The default investments.
	private Collection defaultInvestments;
	
	// The features and services that the contract uses.
	private FeaturesAndServices featuresAndServices;
	
	// Statement information.
	private StatementInfo statementInfo;
		
	/**
	 * Contract Profile Value Object constructor.
	 */
	public ContractProfileVO() {
		super();
		
		// The nested objects and collections are created here so that a new profile never returns
		// null from its getters, and callers can add to the collections straight away. Address,
		// FeaturesAndServices and StatementInfo are inner classes, so each instance holds a
		// reference to this profile.
		address = new Address();
		guaranteedAccountTransferDates = new ArrayList();
		contributionTypes = new ArrayList();
		defaultInvestments = new ArrayList();
		featuresAndServices = new FeaturesAndServices();
		statementInfo = new StatementInfo();
	}
	
	/**
	 * @return Returns the contractNumber.
	 */
	public int getContractNumber() {
		return contractNumber;
	}
	
	/**
	 * @param contractNumber The contractNumber to set.
	 */
	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}
	
	/**
	 * @return Returns the contractName.
	 */
	public String getContractName() {
		return contractName;
	}
	
	/**
	 * @param contractName The contractName to set.
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	
	/**
	 * @return Returns the address.
	 */
	public Address getAddress() {
		// Returns the live object, not a copy, so edits made through it change this profile.
		return address;
	}
	
	/**
	 * @param address The address to set.
	 */
	public void setAddress(Address address) {
		// Replaces the default Address, and a null argument makes getAddress return null from then
		// on.
		this.address = address;
	}
	
	/**
	 * @return Returns the contractEffectiveDate.
	 */
	public Date getContractEffectiveDate() {
		return contractEffectiveDate;
	}
	
	/**
	 * @param contractEffectiveDate The contractEffectiveDate to set.
	 */
	public void setContractEffectiveDate(Date contractEffectiveDate) {
		this.contractEffectiveDate = contractEffectiveDate;
	}
	
	/**
	 * @return Returns the contractYearEndDate.
	 */
	public Date getContractYearEndDate() {
		return contractYearEndDate;
	}
	
	/**
	 * @param contractYearEndDate The contractYearEndDate to set.
	 */
	public void setContractYearEndDate(Date contractYearEndDate) {
		this.contractYearEndDate = contractYearEndDate;
	}
	
	/**
	 * @return Returns the guaranteedAccountTransferDates.
	 */
	public Collection getGuaranteedAccountTransferDates() {
		// Returns the stored collection itself, so callers may add dates to it directly.
		return guaranteedAccountTransferDates;
	}
	
	/**
	 * @param guaranteedAccountTransferDates The guaranteedAccountTransferDates to set.
	 */
	public void setGuaranteedAccountTransferDates(
			Collection guaranteedAccountTransferDates) {
		// Stores the caller's collection as given, so later changes on either side are shared, and
		// null replaces the empty default.
		this.guaranteedAccountTransferDates = guaranteedAccountTransferDates;
	}
	
	/**
	 * @return Returns the contractAccessCode.
	 */
	public String getContractAccessCode() {
		return contractAccessCode;
	}
	
	/**
	 * @param contractAccessCode The contractAccessCode to set.
	 */
	public void setContractAccessCode(String contractAccessCode) {
		this.contractAccessCode = contractAccessCode;
	}

	/**
	 * @return Returns the contributionTypes.
	 */
	public Collection getContributionTypes() {
		return contributionTypes;
	}
	
	/**
	 * @param contributionTypes The contributionTypes to set.
	 */
	public void setContributionTypes(
			Collection contributionTypes) {
		this.contributionTypes = contributionTypes;
	}

	/**
	 * @return Returns the defaultInvestments.
	 */
	public Collection getDefaultInvestments() {
		return defaultInvestments;
	}
	
	/**
	 * @param defaultInvestments The defaultInvestments to set.
	 */
	public void setDefaultInvestments(Collection defaultInvestments) {
		this.defaultInvestments = defaultInvestments;
	}
	
	/**
	 * @return Returns the featuresAndServices.
	 */
	public FeaturesAndServices getFeaturesAndServices() {
		return featuresAndServices;
	}
	
	/**
	 * @param featuresAndServices The featuresAndServices to set.
	 */
	public void setFeaturesAndServices(FeaturesAndServices featuresAndServices) {
		this.featuresAndServices = featuresAndServices;
	}

	/**
	 * @return Returns the statementInfo.
	 */
	public StatementInfo getStatementInfo() {
		return statementInfo;
	}

	/**
	 * @param statementInfo The statementInfo to set.
	 */
	public void setStatementInfo(StatementInfo statementInfo) {
		this.statementInfo = statementInfo;
	}

	/**
	 * This is a non-static inner class, so an instance can only be created through an enclosing
	 * ContractProfileVO. Serializing it also serializes that profile.
	 */
	public class ContributionType implements Serializable {
		
		// The contribution type's long name.
		private String longName;
		
		// The contribution type's money type code.
		private String moneyType;
		
		/**
		 * @return Returns the longName.
		 */
		public String getLongName() {
			return longName;
		}

		/**
		 * @param longName The longName to set.
		 */
		public void setLongName(String longName) {
			this.longName = longName;
		}

		/**
		 * @return Returns the moneyType.
		 */
		public String getMoneyType() {
			return moneyType;
		}

		/**
		 * @param moneyType The moneyType to set.
		 */
		public void setMoneyType(String moneyType) {
			this.moneyType = moneyType;
		}		
	}
	
	/**
	 * This is a non-static inner class like the others, so the profile is serialized along with
	 * it. The constructor sets the fund counts to 0 and direct debit to false.
	 */
	public class FeaturesAndServices implements Serializable {

		private Collection contractFeatures;
		
		/**
		 * Gets the contractFeatures property.
		 * @return Returns the contractFeatures.
		 */
		public Collection getContractFeatures() {
			return contractFeatures;
		}
		
		// Indicates if direct debit transactions are supported by the contract.
		private boolean isDirectDebitSelected;
		
		private Collection accessChannels;
		
		/**
		 * @return Returns the availableFundsNumber.
		 */
		public int getAvailableFundsNumber() {
			return availableFundsNumber;
		}
		
		/**
		 * @param availableFundsNumber The availableFundsNumber to set.
		 */
		public void setAvailableFundsNumber(int availableFundsNumber) {
			this.availableFundsNumber = availableFundsNumber;
		}
		
		// The next two fields hold the contract's fund counts.
		private int availableFundsNumber;
		
		private int selectedFundsNumber;
		
		/**
		 * Constructor for FeaturesAndServices.
		 */
		public FeaturesAndServices() {
			super();
			// Both collections start empty rather than null, so a freshly built profile can be
			// iterated without null checks.
			contractFeatures = new ArrayList();
			accessChannels = new ArrayList();
		}

		/**
		 * Sets the contractFeatures property.
		 * @param contractFeatures The contractFeatures to set.
		 */
		public void setContractFeatures(Collection contractFeatures) {
			this.contractFeatures = contractFeatures;
		}

		/**
		 * @return Returns the isDirectDebitSelected.
		 */
		public boolean getIsDirectDebitSelected() {
			return isDirectDebitSelected;
		}
		
		/**
		 * @param isDirectDebitSelected The isDirectDebitSelected to set.
		 */
		public void setIsDirectDebitSelected(boolean isDirectDebitSelected) {
			this.isDirectDebitSelected = isDirectDebitSelected;
		}
		
		/**
		 * @return Returns the accessChannels.
		 */
		public Collection getAccessChannels() {
			return accessChannels;
		}
		
		/**
		 * @param accessChannels The accessChannels to set.
		 */
		public void setAccessChannels(Collection accessChannels) {
			this.accessChannels = accessChannels;
		}
		
		/**
		 * Get the selectedFundsNumber property.
		 * @return Returns the selectedFundsNumber.
		 */
		public int getSelectedFundsNumber() {
			return selectedFundsNumber;
		}
		
		/**
		 * Set the selectedFundsNumber property.
		 * @param selectedFundsNumber The selectedFundsNumber to set.
		 */
		public void setSelectedFundsNumber(int selectedFundsNumber) {
			this.selectedFundsNumber = selectedFundsNumber;
		}		
	}
	
	public class StatementInfo implements Serializable {
		private String basis;
		private String deliveryMethod;
		private String statementType;
		private String feeDisclosure;
		private Date lastPrintDate;

		/**
		 * Constructor.
		 */
		public StatementInfo() {
			// feeDisclosure and lastPrintDate are not set here, so unlike the three strings below
			// they start as null.
			super();
			// Instead of null, assign an empty string.
			basis = "";
			deliveryMethod = "";
			statementType = "";
		}

		/**
		 * @return Returns the basis.
		 */
		public String getBasis() {
			return basis;
		}
		/**
		 * @param basis The basis to set.
		 */
		public void setBasis(String basis) {
			this.basis = basis;
		}
		/**
		 * @return Returns the deliveryMethod.
		 */
		public String getDeliveryMethod() {
			return deliveryMethod;
		}
		/**
		 * @param deliveryMethod The deliveryMethod to set.
		 */
		public void setDeliveryMethod(String deliveryMethod) {
			this.deliveryMethod = deliveryMethod;
		}
		/**
		 * @return Returns the statementType.
		 */
		public String getStatementType() {
			return statementType;
		}
		/**
		 * @param statementType The statementType to set.
		 */
		public void setStatementType(String statementType) {
			this.statementType = statementType;
		}
		
		/**
		 * @param feeDisclosure The feeDisclosure to set.
		 */
		public void setFeeDisclosure(String feeDisclosure) {
			this.feeDisclosure = feeDisclosure;
		}
		
		/**
		 * @return Returns the feeDisclosure.
		 */
		public String getFeeDisclosure() {
			return feeDisclosure;
		}

		/**
		 * @return Returns the lastPrintDate.
		 */
		public Date getLastPrintDate() {
			return lastPrintDate;
		}

		/**
		 * @param lastPrintDate The lastPrintDate to set; dates in the year 9999 are ignored.
		 */
		public void setLastPrintDate(Date lastPrintDate) {
			// The year is read in the default time zone, so a date near a year boundary is judged
			// by local time. A null argument clears the field.
			if (lastPrintDate == null) {
				this.lastPrintDate = null;
				return;
			}
			Calendar printCal =Calendar.getInstance();
			printCal.setTime(lastPrintDate);
			// When the year is 9999 the field keeps its previous value, which is null on a new
			// object, rather than being cleared.
			if(printCal.get(Calendar.YEAR)!=9999){
				this.lastPrintDate = lastPrintDate;
			}
		}
	}
	
	public class Address implements Serializable {

		private String line1;
		private String line2;
		private String city;
		private String stateCode;
		private String zipCode;
		
		public String getLine1() {
			return line1;
		}
		
		public void setLine1(String line1) {
			this.line1 = line1;
		}
		
		/**
		 * Callers use this exact spelling. Bean introspection still derives the property name
		 * line2 from it.
		 */
		public String getline2() {
			return this.line2;
		}
		
		public void setLine2(String line2) {
			this.line2 = line2;
		}
		
		public String getCity() {
			return this.city;
		}
		
		public void setCity(String city) {
			this.city = city;
		}
		
		public String getStateCode() {
			return this.stateCode;
		}
		
		public void setStateCode(String stateCode) {
			this.stateCode = stateCode;
		}
		
		public String getZipCode() {
			return this.zipCode;
		}
		
		public void setZipCode(String zipCode) {
			this.zipCode = zipCode;
		}	
		
		// Checks if state code and/or zip code is there in profile.
		public boolean isCompleteStateCode(){
			// Whitespace-only values count as missing. For example, stateCode "  " with a null
			// zipCode gives false, and a null stateCode with zipCode "12345" gives true.
			boolean isStateCode = ( (stateCode !=null) && (stateCode.trim().length()>0) );
			boolean isZipCode =( (zipCode != null)&& (zipCode.trim().length()>0));
			return isStateCode|| isZipCode;
		}
	}
}
