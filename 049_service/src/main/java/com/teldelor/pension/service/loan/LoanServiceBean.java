package com.teldelor.pension.service.loan;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.loan.util.LoanObjectFactory;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.loan.valueobject.LoanActivities;
import com.teldelor.pension.service.loan.valueobject.LoanParticipantData;
import com.teldelor.pension.service.loan.valueobject.LoanPlanData;
import com.teldelor.pension.service.loan.valueobject.LoanSettings;
import com.teldelor.pension.service.loan.valueobject.OutstandingLoan;
import com.teldelor.pension.util.Pair;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Stateless session bean of the loan service (see LoanService for the loan states and their
 * transitions).
 * 
 * <p>
 * The data access of this service (the DAOs over its loan requests, the plan loan settings
 * and the participant loan data) is not part of this build. The operations that rest on it
 * therefore throw UnsupportedOperationException naming the operation; the loan settings and
 * the loan record keeping check, which rest on the contract's product features, run.
 * </p>
 */
public class LoanServiceBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    private static final Logger logger = Logger.getLogger(LoanServiceBean.class);

    private SessionContext mySessionCtx;

    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx) {
        mySessionCtx = ctx;
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }

    public void ejbRemove() {
    }

    /**
     * The exception thrown by the operations that need the missing data access.
     */
    private static UnsupportedOperationException storeMissing(String operation) {
        return new UnsupportedOperationException("LoanService." + operation
                + ": the loan service's data access is not part of this build");
    }

    public Loan initiate(Integer contractId, Integer participantId, Integer userProfileId) {
        throw storeMissing("initiate");
    }

    public Loan save(Loan loan) {
        throw storeMissing("save");
    }

    public Loan printLoanDocument(Loan loan) {
        throw storeMissing("printLoanDocument");
    }

    public Loan printLoanDocumentReview(Loan loan) {
        throw storeMissing("printLoanDocumentReview");
    }

    public Loan sendForReview(Loan loan) {
        throw storeMissing("sendForReview");
    }

    public Loan sendForAcceptance(Loan loan) {
        throw storeMissing("sendForAcceptance");
    }

    public Loan decline(Loan loan) {
        throw storeMissing("decline");
    }

    public Loan loanPackage(Loan loan) {
        throw storeMissing("loanPackage");
    }

    public Loan sendForApproval(Loan loan) {
        throw storeMissing("sendForApproval");
    }

    public Loan approve(Loan loan) {
        throw storeMissing("approve");
    }

    public Loan validateApprove(Loan loan) {
        throw storeMissing("validateApprove");
    }

    public Loan expire(Loan loan) {
        throw storeMissing("expire");
    }

    public Loan complete(Loan loan) {
        throw storeMissing("complete");
    }

    public Loan reject(Loan loan) {
        throw storeMissing("reject");
    }

    public Loan delete(Loan loan) {
        throw storeMissing("delete");
    }

    public Loan read(Integer contractId, Integer participantId, Integer confirmationNbr) {
        throw storeMissing("read");
    }

    public LoanActivities readActivities(Integer contractId, Integer participantId,
            String sortField, Integer pageNumber, String sortDirection, String filterString) {
        throw storeMissing("readActivities");
    }

    public List getLoanRequestsByCreatedId(Integer contractId, Integer participantId) {
        throw storeMissing("getLoanRequestsByCreatedId");
    }

    public Loan getLastLoanRequest(Integer contractId, Integer participantId) {
        throw storeMissing("getLastLoanRequest");
    }

    public LoanPlanData getLoanPlanData(Integer contractNumber) {
        throw storeMissing("getLoanPlanData");
    }

    /**
     * Hands on to LoanDataHelper.getLoanSettings.
     */
    public LoanSettings getLoanSettings(Integer contractNumber) {
        try {
            return LoanObjectFactory.getInstance().getLoanDataHelper().getLoanSettings(contractNumber);
        } catch (SystemException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    public Pair getParticipantMoneyTypesForLoans(Integer contractNumber, Integer participantId) {
        throw storeMissing("getParticipantMoneyTypesForLoans");
    }

    public LoanParticipantData getLoanParticipantData(Integer contractNumber, Integer participantNumber) {
        throw storeMissing("getLoanParticipantData");
    }

    public int markExpiredLoans(Date expirationDate, Integer userProfileId) {
        throw storeMissing("markExpiredLoans");
    }

    public List getAboutToExpireLoanRequests(Integer userProfileId) {
        throw storeMissing("getAboutToExpireLoanRequests");
    }

    public Integer getOutstandingOldILoanRequestCount(int contractId) {
        throw storeMissing("getOutstandingOldILoanRequestCount");
    }

    public Map getPartialLoanSettingsData(Integer[] contractId) {
        throw storeMissing("getPartialLoanSettingsData");
    }

    /**
     * True when the contract has the LRK01 (loan record keeping) product feature.
     */
    public boolean hasLoanRecordKeepingProductFeature(int contractNumber) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasLoanRecordKeepingProductFeature");
        }
        try {
            return new ContractDAO().hasLoanRecordKeepingProductFeature(contractNumber);
        } catch (DAOException e) {
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    public OutstandingLoan getOutstandingLoan(Integer participantId, Long contractId, Integer loanId) {
        throw storeMissing("getOutstandingLoan");
    }

    public Integer getUOLCount(Integer userProfileId) throws SystemException {
        throw storeMissing("getUOLCount");
    }

    public boolean checkLoanStatusExists(Integer participantId, String loanStatus) {
        throw storeMissing("checkLoanStatusExists");
    }

    public List getManagedContent(Integer contractId, Integer participantId, Integer productFeatureId) {
        throw storeMissing("getManagedContent");
    }
}
