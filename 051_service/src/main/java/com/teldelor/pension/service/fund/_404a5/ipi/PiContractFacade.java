/*
 * Declares the contract data a PI document needs, from contract details and service features to
 * fees, GIA withdrawal settings, brokerage account details and advice settings. Each query throws
 * SystemException on failure, and many take an effective date so values are read as of that day.
 * Map-returning queries take the set of wanted keys and answer with a map keyed by the same enum
 * type. The nested TeldelorCompany enum links a database company code to the content location, and
 * PiCmaContentFactory uses it both to query content and to pick US or New York text.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractApolloServiceFeature;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.contract.valueobject.FundProfileType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalType;
import com.teldelor.pension.service.contract.valueobject.GiaWithdrawalValueAt;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeMoneySource;
import com.teldelor.pension.service.fee.util.Constants;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.service.fee.valueobject.DesignatedInvestmentManager;
import com.teldelor.pension.service.fee.valueobject.DiscontuanceContractYearParam;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.fee.valueobject.PBAFees;
import com.teldelor.pension.service.fee.valueobject.PBARestriction;
import com.teldelor.pension.service.fee.valueobject.PersonalBrokerageAccount;
import com.teldelor.pension.service.fee.valueobject.TransactionFeeType;
import com.teldelor.pension.service.fee.valueobject.WithdrawalTransactionalFee;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PiContractFacade is an interface to the contract data needed to construct an PI for a contract.
 * 
 * 
 */
public interface PiContractFacade
{
    /**
     * Each constant pairs a database company code with the Location that PiCmaContentFactory
     * passes to the content service as the query location.
     */
    public enum TeldelorCompany {
        US("019", Location.US),
        NY("094", Location.NEW_YORK);
        
        /**
         * Matched exactly by convertFromDbCode, so codes must carry their leading zeros, as in
         * "019".
         */
        private final String dbCode;
        /**
         * Location used when fetching notice content for this company.
         */
        private final Location cmaObject;
        
        private TeldelorCompany( String dbCode, Location cmaObject )
        {
            this.dbCode = dbCode;
            this.cmaObject = cmaObject;
        }
        
        /**
         * @return the cmaObject
         */
        public Location getCmaObject()
        {
            return this.cmaObject;
        }
        
        /**
         * Return a Teldelor company from database code
         * 
         * @param dbCode the database code
         * @return The Teldelor company
         */
        public static TeldelorCompany convertFromDbCode( String dbCode )
        {
            // Linear scan over the constants in declaration order; for example, "094" matches NY
            // and stops the loop.
            TeldelorCompany co = null;
            
            for ( TeldelorCompany value : values() )
            {
                // Comparing from the constant's side means a null argument just fails to match,
                // rather than throwing here.
                if ( value.dbCode.equals( dbCode ) )
                {
                    co = value;
                    break;
                }
            }
            
            if ( co == null )
            {
                // A null or unknown code ends in an unchecked IllegalArgumentException naming the
                // code.
                throw new IllegalArgumentException( "No such database code, " + dbCode );
            }
            
            return co;
        }
    }
    
    /**
     * Get the primary contract details. Details are returned in a Map hashed by
     * contract details.
     * 
     * @param fields The requested set of fields.
     * @return A Map of the requested details to their values
     * @throws SystemException
     */
    public Map<ContractDetail, String> getContractDetail( Set<ContractDetail> fields )
        throws SystemException;
    
    /**
     * Like getContractDetail, the caller names the wanted features and gets a flag per feature,
     * here as of an effective date.
     */
    public Map<ContractApolloServiceFeature, Boolean> getContractApolloServiceFeature( Date effectiveDate, Set<ContractApolloServiceFeature> fields )
        throws SystemException;
    
    public Map<FundProfileType, Boolean> getFundProfile( Set<FundProfileType> requestedFields ) 
        throws SystemException;
    
    public Map<TransactionFeeType, BigDecimal> getTransactionFees(  Date effectiveDate, Set<TransactionFeeType> fields )
        throws SystemException;
    
    public List<WithdrawalTransactionalFee> getWithdrawalProcessingFees( Date effectiveDate ) 
        throws SystemException;
    
    public Map<GiaWithdrawalType, GiaWithdrawalValueAt> getGiaWithdrawalValueAtSettings( Date effectiveDate ) 
        throws SystemException;
    
    /**
     * Returns a plain array, so the caller handles the order and count of the GIA transfer dates.
     */
    public Date[] getGiaTransferDateArray() throws SystemException;
    
    public List<MoneyTypeMoneySource> getTrusteeDirectedMoneyTypeMoneySource( Date effectiveDate ) 
        throws SystemException;
    
    public String getGiflVersion() throws SystemException;
    
    public Map<Constants.ContractAdminFeeType, Object> getAdminFees( Date effectiveDate, Set<Constants.ContractAdminFeeType> requestFields ) 
        throws SystemException;
    
    public DiscontuanceContractYearParam getContractDiscontinuanceParam() throws SystemException;
    
    public boolean isLoansAllowed( Date effectiveDate ) throws SystemException;
    
    public DesignatedInvestmentManager getDesginatedInvestmentManagerDetails() throws SystemException;
    
    public PersonalBrokerageAccount getPersonalBrokerageAccount() throws SystemException;
    
    public List<PBARestriction> getPBARestrictionDetails() throws SystemException;
    
    public PBAFees getPBAFees() throws SystemException;
    
    public boolean validatePlanFeature( String planFeature ) throws SystemException;
    
    /**
     * Takes an explicit contract number instead of relying only on the facade's own contract.
     */
    public List<ContractCustomizedFeeVO> getContractIndividualExpenseDetails( final int contractNumber ) throws SystemException;
    
    public List<ContractCustomizedFeeVO> getIndividualJhWithdrawalFees( final Date requestDate ) throws SystemException;

    /**
     * Keys are plain strings and values are Object, so callers look fees up by name and must cast
     * each value.
     */
    public Map<String, Object> getRiaFeesForContract( Date requestDate, int contractId ) throws SystemException;


    /**
     * Returns withdrawal names as strings as of the effective date.
     */
    public List<String> getElectedWithdrawals( Date effectiveDate ) throws SystemException;

    public BigDecimal getMonthlyLoanFee() throws SystemException;
    
    public String getSystematicWithdarawalIndicator() throws SystemException;

	public String getInPlanAdvice() throws SystemException;
    
    public List<ManagedAccountFeeDetails> getManagedAccountsParticipantFee( Date effectiveDate ) throws SystemException;
    
}
