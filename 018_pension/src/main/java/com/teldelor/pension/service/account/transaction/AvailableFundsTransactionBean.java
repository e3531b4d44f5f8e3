package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractFund;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.LifecycleFundOffering;
import com.teldelor.pension.service.account.entity.MarketIndexComparison;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;
import com.teldelor.pension.service.account.valueobject.LifecycleInvestmentInstructionFund;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This class retrieves a list of available funds and groups as well as a 
 * personal brokerage account information for a given contract that is also 
 * related to the given service feature/access control. If there is no personal
 * brokerage account or that information is not requested, the list will not 
 * include information on the PBA.  
 *
 */
public class AvailableFundsTransactionBean extends BaseStatelessTransactionBean
 {

    /**
     * Retrieves the contract's available funds, including the PBA group.
     * 
     * @param principal
     * @param contractNumber
     * @return FundGroup[]
     * @throws javax.ejb.EJBException
     * @throws AccountException
     * @throws NumberFormatException
     */
    public FundGroup[] getAvailableFunds(CustomerServicePrincipal principal,
                                         String contractNumber) throws EJBException, AccountException,
            NumberFormatException, SystemException {
        return getAvailableFunds(principal, contractNumber, true);
    }

    public FundGroup[] getAvailableFunds(CustomerServicePrincipal principal,
            String contractNumber,boolean returnPBAGroup) throws EJBException, AccountException,
            NumberFormatException, SystemException {
        
        String profileId = null;
        
        if (principal.containsRole("Participant")) {
            profileId = principal.getName();
        }
        
        if( ! mayProceed( principal, contractNumber, profileId, false ) ) {
            generalLog.error( 
                    "ACCESS DENIED: to AvailableFundsTransactionBean.getAvailableFunds(...) by contract number: [" 
                    + contractNumber
                    + "]" ); 
            throw new AccountActionNotAllowedException("");
        }
        
        ContractEntity contract = getContractEntity( contractNumber );
        return getAvailableFunds( contract, returnPBAGroup,true );
    }

    /**
     * This method retrieves the contract's fund list related to action plan without PBA
     * and without Gateway funds.
     *  
     * @param principal
     * @param contractNumber
     * @return FundGroup[] - an array of available investment groups
     * @throws EJBException - for communication error
     */
    public FundGroup[] getAvailableFundsForActionPlan(CustomerServicePrincipal principal, String contractNumber) 
            throws EJBException, AccountException,
            NumberFormatException, SystemException {
        String profileId = null;

        if (principal.containsRole("Participant")) {
            profileId = principal.getName();
        }

        if (!mayProceed(principal, contractNumber, profileId, false)) {
            generalLog
                    .error("ACCESS DENIED: to AvailableFundsTransactionBean.getAvailableFundsForActionPlan(...) by contract number: ["
                            + contractNumber + "]");
            throw new AccountActionNotAllowedException("");
        }

        ContractEntity contract = getContractEntity(contractNumber);
        return getAvailableFunds(contract, false,false);
    }

    
    /**
     * Retrieves list of funds available for enrollment and investments purpose.
     * 
     * @param principal
     * @param contractNumber
     * @return An array of FundGroup object with available funds.
     * @throws EJBException
     * @throws AccountException
     * @throws NumberFormatException
     * @throws SystemException
     */
    public FundGroup[] getAvailableFundsForEnrollment(
            CustomerServicePrincipal principal, String contractNumber)
            throws EJBException, AccountException, NumberFormatException,
            SystemException {
        
        String profileId = null;

        if (principal.containsRole("Participant")) {
            profileId = principal.getName();
        }

        if (!mayProceed(principal, contractNumber, profileId, false)) {
            generalLog
                    .error("ACCESS DENIED: to AvailableFundsTransactionBean.getAvailableFundsForEnrollment(...) by contract number: ["
                            + contractNumber + "]");
            throw new AccountActionNotAllowedException("");
        }

        ContractEntity contract = getContractEntity(contractNumber);
        return getAvailableFunds(contract, true, false);
    }

    
    /*
     * The method does the core operation of populating the FundGroup
     * data-structure for a given contract.  This method should be invoked
     * only after the appropriate authentication/authorization has been performed.  
     */

    public FundGroup[] getAvailableFunds( ContractEntity contract, boolean returnPBAGroup,
            boolean returnGIFLFunds)
    
            throws EJBException, AccountException, NumberFormatException,
            SystemException {
        

        try {

            FundOfferingsDAO dao = new FundOfferingsDAO();
            FundGrouping[] groups = dao.getRiskCategoryFundGroups(contract
                    .getContractNumber());

            // prepare list of instruction groups and fill it with data from
            // fundGroups
            // according to business rules.
            List listOfInstructionGroups = new ArrayList();
            int length = groups == null ? 0 : groups.length;
            for (int i = 0; i < length; i++) {
                FundGroup instructionsGroup = createGroup(groups[i]);

                FundOffering[] funds = groups[i].getFundOffering();

                List listOfInstructionFunds = new ArrayList();
                int fundLength = funds == null ? 0 : funds.length;
                for (int j = 0; j < fundLength; j++) {

                    if (funds[j] instanceof MarketIndexComparison) {
                        // skip indexes
                        continue;
                    }

                    // Exclude Gateway funds;
                    if (funds[j].isGatewayFund() && !returnGIFLFunds) { 
                        continue;
                    }

                    InvestmentInstructionFund instructionFund = null;
                    if (funds[j] instanceof LifecycleFundOffering) {
                        instructionFund = copyLifecycleFundData((LifecycleFundOffering) funds[j]);
                    } else {
                        instructionFund = copyFundData(funds[j]);
                    }

                    if (funds[j].getId().trim().equals("PBA")||funds[j].getId().trim().equals("NPB")) {
                        if (contract.getAdditionalContractData().getPersonalBrokerageAccountFlag()
                                && returnPBAGroup) {
                            instructionFund.setSelectedFlag(true);
                            listOfInstructionFunds.add(instructionFund);
                        }
                    } else {
                        ContractFund contractFund = contract.getContractFund(funds[j].getId());

                        if (contractFund != null) {
                            instructionFund.setSelectedFlag(contractFund.getSelectedFlag());
                            listOfInstructionFunds.add(instructionFund);
                        }
                    }
                }
                if (listOfInstructionFunds.size() > 0) {
                    instructionsGroup
                            .setFunds((InvestmentInstructionFund[]) listOfInstructionFunds
                                    .toArray(new InvestmentInstructionFund[0]));
                    listOfInstructionGroups.add(instructionsGroup);
                }
            }

            // prepare result
            return (FundGroup[]) listOfInstructionGroups
                    .toArray(new FundGroup[0]);
        } catch (FinderException re) {
            generalLog.error(re);
            throw new EJBException(re.toString());
        } catch (RemoteException re) {
            generalLog.error(re);
            throw new EJBException(re.toString());
        } catch (DAOException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            logTransaction(AVAILABLE_FUNDS_TRAN_TYPE_ID);
        }
    }

    /**
     * The method creates FundGroup instance without funds list.
     * Does not fill some fields.
     * 
     * @param group
     *            - a specified FundGrouping
     * @return FundGroup instance
     */
    private FundGroup createGroup(FundGrouping group) {
        FundGroup instructionsGroup = new FundGroup();

        instructionsGroup.setGroupName(group.getDescription());
        instructionsGroup.setBackgroundColorCode(group.getBackgroundColor());
        instructionsGroup.setForegroundColorCode(group.getForegroundColor());
        instructionsGroup.setPresentationOrder(group.getOrder());

        return instructionsGroup;
    }

    /**
     * The method copies FundOffering data to InvestmentInstructionFund object.
     * 
     * @param fund
     *            - fund to get data from
     * @return InvestmentInstructionFund object with all needed data.
     */
    private InvestmentInstructionFund copyFundData(FundOffering fund) {
        InvestmentInstructionFund instructionFund = new InvestmentInstructionFund();
        copyFundData(instructionFund, fund);
        return instructionFund;
    }

    /**
     * The method copies all needed data from fund object to instructionFund
     * object's fields.
     * 
     * @param instructionFund
     *            - InvestmentInstructionFund object to fill in
     * @param fund
     *            - a FundOffering object with fund data
     */
    private void copyFundData(InvestmentInstructionFund instructionFund,
                              FundOffering fund) {
        instructionFund.setId(fund.getId());
        instructionFund.setName(fund.getName());
        instructionFund.setType(fund.getType());
        instructionFund.setSortNumber(fund.getSortNumber());
        instructionFund.setRiskCategoryCode(fund.getRiskCategoryCode());
        instructionFund.setAssetClass(fund.getAssetClass());
        instructionFund.setRatetype(fund.getRatetype());
        instructionFund.setGuaranteedIncomeForLifeFund(fund.isGatewayFund());
    }

    /**
     * The method copies FundOffering data of type LifecycleFundOffering to
     * LifecycleInvestmentInstructionFund object.
     * 
     * @param fund
     *            - Lifecycle fund to get data from
     * @return LifecycleInvestmentInstructionFund object with all needed data.
     */
    private LifecycleInvestmentInstructionFund copyLifecycleFundData(
                                                         LifecycleFundOffering fund) {
        LifecycleInvestmentInstructionFund instructionFund = new LifecycleInvestmentInstructionFund();
        copyFundData(instructionFund, fund);

        // additional data copy
        instructionFund.setRetirementDateMax(fund.getRetirementDateMax());
        instructionFund.setRetirementDateMin(fund.getRetirementDateMin());
        instructionFund.setFundFamilyCd(fund.getFundFamilyCd());

        return instructionFund;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.teldelor.pension.service.account.transaction.BaseStatelessTransactionBean
     * #checkAccess
     * (com.teldelor.pension.service.account.valueobject.AccessControlInformation
     * , java.lang.Object)
     */
    @Override
    protected boolean checkAccess(AccessControlInformation accessControl,
            Object status) {
        return accessControl.isAvailableFundsAccessAllowed();
    }

    protected boolean checkAccess( ContractEntity contract,
            String contractNumber, String profileId) {
        // check that the contract status is active
        try {
            String contractStatusCode = contract.getAdditionalContractData()
                    .getStatusCode();
            if (!"AC".equals(contractStatusCode)) {
                return false;
            }
            //if no profile id, then we don't need to check on
            //the participant, we can return right here
            if (profileId == null || profileId.length() <= 0)
            {
                return true;
            }

            ParticipationEntity participation = getParticipationEntityByProfileId(
                    profileId, contractNumber);
            String participantStatusCode = participation.getParticipantData()
                    .getStatusCode();
            //if the contract status was active and the
            //participant status is active, then access
            //is allowed
            if ("AC".equals(participantStatusCode))
            {
                return true;
            }
            return false;
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

    }
}
