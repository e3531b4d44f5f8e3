/*
 * Bean-managed persistence entity for one loan request, keyed by profile, contract and request id.
 * Creation picks the next request and confirmation numbers and inserts the row. The finders ask
 * the DAO for matching ids and wrap each one as a LoanRequestEntityKey for the container. ejbLoad
 * reads the row for the context's key into a cached LoanRequest. The update methods write their
 * columns straight through the DAO and then copy them onto that cached copy. Every DAO failure is
 * logged and rethrown as a CreateException or EJBException.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.LoanRequestDAO;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

public class LoanRequestEntityBean extends BaseEnterpriseBean implements
        EntityBean {
    
    /**
     * Cached row for the current key: ejbCreate or ejbLoad fills it, the update methods patch it
     * and passivation clears it.
     */
    private LoanRequest request = null;
    private EntityContext entityCtx;
    private Category generalLog = Category.getInstance(getClass());
    /**
     * One DAO per bean instance; every read and write in this class goes through it.
     */
    private LoanRequestDAO dao = new LoanRequestDAO();

    public EntityContext getEntityContext()
    {
        return entityCtx;
    }

    public void setEntityContext(EntityContext ctx)
    {
        this.entityCtx = ctx;
    }

    public void unsetEntityContext()
    {
        this.entityCtx = null;
    }

    public void ejbActivate()
    {
    }

    public LoanRequestEntityKey ejbCreate(LoanRequest request)
            throws CreateException
    {
        try {

            // Request ids count up within one profile and contract, while the confirmation number
            // comes from a maximum queried with no key arguments. Example: if the highest request
            // id is 4 and the highest confirmation number is 120, the row is inserted with 5 and
            // 121.
            int loanRequestId = dao.getMaxLoanRequestId(request.getProfileId()
                    .toString(), Integer.toString(request.getContractId()));
            loanRequestId++;
            request.setLoanRequestId(loanRequestId);
            
            int confirmationNumber = dao.getMaxConfirmationNumber();
            confirmationNumber++;
            request.setConfirmationNumber(confirmationNumber);

            // insert new record
            try {
                dao.insertLoanRequest(request);
            }
            catch(DAOException e)
            {
               // retry once with the next ids
               request.setLoanRequestId(++loanRequestId);
               request.setConfirmationNumber(++confirmationNumber);
               // If this second insert also fails, its DAOException reaches the outer catch and
               // becomes a CreateException; in the example above the retry uses 6 and 122.
               dao.insertLoanRequest(request);
            }

            this.request = request;
            // Built from the local loanRequestId, which the retry has already raised, so the key
            // matches the row that was actually inserted.
            return new LoanRequestEntityKey(request.getProfileId().toString(),
                   "" +request.getContractId(), "" + loanRequestId);
            
        } catch (DAOException e) {
            CreateException ex = new CreateException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

    public void ejbPostCreate(LoanRequest request) throws CreateException
    {

    }

    /**
     * A missing row raises ObjectNotFoundException, which is a FinderException and passes by the
     * DAOException handler; a DAO failure becomes an EJBException instead.
     */
    public LoanRequestEntityKey ejbFindByPrimaryKey(
            LoanRequestEntityKey primaryKey) throws FinderException
    {
        
       
        try {

            if( null == dao.getLoanRequest(primaryKey.getProfileId(),
                   primaryKey.getContractId(), primaryKey.getLoanRequestId()))
               throw new ObjectNotFoundException("key, \"" + primaryKey + "\", for LoanRequest does not exist.");
            return primaryKey;
        } 
        catch (DAOException e) 
        {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }
    
    /**
     * Each id returned for the profile and contract becomes one key; when there are no rows the
     * result is an empty collection.
     */
    public Collection ejbFindByProfileIdAndContractNumber(String profileId, 
            String contractNumber) throws FinderException {
        try {
            String[] requestIds = dao.getLoanRequestByProfileIdContractId(
                    profileId, contractNumber);
            List entityKeys = new ArrayList();
            for (int i = 0; i < requestIds.length; i++) {
                LoanRequestEntityKey entityKey = new LoanRequestEntityKey(
                        profileId, contractNumber, requestIds[i]);
                entityKeys.add(entityKey);
            }
            return entityKeys;
        } catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }  
    }
    
  
    /**
     * Runs one DAO query per contract number and appends the keys in input order. Each result row
     * carries the profile id at index 0 and the request id at index 1, and the contract comes from
     * the argument. An empty array gives an empty list.
     */
    public Collection ejbFindUnexpiredByContractNumbers(String[] contractNumbers) throws FinderException
    {
        try {
        	List entityKeys = new ArrayList();
			for (int i = 0; i < contractNumbers.length; i++) {
				String[][] results = dao.getUnexpiredLoanRequestByContractId(contractNumbers[i]);
				for(int j=0; j<results.length; j++)
					entityKeys.add(new LoanRequestEntityKey(results[j][0], contractNumbers[i], results[j][1]));
			}
			return entityKeys;
        }
        catch (DAOException e) {
        	EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

	/**
	 * Here the result rows supply all three key parts, with profile id, contract id and request id
	 * in columns 0, 1 and 2.
	 */
	public Collection ejbFindUnexpiredByTPAId(String tpaId) throws FinderException
	{
		try {
			List entityKeys = new ArrayList();
			String[][] results = dao.getUnexpiredLoanRequestByTPAId(tpaId);
			for(int i=0; i<results.length; i++)
				entityKeys.add(new LoanRequestEntityKey(results[i][0], results[i][1], results[i][2]));
			return entityKeys;
		} catch (DAOException e) {
	        	EJBException ex = new EJBException(e.toString());
	            generalLog.error(e);
	            throw ex;
	    }
	}

	/**
	 * Keys are built from the same three-column row layout as the TPA finder; the DAO query
	 * decides which requests count as overdue relative to overdueDate.
	 */
	public Collection ejbFindOverdue(Date overdueDate) throws FinderException
	{
		try {
			List entityKeys = new ArrayList();
			String[][] results = dao.getOverdueLoanRequest(overdueDate);
			for(int i=0; i<results.length; i++)
				entityKeys.add(new LoanRequestEntityKey(results[i][0], results[i][1], results[i][2]));
			return entityKeys;
		} catch (DAOException e) {
	        	EJBException ex = new EJBException(e.toString());
	            generalLog.error(e);
	            throw ex;
	    }
	}

    /**
     * Takes the key from the entity context, so setEntityContext must have run first. A missing
     * row throws NoSuchEntityException, which is not a DAOException and so leaves the method
     * directly; the catch only wraps DAO failures and adds the key to the message.
     */
    public void ejbLoad()
    {
        try {
            LoanRequestEntityKey key = getLoanRequestKey();
            request = dao.getLoanRequest(key.getProfileId(), key.getContractId(), key.getLoanRequestId());
            if (request == null) { 
               NoSuchEntityException e = new NoSuchEntityException(
                          "LoanRequest for key: " + getLoanRequestKey() + " cannot be loaded.");
               generalLog.error(e);
               throw e;
           }
            
        }
        catch (DAOException e) {
            EJBException ejbEx = new EJBException(
                    "Unable to find LoanRequest for loanRequest key: "
                    + getLoanRequestKey() + " " + e.toString());
            generalLog.error(ejbEx);
            throw ejbEx;
        }

    }   
    
    /**
     * Builds keys the same way as ejbFindByProfileIdAndContractNumber, but the ids come from the
     * DAO's unexpired query.
     */
    public Collection ejbFindUnexpiredByProfileIdAndContractNumber(
    		String profileId, String contractNumber)
			throws FinderException {
		try {
			String[] requestIds = dao.getUnexpiredLoanRequestsByProfileIdContractId(profileId, contractNumber);
			List entityKeys = new ArrayList();
			for (int i = 0; i < requestIds.length; i++) {
				LoanRequestEntityKey entityKey = new LoanRequestEntityKey(profileId, contractNumber, requestIds[i]);
				entityKeys.add(entityKey);
			}
			return entityKeys;
		} 
		catch (DAOException e) {
			EJBException ex = new EJBException(e.toString());
			generalLog.error(e);
			throw ex;
		}  
	}

    
    /**
     * Writes to the database first and only then copies the values onto the cached request, so a
     * DAO failure leaves the cache untouched. The cached copy must already be loaded. Besides the
     * app fields, the copy covers the ryl values, the status code, balances, money types and
     * indicators. Any field the DAO writes but this method does not copy stays stale in
     * getLoanRequest until the next ejbLoad.
     */
    public void updateApprovalFields(LoanRequest loanRequest) 
    {
        try {
            LoanRequestEntityKey key = getLoanRequestKey();
            dao.updateLoanRequestApprovalFields(key.getProfileId(), key.getContractId(),
                    key.getLoanRequestId(), loanRequest);  
            
            // Update the instance
            request.setAppAmortizationYears(loanRequest.getAppAmortizationYears());
            request.setAppDate(loanRequest.getAppDate());
            request.setAppExpiryDate(loanRequest.getAppExpiryDate());
            request.setAppInterestRatePct(loanRequest.getAppInterestRatePct());
            request.setAppLoanAmt(loanRequest.getAppLoanAmt());
            request.setAppLoanSetupFeeAmt(loanRequest.getAppLoanSetupFeeAmt());
            request.setAppMaxLoanAmt(loanRequest.getAppMaxLoanAmt());
            request.setAppOtherBalanceAmt(loanRequest.getAppOtherBalanceAmt());
            request.setAppOtherVestingPct(loanRequest.getAppOtherVestingPct());
            request.setAppOtherExcluded(loanRequest.isAppOtherExcluded());
            request.setAppPaymentAdjustmentAmt(loanRequest.getAppPaymentAdjustmentAmt());
            request.setAppPaymentAmt(loanRequest.getAppPaymentAmt());
            request.setAppPaymentsPerYear(loanRequest.getAppPaymentsPerYear());
            request.setAppRemarks(loanRequest.getAppRemarks());
            request.setAppVestedAccountAmt(loanRequest.getAppVestedAccountAmt());
            request.setAppDefaultProvision(loanRequest.getAppDefaultProvision());
            request.setRylLoanAmt(loanRequest.getRylLoanAmt());
            request.setRylPaymentAmt(loanRequest.getRylPaymentAmt());
            request.setRylAmortizationYears(loanRequest.getRylAmortizationYears());
            request.setRylPaymentAdjustmentAmt(loanRequest.getRylPaymentAdjustmentAmt());
            request.setCurrentOutstandingLoanBalanceAmt(loanRequest.getCurrentOutstandingLoanBalanceAmt());
            request.setMaxAmortizationYears(loanRequest.getMaxAmortizationYears());
            request.setMaxOutstandingLoanBalanceLast12MonthsAmt(loanRequest.getMaxOutstandingLoanBalanceLast12MonthsAmt());
            request.setOutstandingLoansCount(loanRequest.getOutstandingLoansCount());
            request.setRequestStatusCode(loanRequest.getRequestStatusCode());
            request.setParticipantBalanceTotalAmt(loanRequest.getParticipantBalanceTotalAmt());
            request.setMoneyTypes(loanRequest.getMoneyTypes());
            request.setSpousalConsentInd(loanRequest.getSpousalConsent());
            request.setAppMaxLoanCalculatedInd(loanRequest.getAppMaxLoanCalculatedInd());
        } 
        catch (DAOException e) 
        {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }

    
    /**
     * Uses the same order as updateApprovalFields: the database is written first, then the cache,
     * here for only the four ryl calculation values.
     */
    public void updateRylCalculateFields(BigDecimal rylLoanAmt,
            BigDecimal rylPaymentAmt, int rylAmortizationYears,
            BigDecimal rylPaymentAdjustmentAmt) 
    {

        try {
            LoanRequestEntityKey key = getLoanRequestKey();
            dao.updateLoanRequestRylCalculateFields(key.getProfileId(),
                    key.getContractId(), key.getLoanRequestId(), rylLoanAmt,
                    rylPaymentAmt, rylAmortizationYears,
                    rylPaymentAdjustmentAmt);
            // Update the instance
            request.setRylLoanAmt(rylLoanAmt);
            request.setRylPaymentAmt(rylPaymentAmt);
            request.setRylAmortizationYears(rylAmortizationYears);
            request.setRylPaymentAdjustmentAmt(rylPaymentAdjustmentAmt);
        }
        catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }

    }

    /**
     * Writes the two ryl dates through the DAO, then copies them onto the cached request.
     */
    public void updateRylDateFields(Date rylLoanEffectiveDate,
            Date rylFirstPayrollDate) 
    {

        try {
            LoanRequestEntityKey key = getLoanRequestKey();
            dao.updateLoanRequestRylDateFields(key.getProfileId(),
                    key.getContractId(), key.getLoanRequestId(),
                    rylLoanEffectiveDate, rylFirstPayrollDate);
            // Update the instance
            request.setRylLoanEffectiveDate(rylLoanEffectiveDate);
            request.setRylFirstPayrollDate(rylFirstPayrollDate);
        }
        catch (DAOException e) {
            EJBException ex = new EJBException(e.toString());
            generalLog.error(e);
            throw ex;
        }
    }
    
    /**
     * Drops the cached row; the container calls ejbLoad before the next business method, and that
     * call reads the row back.
     */
    public void ejbPassivate()
    {
        request = null;
    }

    public void ejbRemove() throws RemoveException
    {

    }

    /**
     * Each update method has already written through the DAO when it was called, so nothing is
     * pending at store time.
     */
    public void ejbStore()
    {

    }

	
    /**
     * The cast assumes the container's primary key for this bean is a LoanRequestEntityKey.
     */
    private LoanRequestEntityKey getLoanRequestKey() {
        return (LoanRequestEntityKey) entityCtx.getPrimaryKey();
    }

    /**
     * Returns the cached object itself, which is null after passivation until ejbLoad runs again.
     */
    public LoanRequest getLoanRequest() 
    {
        return request;
    }

}
