/*
 * Lists unexpired loan requests for a third-party administrator. execute validates the principal
 * against every contract number given. It then finds request entities by those contracts or, when
 * the array is empty, by the principal's name as TPA id. Each entity is narrowed, mapped into a
 * LoanRequestData by the helper, and enriched with the participant's name, SSN and email from the
 * party service. The array is then sorted newest first by creation timestamp. The transaction is
 * logged in finally whatever the outcome.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.transaction.util.LoanRequestTransactionHelper;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailAddressValueObject;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.rmi.PortableRemoteObject;

/**
 * This bean implement the loans.
 * 
 *   
 */
public class LoanRequestTPAInquiryTransactionBean extends BaseStatelessTPATransactionBean {

    public final static BigDecimal ZERO = new BigDecimal("0.00");

    /**
     * The comparator holds no state, so this single instance serves every sort this bean performs.
     */
    private LoanRequestComparator loanRequestComparator = new LoanRequestComparator();

    private class LoanRequestComparator implements Comparator {

        /**
         * Compare method
         * 
         * @param obj1 object
         * @param obj2 object
         * 
         * @return int negative, zero or positive; newest creation time first
         */
        public int compare(Object obj1, Object obj2) {

            LoanRequestData request1 = (LoanRequestData) obj1;
            LoanRequestData request2 = (LoanRequestData) obj2;

            // Negating the ascending comparison puts later timestamps first. Example: with 10:00
            // versus 09:00, compareTo is positive, and times -1 it becomes negative, so the 10:00
            // request sorts ahead. A null createTS throws NullPointerException.
            return request1.getCreateTS().compareTo(request2.getCreateTS()) * -1;
        }

    }

    /**
     * This method gets called by the EJBContainer to execute the transaction
     * 
     * @param principalProjection - Principal projection
     * @param contractNumbers - Contract numbers
     * @return LoanRequestData[] - data transfer objects
     * @throws EJBException
     * @throws AccountException
     */
    public LoanRequestData[] execute(
            CustomerServicePrincipal principalProjection,
            String[] contractNumbers)
            throws EJBException, AccountException {
        
        try {
            // validate the principal against the contract numbers
            for (int i = 0; i < contractNumbers.length; i++) {
                // One failing contract number aborts the whole call. An empty array skips this
                // loop entirely.
                if (!validatePrincipalAgainstContractNumber(principalProjection,
                        contractNumbers[i])) {

                    String errMsg = "User " + principalProjection
                            + " not allowed to execute loan request TPA inquiry transaction for "
                            + "contract number " + contractNumbers[i];
                    generalLog.info(errMsg);
                    throw new com.teldelor.pension.service.account.SecurityException(errMsg);
                }
            }

            // interact with the party service
            PartyService partyService = getPartyService();

            // list the unexpired loan requests for all the contract numbers, or for the TPA if none are given
            Collection requestEntities = null;
            // An empty array means the principal's own name is used as the TPA id for the lookup.
            if(contractNumbers.length > 0){
                requestEntities = getLoanRequestEntitiesByContractNumbers(contractNumbers);
            }else{
                requestEntities = getLoanRequestEntitiesByTPAId(principalProjection.getName());
            }
            // The array is sized from the collection, so the iterator fills every slot exactly
            // once.
            LoanRequestData loanRequests[] = new LoanRequestData[requestEntities.size()];
            int i = 0;
            for (Iterator iterator = requestEntities.iterator(); iterator.hasNext(); i++) {

                // Remote references from a finder collection are converted with
                // PortableRemoteObject.narrow rather than a plain cast, as RMI-IIOP requires.
                LoanRequestEntity loanRequestEntity = (LoanRequestEntity) PortableRemoteObject
                        .narrow(iterator.next(), LoanRequestEntity.class);

                LoanRequestData loanRequestData = new LoanRequestData();
                fillValueObject(principalProjection, loanRequestEntity, loanRequestData,
                                partyService);
                loanRequests[i] = loanRequestData;
            }

            // Sorting happens after filling, because createTS is only set by the mapping step
            // inside fillValueObject.
            sortLoanRequests(loanRequests);

            return loanRequests;
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } finally {
            // Being in finally, the log entry is written for denied and failed calls as well.
            logTransaction(
                    539,
                    new Date());
        }
    }

    /**
     * FinderException, RemoteException and ClassCastException from the home lookup are all logged
     * and rethrown as EJBException.
     */
    private Collection getLoanRequestEntitiesByContractNumbers(String[] contractNumbers) {

        try {
            LoanRequestEntityHome loanRequestHome = (LoanRequestEntityHome) this
                    .getHome(LoanRequestEntityHome.class);
            return loanRequestHome.findUnexpiredByContractNumbers(contractNumbers);

        } catch (ClassCastException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * tpaId is the principal's name, passed from execute.
     */
    private Collection getLoanRequestEntitiesByTPAId(String tpaId) {

        try {
            LoanRequestEntityHome loanRequestHome = (LoanRequestEntityHome) this
                    .getHome(LoanRequestEntityHome.class);
            return loanRequestHome.findUnexpiredByTPAId(tpaId);

        } catch (ClassCastException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        } catch (FinderException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
    }

    /**
     * Every listed request is marked committed before the helper copies the entity's fields into
     * data. The profile and contract ids for the party lookup come from the entity, not from data.
     */
    private void fillValueObject(
            CustomerServicePrincipal principalProjection,
            LoanRequestEntity entity,
            LoanRequestData data,
            PartyService partyService)
            throws RemoteException, AccountException {

        LoanRequest loanRequest = entity.getLoanRequest();
        String profileId = String.valueOf(loanRequest.getProfileId());
        String contractNumber = String.valueOf(loanRequest.getContractId());
        data.setCommitted(true);

        // map the loan request
        LoanRequestTransactionHelper.mapDependentToValueObject(loanRequest, data);

        // get data from the party service
        GeneralInformationValueObject userInfo = partyService.getGeneralInformation(
                principalProjection, profileId, contractNumber);
        // The email lookup reads the profile id from data, so it must follow the mapping call. It
        // also obtains a fresh party service through getPartyService rather than using the one
        // passed in.
        EmployeeEmailAddressValueObject emailAddress = null;
        try {
            emailAddress = getPartyService().getCurrentEmployeeEmailAddress(
                    new BigDecimal(data.getProfileId()), null);
        } catch (RemoteException re) {
            generalLog.error(re);
            throw new EJBException(re.toString());
        }
        // If no general information comes back, the name, SSN and email all stay unset, even when
        // an email address was found.
        if (userInfo != null) {
            data.setParticipantFirstName(userInfo.getFirstname());
            data.setParticipantLastName(userInfo.getLastname());
            data.setParticipantSSN(userInfo.getSsn());
            if (emailAddress != null)
                data.setEmailAddress(emailAddress.getEmailAddress());
        }
    }

    private void sortLoanRequests(LoanRequestData loanRequests[]) {
        Arrays.sort(loanRequests, loanRequestComparator);
    }

    /**
     * This method specifies what type of access control is required to execute this transaction
     * 
     * @param accessControlInformation - <code>AccessControlInformation</code> value object
     * @return boolean
     */
    protected boolean checkAccess(AccessControlInformation accessControlInformation,
            Object extraPrincipalAttributesObject) {
        return false;
    }

    /**
     * Each call creates a new party service session. CreateException and RemoteException are
     * logged and rethrown as EJBException.
     */
    private PartyService getPartyService() {
        PartyService partyService = null;

        // Get the EJBHome for party service
        try {
            PartyServiceHome partyServiceHome = (PartyServiceHome) getHome(PartyServiceHome.class);
            partyService = partyServiceHome.create();
        } catch (CreateException ex) {
            generalLog.error(ex);
            throw new EJBException(ex.toString());
        } catch (RemoteException ex) {
            generalLog.error(ex);
            throw new EJBException(ex.toString());
        }
        return partyService;
    }
}
