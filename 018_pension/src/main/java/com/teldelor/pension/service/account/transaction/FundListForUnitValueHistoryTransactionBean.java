/*
 * Builds the fund unit value history summaries for a contract after two gates: the principal must
 * match the contract number, and mayProceed must allow the request. Principals holding the "su"
 * role get their contract funds from ContractDAO, and everyone else gets them from the
 * ContractEntity. Both paths then feed the same three FundOfferingsDAO queries into
 * ViewFundsValueObjectFactory. Finder, remote and DAO failures are logged and turned into
 * EJBException, and the transaction is logged in every case.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.ContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractFund;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistorySummary;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

public class FundListForUnitValueHistoryTransactionBean extends BaseStatelessTransactionBean
{

    public FundListForUnitValueHistoryTransactionBean()
    {
    }

    public boolean checkAccess(AccessControlInformation aci, Object obj)
    {
        // Access is granted exactly when the access-control information allows viewing contract
        // funds.
        return aci.isContractViewFundsAccessAllowed();
    }

    public FundUnitValueHistorySummary[] execute(CustomerServicePrincipal principal, String contractNumber, String profileId, boolean excludeUnselectedFunds)
        throws AccountException
    {
        FundUnitValueHistorySummary result[];
        try
        {
            // First gate: a principal not tied to this contract number gets the account package's
            // SecurityException, which is named in full so that java.lang.SecurityException is not
            // used.
            if(!validatePrincipalAgainstContractNumber(principal, contractNumber))
            {
                String msg = (new StringBuilder()).append("User ").append(principal).append(" not allowed to execute fund unit value history summary transaction for contractNumber ").append(contractNumber).toString();
                generalLog.error(msg);
                throw new com.teldelor.pension.service.account.SecurityException(msg);
            }
            // Second gate, with false as mayProceed's last argument; a refusal becomes
            // AccountActionNotAllowedException.
            if(!mayProceed(principal, contractNumber, profileId, false))
            {
                String msg = (new StringBuilder()).append("ACCESS DENIED: to FundListForUnitValueHistoryTransaction.execute(").append(contractNumber).append(profileId).append(")").toString();
                generalLog.error(msg);
                throw new AccountActionNotAllowedException(msg);
            }
            ContractEntity contractEntity = null;
            ContractData contractData = null;
            ContractFund contractFunds[] = null;
            ContractDAO contractDAO = new ContractDAO();
            FundOfferingsDAO fundOfferingDAO = new FundOfferingsDAO();
            // For "su" principals, contract rows and funds come straight from ContractDAO. Others
            // go through getContractEntity, whose funds are read when the summaries are built.
            if(principal.containsRole("su"))
            {
                contractData = contractDAO.getContract(contractNumber);
                contractFunds = contractDAO.getContractFund(contractNumber);
            } else
            {
                contractEntity = getContractEntity(contractNumber);
            }
            ViewFundsValueObjectFactory vof = ViewFundsValueObjectFactory.instance();
            // The role test is repeated so the factory gets the fund array from whichever source
            // was loaded above. For example, an "su" principal passes contractFunds, and anyone
            // else passes contractEntity.getContractFunds().
            if(principal.containsRole("su"))
            {
                // The arguments are the pooled fund offerings, the market index comparisons and
                // the unit value history fund list for the contract, then the contract funds and
                // the exclude flag.
                FundUnitValueHistorySummary fundsList[] = vof.createFundUnitValueHistorySummaries(fundOfferingDAO.getPooledFundOfferings(contractNumber), fundOfferingDAO.getMarketIndexComparisons(contractNumber), fundOfferingDAO.getFundListForUnitValueHistory(contractNumber), contractFunds, excludeUnselectedFunds);
                result = fundsList;
            } else
            {
                FundUnitValueHistorySummary fundsList[] = vof.createFundUnitValueHistorySummaries(fundOfferingDAO.getPooledFundOfferings(contractNumber), fundOfferingDAO.getMarketIndexComparisons(contractNumber), fundOfferingDAO.getFundListForUnitValueHistory(contractNumber), contractEntity.getContractFunds(), excludeUnselectedFunds);
                result = fundsList;
            }
        }
        catch(FinderException fe)
        {
            // The three handlers differ only in the exception type: each one logs the exception
            // and rethrows it as an EJBException that carries only the message string.
            generalLog.error(fe);
            throw new EJBException(fe.toString());
        }
        catch(RemoteException re)
        {
            generalLog.error(re);
            throw new EJBException(re.toString());
        }
        catch(DAOException dae)
        {
            generalLog.error(dae);
            throw new EJBException(dae.toString());
        }
        finally
        {
            // Runs in finally, so denied and failed calls are logged too; unlike the fund grouping
            // bean, no date is passed.
            logTransaction(FUNDS_FOR_FUND_UNIT_VALUE_HISTORY_TRAN_TYPE_ID);
        }
        return result;
    }
}
