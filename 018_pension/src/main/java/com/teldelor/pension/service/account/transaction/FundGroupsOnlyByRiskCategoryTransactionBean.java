/*
 * Stateless bean that reads the fund groupings for a contract straight from a new FundOfferingsDAO
 * and returns them unchanged. A DAO failure is logged and rethrown as EJBException, and the
 * transaction is logged with the current date whether the read succeeds or fails.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;

import java.util.Date;

import javax.ejb.EJBException;

public class FundGroupsOnlyByRiskCategoryTransactionBean extends BaseStatelessTransactionBean
{

    public FundGroupsOnlyByRiskCategoryTransactionBean()
    {
    }

    protected boolean checkAccess(AccessControlInformation aci, Object obj)
    {
        // Returns false for every input.
        return false; 
    }

    public FundGrouping[] getFundGroupsOnlyByRiskCategory(String contractNumber)
        throws AccountException
    {
        FundGrouping[] fg;
        try
        {
            FundOfferingsDAO fundOfferingsDAO = new FundOfferingsDAO();
            fg = fundOfferingsDAO.getFundGroupsOnlyByRiskCategory(contractNumber);
        }
        catch(DAOException daoe)
        {
            generalLog.error(daoe);
            // Only the DAO exception's string form survives, so callers receive an EJBException
            // rather than the declared AccountException.
            throw new EJBException(daoe.toString());
        }
        finally
        {
            // Runs in finally, so a failed read is also recorded under
            // FUND_GROUPS_BY_RISK_TRAN_TYPE.
            logTransaction(FUND_GROUPS_BY_RISK_TRAN_TYPE, new Date());

        }
        return fg;
    }
}
