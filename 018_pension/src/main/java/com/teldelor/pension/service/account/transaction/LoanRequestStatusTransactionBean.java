/*
 * Reports which loan request is current for one participant profile and contract. execute first
 * checks the principal against the profile id and then calls mayProceed; it throws a
 * SecurityException or an AccountActionNotAllowedException when either check fails. It then loads
 * the unexpired loan requests through the entity home and copies one request's id, status code and
 * TPA-initiated flag into a LoanRequestStatusData. RemoteException and FinderException are logged
 * and rethrown as EJBException. The finally block logs the transaction with the current time on
 * every outcome.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestStatusData;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.FinderException;

/**
 * This bean implement the loans.
 *
 */
public class LoanRequestStatusTransactionBean extends
        BaseStatelessTransactionBean {

    public static final String MAXIMUM_OUTSTANDING_LOAN_REQUEST_KEY = "ezk.iloans.maximum.outstanding.loan.request.count";

    /**
     * This method gets called by the EJBContainer to execute the transaction
     *
     * @param principalProjection
     *            - Principal projection
     * @param profileId
     *            - Profile identifier
     * @param contractNumber
     *            - Contract number
     * @return LoanRequestStatusData - data transfer object
     * @throws EJBException
     * @throws AccountException
     */
    public LoanRequestStatusData execute(
            CustomerServicePrincipal principalProjection,
            String profileId,
            String contractNumber)
            throws EJBException, AccountException {

        try {
            // The identity check runs before the contract-level mayProceed check. A principal that
            // fails it therefore gets a SecurityException rather than the action-not-allowed
            // exception.
            if (!validatePrincipalAgainstProfileId(principalProjection,
                    profileId, false)) {

                String errMsg = "User " + principalProjection
                        + " not allowed to execute transaction for profileId "
                        + profileId + " and contractNumber " + contractNumber;
                generalLog.info(errMsg);
                // The name is fully qualified because the bare name SecurityException would
                // resolve to java.lang.SecurityException, which is never imported by hand.
                throw new com.teldelor.pension.service.account.SecurityException(
                        errMsg);
            }
            if (!mayProceed(principalProjection, contractNumber, profileId,
                    false)) {

                generalLog
                        .info("ACCESS DENIED: to LoanRequestStatusTransactionBean.execute(...) by contract number: ["
                                + contractNumber
                                + "] profile id: ["
                                + profileId + "]");
                // The exception carries an empty message, so the log line above is the only record
                // of the contract and profile involved.
                throw new com.teldelor.pension.service.account.AccountActionNotAllowedException(
                        "");
            }
            LoanRequestStatusData statusData = new LoanRequestStatusData();

            // Retrieve Current Loan requests
            LoanRequestEntity[] loanRequestEntities = getUnexpiredLoanRequests(
                    profileId, contractNumber);
            String currentLoanRequestId = null;
            String currentRequestStatusCode = null;
            boolean currentTPAIntitiatedFlag = false;
            // The first entity always becomes current. After that, any entity whose status is not
            // "DE" replaces it. The result is the last non-"DE" request in finder order, or the
            // first request if every status is "DE". Example: statuses [DE, AP, DE, PE] pick DE,
            // then AP, skip DE, then PE, so PE wins. [DE, DE] keeps the first.
            for (int i = 0; i < loanRequestEntities.length; i++) {
                LoanRequest loanRequest = loanRequestEntities[i]
                        .getLoanRequest();
                if (currentLoanRequestId == null
                        || !"DE".equals(loanRequest.getRequestStatusCode())) {
                    currentLoanRequestId = String.valueOf(loanRequest
                            .getLoanRequestId());
                    currentRequestStatusCode = loanRequest
                            .getRequestStatusCode();
                    currentTPAIntitiatedFlag = loanRequest.isTpaIntiated();
                }
            }
            // If no unexpired requests exist, the id and status stay null and the flag stays
            // false.
            statusData.setCurrentLoanRequestId(currentLoanRequestId);
            statusData
                    .setCurrentRequestStatusCode(currentRequestStatusCode);
            statusData.setTpaInititatedFlag(currentTPAIntitiatedFlag);
            return statusData;
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            // This runs after a return and after every thrown exception, so denied calls are
            // logged too.
            logTransaction(LOAN_REQUEST_STATUS_TRAN_TYPE_ID,
                    new Date());
        }
    }

    private LoanRequestEntity[] getUnexpiredLoanRequests(String profileId,
            String contractNumber) {
        try {
            LoanRequestEntityHome loanRequestHome = (LoanRequestEntityHome) this
                    .getHome(LoanRequestEntityHome.class);
            Collection collection = loanRequestHome
                    .findUnexpiredByProfileIdAndContractNumber(profileId,
                            contractNumber);
            // The typed zero-length array makes toArray return a LoanRequestEntity[], so the cast
            // holds. An empty collection yields an empty array.
            return (LoanRequestEntity[]) collection
                    .toArray(new LoanRequestEntity[0]);
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * This method specifies what type of access control is required to:
     * execute this transaction
     *
     * @param accessControlInformation
     *            -
     *            <code>AccessControlInformation</code> value object
     * @return boolean
     */
    protected boolean checkAccess(
            AccessControlInformation accessControlInformation,
            Object extraPrincipalAttributesObject) {
        // Access is granted only when the principal's take-a-loan access flag is set.
        return accessControlInformation.isTakeALoanAccessAllowed();
    }
}
