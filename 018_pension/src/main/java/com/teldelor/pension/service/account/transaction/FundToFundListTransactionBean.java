/*
 * Lists the funds in a participant's portfolio that carry an employee balance or an uncontrolled
 * employer balance. execute checks the principal, then loads the participation, portfolio and
 * contract. It copies the contract's money types and its employer money restriction flags into
 * instance fields, which checkAnyCLIIForMoneyType reads. Holdings of excluded fund types are
 * skipped, and the rest are classified by their line items. Funds with either balance become list
 * items, which are sorted before they are returned. Since those fields are set near the start of
 * execute, checkAnyCLIIForMoneyType gives meaningful answers only after that setup.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountActionNotAllowedException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractMoneyType;
import com.teldelor.pension.service.account.entity.FundOffering;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundToFundFromList;
import com.teldelor.pension.service.account.valueobject.FundToFundFromListItem;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;

public class FundToFundListTransactionBean extends BaseStatelessTransactionBean
    implements SessionBean
{

    public FundToFundListTransactionBean()
    {
        // These start empty, and execute overwrites all three before the holdings loop reads them
        // through checkAnyCLIIForMoneyType.
        contractMoneyTypes = null;
        cliiNone = false;
        cliiFull = false;
    }

    protected boolean checkAccess(AccessControlInformation aci, Object obj)
    {
        // Access depends on the fund to fund transfer permission in the access-control
        // information.
        return aci.isFundToFundTransferAccessAllowed();
    }

    public FundToFundFromList execute(CustomerServicePrincipal principal, String profileId, String contractNumber)
        throws AccountException, NumberFormatException, SystemException
    {
        FundToFundFromList fundToFundList = new FundToFundFromList();
        FundToFundFromListItem item = null;
        try
        {
            // The principal must be tied to the profile id. Both refusals here are logged at info
            // level, where the unit value history bean logs them at error level.
            if(!validatePrincipalAgainstProfileId(principal, profileId, false))
            {
                String msg = (new StringBuilder()).append("User ").append(principal).append(" not allowed to execute fund to fund list transaction for profileId ").append(profileId).append(" and contractNumber ").append(contractNumber).toString();
                generalLog.info(msg);
                throw new SecurityException(msg);
            }
            if(!mayProceed(principal, contractNumber, profileId, false))
            {
                String msg = (new StringBuilder()).append("ACCESS DENIED: to FundToFundListTransactionBean.execute(...) by contract number: [").append(contractNumber).append("] profile id: [").append(profileId).append("]").toString();
                generalLog.info(msg);
                throw new AccountActionNotAllowedException(msg);
            }
            ParticipationEntity part = getParticipationEntityByProfileId(profileId, contractNumber);
            // The portfolio is read from the participation, so the participation lookup has to
            // come first.
            PortfolioEntity portfolio = getPortfolioEntity(profileId, contractNumber, part);
            ContractEntity contract = getContractEntity(contractNumber);
            // This fills the state that checkAnyCLIIForMoneyType depends on; it must be in place
            // before the holdings loop.
            contractMoneyTypes = contract.getContractMoneyTypes();
            cliiNone = contract.getAdditionalContractData().isEmployerMoneyRestrictionNone();
            cliiFull = contract.getAdditionalContractData().isEmployerMoneyRestrictionFull();
            InvestmentHolding holdings[] = portfolio.getInvestmentHoldings();
            InvestmentHolding investmentHolding = null;
            Iterator lineItems = null;
            InvestmentHoldingsLineItem lineItem = null;
            FundOffering fundOffering = null;
            List fundList = new ArrayList();
            // A null holdings array is treated as empty and yields an empty list.
            int fundCount = holdings == null ? 0 : holdings.length;
            for(int fundIndex = 0; fundIndex < fundCount; fundIndex++)
            {
                investmentHolding = holdings[fundIndex];
                String fundId = investmentHolding.getFundId();
                // A new DAO per holding fetches that fund's offering, and the offering's type
                // decides exclusion; for example, an offering of type "PB" or "IN" is skipped.
                FundOfferingsDAO foDAO = new FundOfferingsDAO();
                fundOffering = foDAO.getFundOffering(contractNumber, fundId);
                String fundType = fundOffering.getType();
                boolean fundTypeExcluded = Arrays.asList(EXCLUDED_FUND_TYPES).contains(fundType);
                if(fundTypeExcluded)
                    continue;
                // A holding can have several line items. Any "EE" line sets eeBalance. Any other
                // line sets erBalance only when its trimmed money type is not under contract-level
                // control, and once erBalance is true the check is skipped.
                boolean eeBalance = false;
                boolean erBalance = false;
                for(lineItems = investmentHolding.getLineItems().listIterator(); lineItems.hasNext();)
                {
                    lineItem = (InvestmentHoldingsLineItem)lineItems.next();
                    if(lineItem.getMoneyTypeCategoryCode().equals("EE"))
                        eeBalance = true;
                    else
                        erBalance = erBalance || !checkAnyCLIIForMoneyType(lineItem.getMoneyTypeId().trim());
                }

                // Example: an "EE" line plus a controlled employer line gives (true, false), and
                // the fund is listed. A holding whose only lines are controlled employer money
                // gives (false, false) and is dropped.
                if(eeBalance || erBalance)
                {
                    item = new FundToFundFromListItem(fundId, fundOffering.getName(), fundType, eeBalance, erBalance, fundOffering.getRatetype(), fundOffering.isGatewayFund());
                    fundList.add(item);
                }
            }

            // Arrays.sort uses the items' natural ordering, so FundToFundFromListItem must be
            // Comparable or the sort throws ClassCastException.
            FundToFundFromListItem fundItemArray[] = (FundToFundFromListItem[])fundList.toArray(new FundToFundFromListItem[0]);
            Arrays.sort(fundItemArray);
            fundToFundList.setFundList(fundItemArray);
        }
        catch(FinderException fe)
        {
            // Each handler logs the profile and contract together with the exception, then
            // rethrows it as an EJBException that holds only its string form.
            generalLog.error((new StringBuilder()).append("[profileId:").append(profileId).append(", contractNumber:").append(contractNumber).append("]").toString(), fe);
            throw new EJBException(fe.toString());
        }
        catch(RemoteException re)
        {
            generalLog.error((new StringBuilder()).append("[profileId:").append(profileId).append(", contractNumber:").append(contractNumber).append("]").toString(), re);
            throw new EJBException(re.toString());
        }
        catch(DAOException e)
        {
            generalLog.error((new StringBuilder()).append("[profileId:").append(profileId).append(", contractNumber:").append(contractNumber).append("]").toString(), e);
            throw new EJBException(e.toString());
        }
        finally
        {
            // Runs in finally, so denied and failed requests are also recorded with the current
            // time.
            logTransaction(FUND_TO_FUND_LIST_TRAN_TYPE_ID, new Date());
        }
        return fundToFundList;
    }

    private boolean checkAnyCLIIForMoneyType(String moneyTypeId)
    {
        // Reports whether employer money of this type is under contract-level control. A "None"
        // restriction answers false before any lookup and wins if both flags are set, while "Full"
        // answers true. Otherwise a contract money type matches when its trimmed id equals the
        // argument and its control indicator is set. Example: with neither flag set and a
        // matching, flagged type, the method returns true and that line adds no employer balance.
        if(cliiNone)
            return false;
        if(cliiFull)
            return true;
        boolean foundCLII = false;
        int i = 0;
        // A null money type array means no match, so the line counts as uncontrolled employer
        // money.
        int length = contractMoneyTypes == null ? 0 : contractMoneyTypes.length;
        for(; i < length; i++)
            if(contractMoneyTypes[i].getMoneyTypeId().trim().equals(moneyTypeId) && contractMoneyTypes[i].getContractLevelControlIndicator())
            {
                foundCLII = true;
                break;
            }

        return foundCLII;
    }

    /**
     * Only a category code of exactly "EE" counts as an employee balance; every other code goes
     * through the employer check.
     */
    public static final String EMPLOYEE_MONEY_TYPE_CATEGORY = "EE";
    public static final String EMPLOYER_MONEY_TYPE_CATEGORY = "ER";
    /**
     * Offering types whose holdings never appear in the list, matched by equals against the
     * offering's type.
     */
    public static final String EXCLUDED_FUND_TYPES[] = {
        "PB", "IN"
    };
    /**
     * Instance state copied from the contract in execute and read by checkAnyCLIIForMoneyType.
     */
    private ContractMoneyType contractMoneyTypes[];
    private boolean cliiNone;
    private boolean cliiFull;

    /**
     * @return the portfolio
     */
    protected PortfolioEntity getPortfolioEntity(String profileId, String contractNumber,
            ParticipationEntity part) {
        // The portfolio comes from the participation alone, and the two string arguments are not
        // read. A RemoteException is logged and rethrown as EJBException.
        PortfolioEntity portfolio = null;
        try {
            portfolio = part.getPortfolioEntity();
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }        
        return portfolio;
    }
    
}
