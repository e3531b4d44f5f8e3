package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * The data transfer object for value object ContractProfileVO.
 * 
 */
public class ContractProfileVO implements Serializable {
    
    /**
     * The contract number.
     */
    private int contractNumber;
    
    /**
     * The contract name.
     */
    private String contractName;
    
    /**
     * The contract access code.
     */
    private String contractAccessCode;
    
    /**
     * The address of the contract.
     */
    private Address address = new Address();
    
    /**
     * The effective date of the contract.
     */
    private Date contractEffectiveDate;
    
    /**
     * The contract year end date.
     */
    private Date contractYearEndDate;
    
    /**
     * The guaranteed account transfer dates.
     */
    private Collection guaranteedAccountTransferDates = new ArrayList();
    
    /**
     * The contribution types.
     */
    private Collection contributionTypes = new ArrayList();
    
    /**
     * The default investments of the contract.
     */
    private Collection defaultInvestments = new ArrayList();
    
    /**
     * The features and services of the contract.
     */
    private FeaturesAndServices featuresAndServices = new FeaturesAndServices();
    
    /**
     * The latest statement information of the contract.
     */
    private StatementInfo statementInfo = new StatementInfo();
    
    /**
     * Returns the contract number.
     * @return The contract number.
     */
    public int getContractNumber() {
        return contractNumber;
    }

    /**
     * Sets the contract number.
     * @param contractNumber The contract number.
     */
    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }
    
    /**
     * Returns the contract name.
     * @return The contract name.
     */
    public String getContractName() {
        return contractName;
    }

    /**
     * Sets the contract name.
     * @param contractName The contract name.
     */
    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * Returns the contract address.
     * @return The contract address.
     */
    public Address getAddress() {
        // Never null unless setAddress(null) was called, since the field starts with an empty
        // Address.
        return address;
    }

    /**
     * Sets the contract address.
     * @param address The address.
     */
    public void setAddress(Address address) {
        // Address is an inner class, so the instance passed must have been made through some
        // ContractProfileVO, not necessarily this one.
        this.address = address;
    }

    /**
     * Returns the contract effective date.
     * @return The contract effective date.
     */
    public Date getContractEffectiveDate() {
        return contractEffectiveDate;
    }

    /**
     * Sets the contract effective date.
     * @param contractEffectiveDate The contract effective date.
     */
    public void setContractEffectiveDate(Date contractEffectiveDate) {
        this.contractEffectiveDate = contractEffectiveDate;
    }

    /**
     * Returns the contract year end date.
     * @return The contract year end date.
     */
    public Date getContractYearEndDate() {
        return contractYearEndDate;
    }

    /**
     * Sets the contract year end date.
     * @param contractYearEndDate The contract year end date.
     */
    public void setContractYearEndDate(Date contractYearEndDate) {
        this.contractYearEndDate = contractYearEndDate;
    }

    /**
     * Returns the guaranteed account transfer dates.
     * @return The guaranteed account transfer dates.
     */
    public Collection getGuaranteedAccountTransferDates() {
        // Raw Collection whose element type is not checked here. The list itself is returned, so
        // callers can add or remove dates in place.
        return guaranteedAccountTransferDates;
    }

    /**
     * Sets the guaranteed account transfer dates.
     * @param guaranteedAccountTransferDates The guaranteed account transfer dates.
     */
    public void setGuaranteedAccountTransferDates(Collection guaranteedAccountTransferDates) {
        // Passing null replaces the empty list created at construction, and later getters then
        // return null.
        this.guaranteedAccountTransferDates = guaranteedAccountTransferDates;
    }

    /**
     * Returns the contract access code.
     * @return The contract access code.
     */
    public String getContractAccessCode() {
        return contractAccessCode;
    }

    /**
     * Sets the contract access code.
     * @param contractAccessCode The contract access code.
     */
    public void setContractAccessCode(String contractAccessCode) {
        this.contractAccessCode = contractAccessCode;
    }

    /**
     * Returns the contribution types.
     * @return The contribution types.
     */
    public Collection getContributionTypes() {
        // Same rules as the transfer dates: raw, shared, and empty rather than null by default.
        return contributionTypes;
    }

    /**
     * Sets the contribution types.
     * @param contributionTypes The contribution types.
     */
    public void setContributionTypes(Collection contributionTypes) {
        this.contributionTypes = contributionTypes;
    }

    /**
     * Returns the default investments of the contract.
     * @return The default investments of the contract.
     */
    public Collection getDefaultInvestments() {
        return defaultInvestments;
    }

    /**
     * Sets the default investments of the contract.
     * @param defaultInvestments The default investments of the contract.
     */
    public void setDefaultInvestments(Collection defaultInvestments) {
        this.defaultInvestments = defaultInvestments;
    }
    
    /**
     * Returns the contract features and services.
     * @return The contract features and services.
     */
    public FeaturesAndServices getFeaturesAndServices() {
        // Returns the instance created with this object, so changes made through it, including to
        // its SendService, are kept here.
        return featuresAndServices;
    }

    /**
     * Sets the contract features and services.
     * @param featuresAndServices The contract features and services.
     */
    public void setFeaturesAndServices(FeaturesAndServices featuresAndServices) {
        this.featuresAndServices = featuresAndServices;
    }
    
    /**
     * Returns the latest statement info of the contract.
     * @return The statement info.
     */
    public StatementInfo getStatementInfo() {
        // Starts as a StatementInfo with empty-string basis, delivery method and statement type.
        return statementInfo;
    }

    /**
     * Sets the latest statement info of the contract.
     * @param statementInfo The statement info to set.
     */
    public void setStatementInfo(StatementInfo statementInfo) {
        this.statementInfo = statementInfo;
    }

    /**
     * Non-static inner class. Each instance holds its enclosing ContractProfileVO and is created
     * with profile.new ContributionType(). Serializing it also writes that profile.
     */
    public class ContributionType implements Serializable {

        /**
         * The contribution type of the contract.
         */
        private String longName;
        
        /**
         * The money type code of the contribution type.
         */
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
     * Non-static like ContributionType, so serializing it carries the enclosing profile with it.
     */
    public class FeaturesAndServices implements Serializable {
        
        private Collection contractFeatures;
        
        /**
         * The number of funds available for the contract.
         */
        private int availableFundsNumber;
        
        /**
         * The number of funds selected for the contract.
         */
        private int selectedFundsNumber;
        
        /**
         * The access channels for the contract.
         */
        private Collection accessChannels;
        
        /**
         * If the direct debit is selected for the contract.
         */
        private boolean isDirectDebitSelected;
        
        /**
         * There is no setter. The SendService made in the constructor is the only one, and callers
         * change it through getSendService.
         */
        private SendService sendService;
        
        /**
         * Filling every collection and the SendService here means the getters return empty
         * objects, not null, until a setter replaces them.
         */
        public FeaturesAndServices() {
            contractFeatures = new ArrayList();
            accessChannels = new ArrayList();
            sendService = new SendService();
        }

        /**
         * @return Returns the contractFeatures.
         */
        public Collection getContractFeatures() {
            return contractFeatures;
        }
        /**
         * @param contractFeatures The contractFeatures to set.
         */
        public void setContractFeatures(Collection contractFeatures) {
            this.contractFeatures = contractFeatures;
        }
        /**
         * @return Returns the isDirectDebitSelected.
         */
        public boolean getIsDirectDebitSelected() {
            // Named get plus the field name, so bean introspection reports the property
            // isDirectDebitSelected, not directDebitSelected.
            return isDirectDebitSelected;
        }
        /**
         * @param isDirectDebitSelected The isDirectDebitSelected to set.
         */
        public void setIsDirectDebitSelected(boolean isDirectDebitSelected) {
            this.isDirectDebitSelected = isDirectDebitSelected;
        }

        /**
         * Returns all the available access channels.
         * @return The available access channels.
         */
        public Collection getAccessChannels() {
            return accessChannels;
        }

        /**
         * Sets all the access channels for the contract.
         * @param accessChannels The access channels to set.
         */
        public void setAccessChannels(Collection accessChannels) {
            this.accessChannels = accessChannels;
        }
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
        /**
         * @return Returns the selectedFundsNumber.
         */
        public int getSelectedFundsNumber() {
            return selectedFundsNumber;
        }
        /**
         * @param selectedFundsNumber The selectedFundsNumber to set.
         */
        public void setSelectedFundsNumber(int selectedFundsNumber) {
            this.selectedFundsNumber = selectedFundsNumber;
        }
        /**
         * @return Returns the sendService.
         */
        public SendService getSendService() {
            return sendService;
        }
    }
    
    /**
     * Non-static inner class. basis, deliveryMethod and statementType start as empty strings,
     * while feeDisclosure and lastPrintDate start null.
     */
    public class StatementInfo implements Serializable {
        
        /**
         * The statement basis of the contract.
         */
        private String basis = "";
        
        /**
         * The statement delievery method of the contract.
         */
        private String deliveryMethod = "";
        
        /**
         * The statement type of the contract.
         */
        private String statementType = "";
        
        /**
         * The fee disclosure of the contract.
         */
        private String feeDisclosure;
        
        /**
         * The last print date of the statement.
         */
        private Date lastPrintDate;
        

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
         * @return Returns the feeDisclosure.
         */
        public String getFeeDisclosure() {
            return feeDisclosure;
        }
        /**
         * @param feeDisclosure The feeDisclosure to set.
         */
        public void setFeeDisclosure(String feeDisclosure) {
            this.feeDisclosure = feeDisclosure;
        }
        /**
         * @return Returns the lastPrintDate.
         */
        public Date getLastPrintDate() {
            return lastPrintDate;
        }
        /**
         * Sets the last print date unless its year is 9999.
         * @param lastPrintDate The lastPrintDate to set.
         */
        public void setLastPrintDate(Date lastPrintDate) {
            // The year is read in the JVM default time zone, so an instant near a year boundary
            // can fall in 9999 under one zone and not under another.
            if (lastPrintDate == null) {
                this.lastPrintDate = null;
                return;
            }
            Calendar calendar = Calendar.getInstance();
            // Calendar.setTime reads the Date, so a null argument is handled above and clears the
            // date instead.
            calendar.setTime(lastPrintDate);
            
            // A date in year 9999 is ignored without error, and the field keeps its earlier value,
            // which is null if none was set.
            if (calendar.get(Calendar.YEAR) != 9999)
                this.lastPrintDate = lastPrintDate;
        }
    }

    /**
     * Static nested class, so it needs no enclosing profile and serializes on its own. enabled
     * starts false; annualFee and serviceEffectiveDate start null.
     */
    public static class SendService implements Serializable {
        private boolean enabled;
        private BigDecimal annualFee;
        private Date serviceEffectiveDate;
        /**
         * @return Returns the enabled.
         */
        public boolean isEnabled() {
            return enabled;
        }
        /**
         * @param enabled The enabled to set.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
        /**
         * @return Returns the annualFee.
         */
        public BigDecimal getAnnualFee() {
            return annualFee;
        }
        /**
         * @param annualFee The annualFee to set.
         */
        public void setAnnualFee(BigDecimal annualFee) {
            this.annualFee = annualFee;
        }
        /**
         * @return Returns the serviceEffectiveDate.
         */
        public Date getServiceEffectiveDate() {
            return serviceEffectiveDate;
        }
        /**
         * @param serviceEffectiveDate The serviceEffectiveDate to set.
         */
        public void setServiceEffectiveDate(Date serviceEffectiveDate) {
            this.serviceEffectiveDate = serviceEffectiveDate;
        }
    }

    /**
     * Non-static inner class: creating one needs an enclosing ContractProfileVO, and serializing
     * it carries that profile along.
     */
    public class Address implements Serializable {

        /**
         * The first line of the address.
         */
        private String line1;
        
        /**
         * The second of the address.
         */
        private String line2;
        
        /**
         * The city.
         */
        private String city;
        
        /**
         * The state code.
         */
        private String stateCode;
        
        /**
         * The zip code.
         */
        private String zipCode;
        
        /**
         * Returns the first line of the address.
         * @return The first line of the address.
         */
        public String getLine1() {
            return line1;
        }
        
        /**
         * Sets the first line of the address.
         * @param line1 The first line of the address to set.
         */
        public void setLine1(String line1) {
            this.line1 = line1;
        }
        
        /**
         * Returns the second line of the address.
         * @return The second line of the address.
         */
        public String getline2() {
            // Bean introspection derives the property name line2 from both getline2 and setLine2,
            // so the two still pair as one property.
            return line2;
        }
        
        /**
         * Sets the second line of the address.
         * @param line2 The second line of the address to set.
         */
        public void setLine2(String line2) {
            this.line2 = line2;
        }
        
        /**
         * Returns the city.
         * @return The city.
         */
        public String getCity() {
            return city;
        }
        
        /**
         * Sets the city.
         * @param city The city to set.
         */
        public void setCity(String city) {
            this.city = city;
        }
        
        /**
         * Returns the state code.
         * @return The state code.
         */
        public String getStateCode() {
            return stateCode;
        }
        
        /**
         * Sets the state code
         * @param stateCode The state code.
         */
        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }
        
        /**
         * Returns the zip code.
         * @return The zip code.
         */
        public String getZipCode() {
            return zipCode;
        }
        
        /**
         * Sets the zip code.
         * @param zipCode The zip code.
         */
        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
        
        /**
         * Whether the state code or the zip code is filled in.
         * @return true if either one is not blank
         */
        public boolean isCompleteStateCode () {
        	// Blank means null, empty, or only characters that trim removes, such as spaces and
        	// tabs.
        	boolean state = (stateCode != null && stateCode.trim().length() > 0);
        	boolean zip = (zipCode != null && zipCode.trim().length() > 0);
        	
        	// Either field alone is enough, despite the method name. Example: stateCode " " and
        	// zipCode "12345" give true; both " " give false.
        	return state || zip;
        }
        
    }
    
}
