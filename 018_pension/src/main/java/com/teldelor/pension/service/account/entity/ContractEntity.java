package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

/**
 * Provides access to the contract entity.
 * 
 */
public interface ContractEntity extends EJBObject {

    /**
     * Returns the contract number for the entity.
     * 
     * @return String The contract number.
     * @throws RemoteException
     */
    public String getContractNumber() throws RemoteException;

    /**
     * Returns the product id used by the contract.
     * 
     * @return A product id.
     * @throws FinderException
     * @throws RemoteException
     */
    public String getProductId() throws FinderException,
            RemoteException;

    /**
     * Returns if the contract is a DB contract
     * 
     * @return A boolean.
     * @throws FinderException
     * @throws RemoteException
     */
    public boolean isDefinedBenefitContract() throws FinderException,
            RemoteException;

    /**
     * Gets the subsidiary code for this contract.
     * 
     * @return The contract's subsidiary code.
     * @throws FinderException
     * @throws RemoteException
     */
    public String getSubsidiaryCode() throws FinderException,
            RemoteException;

    /**
     * Gets the category for the contract.
     * 
     * @return The contract category.
     * @throws FinderException
     * @throws RemoteException
     */
    public String getCategory() throws FinderException, RemoteException;

    /**
     * Get the fund package series for the contract.
     * 
     * @return The contract fund package series.
     * @throws FinderException
     * @throws RemoteException
     */
    public String getFundPackageSeries() throws FinderException,
            RemoteException;

    /**
     * Get the interest rates for the contract.
     * 
     * @return The contract interest rates.
     * @throws FinderException
     * @throws RemoteException
     */

    public ContractInterestRate[] getContractInterestRates()
            throws FinderException, RemoteException;

    /**
     * Gets all contract funds.
     * 
     * @return The array of contract funds associated with the contract.
     * @throws FinderException
     * @throws RemoteException
     */
    public ContractFund[] getContractFunds() throws FinderException,
            RemoteException;

    /**
     * Gets the contract fund with the given fund id.
     * 
     * @param fundId
     *            The fund id.
     * @return The contract fund associated with the contract.
     * @throws FinderException
     * @throws RemoteException
     */
    public ContractFund getContractFund(String fundId) throws FinderException,
            RemoteException;

    /**
     * Gets the money types for this contract.
     * 
     * @return The money types associated with the contract.
     * @throws RemoteException
     */
    public ContractMoneyType[] getContractMoneyTypes()
            throws RemoteException;

    /**
     * Gets additional data associated with the contract.
     * 
     * @return The additional contract data.
     * @throws RemoteException
     */
    public AdditionalContractData getAdditionalContractData()
            throws RemoteException;

    /**
     * Gets STP data associated with contract STP structure.
     * 
     * @return ContractSTPData The contract STP data.
     * @throws RemoteException
     */
    public ContractSTPData getContractSTPData() throws RemoteException;

    /**
     * Checks whether the contract is eligible for the specified role.
     * 
     * @param eligibilityCode
     * @return true if the contract is eligible
     * @throws RemoteException
     */
    public boolean isEligible(String eligibilityCode) throws
            RemoteException;
    
    /**
     * Checks whether the contract is eligible for the given TPA role.
     * 
     * @param tpaPartyInquiryId
     * @return true if the contract is eligible
     * @throws RemoteException
     */
    public boolean isTPAEligible(String tpaPartyInquiryId) throws
            RemoteException;
    
    
    /**
     * Checks whether the contract is with the reporting party.
     * 
     * @return true if the contract is with the reporting party
     * @throws RemoteException
     */
    public boolean isContractWithTeldelor() throws RemoteException;

    /**
     * Will return the plan type code for the given plan type id. Will return
     * null if no plan type is found for the given id.
     * 
     * @param planTypeId
     * @return The plan type code
     * @throws RemoteException
     */
    public String getPlanTypeCode(String planTypeId)
            throws RemoteException;
    
    /**
     * Updates the contract data. A null argument leaves its value unchanged.
     * @param contractStatusCode
     * @param webAccessStatusCode
     * @param employerMoneyChangeAllowed
     * @param investmentInstructionChangeAllowed
     * @param interAccountTransferAllowed
     * @param adviceAllowed
     * @param adviceAllowedEffectiveDate
     * @param statementFreeze
     * @param statementFreezePeriods
     * @throws RemoteException
     * 
     */
    public void updateContractData(String contractStatusCode,
            String webAccessStatusCode, String employerMoneyChangeAllowed,
            String investmentInstructionChangeAllowed,
            String interAccountTransferAllowed, String adviceAllowed,
            Date adviceAllowedEffectiveDate, String statementFreeze,
            String[] statementFreezePeriods) throws RemoteException;

    /**
     * Update contract STP data.
     * @param contractNumber contractNumber
     * @param profileId
     * @param moneySource
     * @param moneyType
     * @param serverTransactionCode
     * @param moneyTypeHistory
     * @throws RemoteException
     */
    public void updateContractSTPData(String contractNumber, String profileId, ContractMoneySource moneySource,
            ContractMoneyType moneyType, String serverTransactionCode, ContractMoneyTypeHistory moneyTypeHistory) throws RemoteException;
    
    /**
     * Delete contract STP data.
     * @param contractNumber contractNumber
     * @param moneySource
     * @param moneyType
     * @param moneyTypeHistory
     * @throws RemoteException
     */
    public void deleteSTPData(String contractNumber, ContractMoneySource moneySource,
            ContractMoneyType moneyType, ContractMoneyTypeHistory moneyTypeHistory) throws RemoteException;

    /**
     * Updates the contract banking instructions.
     * 
     * @param bankingInstructionData
     * @throws RemoteException
     */
    public void updateContractBankingInstructionData(
            ContractBankingInstructionData bankingInstructionData)
            throws RemoteException;
    
    
    
    /**
     * Updates the Roth allocation view indicator of the contract.
     * 
     * @throws RemoteException
     */
    public void updateContractAllVwRothInd() throws RemoteException;

}
