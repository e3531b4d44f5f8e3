package com.teldelor.pension.service.loan;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.loan.dao.LoanDao;
import com.teldelor.pension.service.loan.exception.LoanDaoException;
import com.teldelor.pension.service.loan.exception.LoanValidationException;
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
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Stateless session bean of the loan service (see LoanService for the loan states and their
 * transitions).
 * 
 * <p>
 * The loan requests are read and moved between their states over the STP database (LoanDao),
 * each operation as LoanService's table of actions says; a move the table does not list is
 * refused. The operations whose rule or data nothing in this build shows (the plan loan
 * settings and participant loan data, activities, approval's validation, completion, rejection,
 * the requests about to expire, old loans, managed content, the online loans count) throw
 * UnsupportedOperationException naming the operation.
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
     * The exception thrown by the operations whose rule or data nothing in this build shows.
     */
    private static UnsupportedOperationException storeMissing(String operation) {
        return new UnsupportedOperationException("LoanService." + operation
                + ": the rule or data of this operation is not part of this build");
    }

    /**
     * Moves the loan request from the state it is stored in to the one that the pairs (from, to) of the
     * operation's rows in LoanService's table give, writing the loan's values; refused when the table lists
     * no move of the operation from that state.
     */
    private Loan move(String operation, Loan loan, String... fromTo) {
        try {
            LoanDao dao = new LoanDao();
            Loan stored = read(loan.getContractId(), null, loan.getSubmissionId());
            String from = stored == null ? null : stored.getStatus();
            for (int i = 0; i < fromTo.length; i += 2) {
                if (fromTo[i].equals(from)) {
                    if (!dao.update(loan, from, fromTo[i + 1])) {
                        break;
                    }
                    return read(loan.getContractId(), null, loan.getSubmissionId());
                }
            }
            throw refused(operation, loan.getSubmissionId(), from);
        } catch (LoanDaoException e) {
            throw new EJBException(e);
        }
    }

    private static EJBException refused(String operation, Integer submissionId, String state) {
        return new EJBException(new LoanValidationException("LoanService." + operation + ": loan request "
                + submissionId + " in state " + state + " is not moved by " + operation));
    }

    /**
     * The stored request, when it is in the state; refused otherwise.
     */
    private Loan inState(String operation, Loan loan, String state) {
        Loan stored = read(loan.getContractId(), null, loan.getSubmissionId());
        if (stored == null || !state.equals(stored.getStatus())) {
            throw refused(operation, loan.getSubmissionId(), stored == null ? null : stored.getStatus());
        }
        return stored;
    }

    /**
     * A new request of the participant in state I, made by the user.
     */
    public Loan initiate(Integer contractId, Integer participantId, Integer userProfileId) {
        try {
            int submissionId = new LoanDao().insert(contractId, participantId, userProfileId, "I");
            return read(contractId, participantId, submissionId);
        } catch (LoanDaoException e) {
            throw new EJBException(e);
        }
    }

    public Loan save(Loan loan) {
        return move("save", loan, "NA", "I");
    }

    /**
     * No change of state: a request not accepted (NA) is printed as it stands. The documents' content is
     * not part of this build; the request is returned.
     */
    public Loan printLoanDocument(Loan loan) {
        return inState("printLoanDocument", loan, "NA");
    }

    public Loan printLoanDocumentReview(Loan loan) {
        return inState("printLoanDocumentReview", loan, "PR");
    }

    public Loan sendForReview(Loan loan) {
        return move("sendForReview", loan, "A", "PR", "PR", "PR");
    }

    public Loan sendForAcceptance(Loan loan) {
        return move("sendForAcceptance", loan, "I", "NA", "NA", "NA");
    }

    public Loan decline(Loan loan) {
        return move("decline", loan, "I", "D", "NA", "D", "PR", "D", "PA", "D", "A", "D");
    }

    public Loan loanPackage(Loan loan) {
        return move("loanPackage", loan, "NA", "A");
    }

    public Loan sendForApproval(Loan loan) {
        throw storeMissing("sendForApproval");
    }

    /**
     * The user who approves a request pending review (its last updater) is recorded as its reviewer.
     */
    public Loan approve(Loan loan) {
        Loan approved = move("approve", loan, "PR", "PA", "A", "P", "PA", "PR");
        if ("PA".equals(approved.getStatus())) {
            try {
                new LoanDao().updateReviewer(loan.getSubmissionId(), loan.getLastUpdatedId());
            } catch (LoanDaoException e) {
                throw new EJBException(e);
            }
        }
        return approved;
    }

    public Loan validateApprove(Loan loan) {
        throw storeMissing("validateApprove");
    }

    /**
     * A request not yet in a terminating state (D, X, P) expires (X).
     */
    public Loan expire(Loan loan) {
        return move("expire", loan, "I", "X", "NA", "X", "A", "X", "PR", "X", "PA", "X");
    }

    public Loan complete(Loan loan) {
        throw storeMissing("complete");
    }

    public Loan reject(Loan loan) {
        throw storeMissing("reject");
    }

    /**
     * An initiated request (I) is deleted, not persisted; the request as it was is returned.
     */
    public Loan delete(Loan loan) {
        Loan stored = inState("delete", loan, "I");
        try {
            new LoanDao().delete(loan.getSubmissionId());
        } catch (LoanDaoException e) {
            throw new EJBException(e);
        }
        return stored;
    }

    /**
     * The request of the contract by its number (and of the participant, when one is given); null when
     * there is none.
     */
    public Loan read(Integer contractId, Integer participantId, Integer confirmationNbr) {
        try {
            List<Loan> loans = new LoanDao().read(contractId, participantId, confirmationNbr);
            return loans.isEmpty() ? null : loans.get(0);
        } catch (LoanDaoException e) {
            throw new EJBException(e);
        }
    }

    public LoanActivities readActivities(Integer contractId, Integer participantId,
            String sortField, Integer pageNumber, String sortDirection, String filterString) {
        throw storeMissing("readActivities");
    }

    /**
     * The participant's requests of the contract, the last initiated first.
     */
    public List getLoanRequestsByCreatedId(Integer contractId, Integer participantId) {
        try {
            return new LoanDao().read(contractId, participantId, null);
        } catch (LoanDaoException e) {
            throw new EJBException(e);
        }
    }

    public Loan getLastLoanRequest(Integer contractId, Integer participantId) {
        List loans = getLoanRequestsByCreatedId(contractId, participantId);
        return loans.isEmpty() ? null : (Loan) loans.get(0);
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

    /**
     * The requests whose expiration date is before the date, not yet in a terminating state, expire (X) by
     * the user; their count is returned.
     */
    public int markExpiredLoans(Date expirationDate, Integer userProfileId) {
        try {
            List<Loan> loans = new LoanDao().readExpired(expirationDate);
            for (Loan loan : loans) {
                loan.setLastUpdatedId(userProfileId);
                expire(loan);
            }
            return loans.size();
        } catch (LoanDaoException e) {
            throw new EJBException(e);
        }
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
        try {
            return new LoanDao().statusExists(participantId, loanStatus);
        } catch (LoanDaoException e) {
            throw new EJBException(e);
        }
    }

    public List getManagedContent(Integer contractId, Integer participantId, Integer productFeatureId) {
        throw storeMissing("getManagedContent");
    }
}
