/*
 * Reads a participant's contract record in three ways and copies fields of its linked participant
 * data into a ParticipantDataValueObject. It also records when a participant's default investment
 * indicator takes effect. Each lookup gets the ParticipationEntityHome through the inherited
 * getHome and finds one ParticipationEntity. A lookup returns null when a key is null, no record
 * matches, or the entity has no participant data, and turns remote failures into EJBException.
 * Trade suspension comes from isTradeSuspended, which compares dates and, on the end date itself,
 * asks the inherited getNYSEAvailabilityStatusAsOfNow; the same exchange status picks the
 * effective date that setParticipantDefaultInvestmentInd writes through ParticipationDAO.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.ParticipationDAO;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityHome;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantDataValueObject;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;

import org.apache.log4j.Logger;

public class ParticipantContractTransactionBean extends BaseTransactionBean implements
        SessionBean {

    /**
     * Class logger used only for debug tracing; errors go to the inherited generalLog instead.
     */
    private static Logger logger = Logger
            .getLogger(ParticipantContractTransactionBean.class);
    /**
     * Code for a closed exchange: convertAvailabilityStatusToCode returns it when the status is
     * neither available now nor later today, and both isTradeSuspended and
     * setParticipantDefaultInvestmentInd compare against it.
     */
    private static final String NYSE_STATUS_CODE_CLOSED = "C";


	public ParticipantContractTransactionBean() {
        super();       
    }

    /**
     * The container calls this for the home's no-argument create(); the bean keeps no per-instance
     * state to set up.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * Looks a participant up by the entity's composite key of profile id and contract number, and
     * is the only lookup here that also reports trade suspension, Roth start year, balance
     * indicator and status code.
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            String profileId, String contractNumber) {

        if (logger.isDebugEnabled()) {
            logger.debug("ParticipantContractTransactionBean:getParticipantDataValueObject"
                    + " : " + profileId + " , " + contractNumber);
        }

        ParticipantData participantData = null;
        ParticipationEntity participation = null;
        ParticipantDataValueObject pVO = new ParticipantDataValueObject();
        try {
            // If either key is null the try block is skipped and the method falls through to the
            // final return of null.
            if (profileId != null && contractNumber != null) {
                ParticipationEntityHome participationHome = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
                ParticipationEntityKey participationKey = new ParticipationEntityKey(
                        profileId, contractNumber);
                // When no record has this key the finder throws FinderException, which is caught
                // below and turned into a null result rather than an error.
                participation = participationHome
                        .findByPrimaryKey(participationKey);
                participantData = participation.getParticipantData();
                logger.debug("participantData :" + participantData);
                // A participation without participant data also yields null, so callers cannot
                // tell this case apart from a missing record.
                if (null == participantData)
                    return null;
                // Worked out before the value object is filled; when the end date falls on today
                // this makes a call for the current exchange status.
                boolean isSuspended = isTradeSuspended(participantData
                        .getTradingSuspendedEndDate());

                pVO = new ParticipantDataValueObject();
                pVO.setParticipantId(participantData.getParticipantId());
                pVO.setPbaIndicator(participantData.getPbaIndicator());
                pVO.setMfcContractEnrollmentDate(participantData
                        .getMfcContractEnrollmentDate());
                pVO.setTradingSuspendedEndDate(participantData
                        .getTradingSuspendedEndDate());
                pVO.setIsTradeSuspended(isSuspended);
                pVO.setRothStartYear(participantData.getRothStartYear());
                pVO.setDefaultInvestmentOptionInd(participantData
                        .getDefaultInvestmentOptionInd());
                pVO.setParticipantBalanceInd(participantData.getParticipantBalanceInd());
                pVO.setParticipantStatusCode(participantData.getStatusCode());
                return pVO;
            }
        } catch (FinderException e) {
            return null;
        } catch (RemoteException e) {
            generalLog.error(e);
            // Only the exception's text goes into the EJBException, so the RemoteException is not
            // attached as its cause; the stack trace survives only in the generalLog entry.
            throw new EJBException(e.toString());
        }

        return null;
    }

    /**
     * Looks the participant up by participant id and contract number, but only when
     * isParticipantIdSearch is true; with false the method returns null without any query.
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            String participantId, String contractNumber,
            boolean isParticipantIdSearch) {

        if (logger.isDebugEnabled()) {
            logger.debug("ParticipantContractTransactionBean:getParticipantDataValueObject"
                    + " : participant id " + participantId + " , contract number " + contractNumber +
                    " , isParticipantIdSearch " + isParticipantIdSearch);
        }

        ParticipantData participantData = null;
        ParticipationEntity participation = null;
        ParticipantDataValueObject pVO = new ParticipantDataValueObject();
        try {
            if (participantId != null && contractNumber != null && isParticipantIdSearch) {
                ParticipationEntityHome participationHome = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
                participation = participationHome
                        .findByParticipantIdAndContractNumber(
                                participantId, contractNumber);
                // The primary key of the found entity supplies the profile id and contract number
                // handed back, so this lookup tells the caller which profile the participant id
                // belongs to.
                ParticipationEntityKey participationKey = (ParticipationEntityKey) participation
                        .getPrimaryKey();
                participantData = participation.getParticipantData();
                logger.debug("participantData :" + participantData);
                if (null == participantData)
                    return null;
                pVO = new ParticipantDataValueObject();
                pVO.setPbaIndicator(participantData.getPbaIndicator());
                pVO.setMfcContractEnrollmentDate(participantData
                        .getMfcContractEnrollmentDate());
                pVO.setParticipantId(participantData.getParticipantId());
                // Two social security numbers are copied into separate fields: one held on the
                // participant data and one held on the participation record.
                pVO.setSocialSecurityNumber(participantData
                        .getSocialSecurityNumber());
                pVO.setParticipationSocialSecurityNumber(participation
                        .getSocialSecurityNumber());
                pVO.setProfileId(participationKey.getProfileId());
                pVO.setContractNumber(participationKey.getContractNumber());
                // Unlike the profile-key lookup, this result carries no trade suspension flag,
                // Roth start year, balance indicator or status code.
                pVO.setDefaultInvestmentOptionInd(participantData
                        .getDefaultInvestmentOptionInd());
                return pVO;
            }
        } catch (FinderException e) {
            return null;
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

        return null;
    }

    /**
     * Looks the participant up by participant id alone; the finder returns a single entity, whose
     * key then supplies profile id and contract number.
     */
    public ParticipantDataValueObject getParticipantDataValueObject(
            String participantId) {

        if (logger.isDebugEnabled()) {
            logger.debug("ParticipantContractTransactionBean:getParticipantDataValueObject"
                    + " : "
                    + participantId);
        }

        ParticipantData participantData = null;
        ParticipationEntity participation = null;
        ParticipantDataValueObject pVO = new ParticipantDataValueObject();
        try {
            if (participantId != null) {
                ParticipationEntityHome participationHome = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
                // An unknown participant id gives FinderException and so a null result below.
                participation = participationHome
                        .findByParticipantId(participantId);
                ParticipationEntityKey participationKey = (ParticipationEntityKey) participation
                        .getPrimaryKey();
                participantData = participation.getParticipantData();
                logger.debug("participantData :" + participantData);
                if (null == participantData)
                    return null;
                pVO = new ParticipantDataValueObject();
                pVO.setPbaIndicator(participantData.getPbaIndicator());
                pVO.setMfcContractEnrollmentDate(participantData
                        .getMfcContractEnrollmentDate());
                pVO.setParticipantId(participantData.getParticipantId());
                pVO.setSocialSecurityNumber(participantData
                        .getSocialSecurityNumber());
                pVO.setParticipationSocialSecurityNumber(participation
                        .getSocialSecurityNumber());
                pVO.setProfileId(participationKey.getProfileId());
                pVO.setContractNumber(participationKey.getContractNumber());
                // Fills the same fields as the participant-id-and-contract lookup, again without
                // trade suspension details.
                pVO.setDefaultInvestmentOptionInd(participantData
                        .getDefaultInvestmentOptionInd());
                return pVO;
            }
        } catch (FinderException e) {
            return null;
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }

        return null;
    }

    /**
     * Used to convert the value returned from the
     * getNYSEAvailabilityStatusAsOfNow() method into a String
     * that can be compared to the supported status codes.
     * 
     * @param status
     *            The status to convert.
     * @return A string code value that matches the ones supported by this class
     */
    protected String convertAvailabilityStatusToCode(AvailabilityStatus status) {
        // Availability now is tested before availability later today, so a status reporting both
        // maps to "O"; anything else maps to the closed code.
        if (status.isAvailable()) {
            return "O";
        } else if (status.isAvailableLaterToday()) {
            return "E";
        } else
            return NYSE_STATUS_CODE_CLOSED;
    }

    /**
     * Decides whether trading is still suspended by comparing calendar days only: now is given the
     * end date's hour, minute, second and millisecond, so the two calendars differ only in date.
     * For example, with an end date of tomorrow 09:00 and now today 15:30, now becomes today 09:00
     * and the end date is after it, giving true; an end date of yesterday gives false, and a null
     * date means no suspension.
     */
    protected boolean isTradeSuspended(Date dateValue) {
        if (dateValue == null)
            return false;

        String newYorkStockExchangeStatusCode = "";
        GregorianCalendar now = new GregorianCalendar();
        GregorianCalendar suspendedEndDate = new GregorianCalendar();
        suspendedEndDate.setTime(dateValue);
        // Copying the time fields makes an end date later today compare equal to now instead of
        // after it, which sends that case to the exchange status check below.
        now.set(GregorianCalendar.HOUR_OF_DAY, suspendedEndDate
                .get(GregorianCalendar.HOUR_OF_DAY));
        now.set(GregorianCalendar.MINUTE, suspendedEndDate
                .get(GregorianCalendar.MINUTE));
        now.set(GregorianCalendar.SECOND, suspendedEndDate
                .get(GregorianCalendar.SECOND));
        now.set(GregorianCalendar.MILLISECOND, suspendedEndDate
                .get(GregorianCalendar.MILLISECOND));
        // if after now, then trading still suspended
        if (suspendedEndDate.after(now))
            return true;
        // if before now, then trading has started
        if (suspendedEndDate.before(now))
            return false;
        // if now and NYSE is closed then trading has started
        AvailabilityStatus NYSEStatus = getNYSEAvailabilityStatusAsOfNow();
        newYorkStockExchangeStatusCode = convertAvailabilityStatusToCode(NYSEStatus);
        // On the end date itself, an exchange that is open ("O") or opens later today ("E") keeps
        // trading suspended, while a closed exchange ends the suspension.
        if (newYorkStockExchangeStatusCode
                .equals("O")
                || newYorkStockExchangeStatusCode
                        .equals("E"))
            return true;
        else if (newYorkStockExchangeStatusCode
                .equals(NYSE_STATUS_CODE_CLOSED))
            return false;

        return false;
    }

    /**
     * Sets the default investment indicator for a participant into Apollo
     * (participant balance table), for the default investment effective date
     * value for the specified participant within CSDB (participant contract).
     * 
     * @param principal The principal of the user performing the action.
     * @param profileId The profile id of the participant having the default investment
     *            effective date to be updated.
     * @param participantId The participant having the default investment indicator to be updated.
     * @param contractNumber The contract number of the participant having the default investment
     *            effective date to be updated.
     * @param isDefaultInvInApollo Whether the default investment indicator in Apollo
     *            has to be updated as well.
     */
    public void setParticipantDefaultInvestmentInd(CustomerServicePrincipal principal, String profileId, String participantId, 
                String contractNumber, boolean isDefaultInvInApollo) {
        if (logger.isDebugEnabled()) {
            logger.debug("ParticipantContractTransactionBean.setParticipantDefaultInvestmentInd> Entry.");
        }
        
		// Principals for which isCAR() is true leave both stores untouched and get no error.
		if (principal.isCAR() == true) {
			return;
		} 

        Date effectiveDate;
        // The status is read once and used both to classify the exchange and, when closed, to
        // supply its up time, so the two cannot disagree.
        AvailabilityStatus NYSEStatus = getNYSEAvailabilityStatusAsOfNow();
        // While the exchange is closed the indicator takes effect when it is next up.
        if (ParticipantContractTransactionBean.NYSE_STATUS_CODE_CLOSED.equals(convertAvailabilityStatusToCode(NYSEStatus))) {
            // Only a closed exchange defers the date; the else branch also covers the "E" code, so
            // a request made before a later opening today takes effect at once rather than at that
            // opening.
            effectiveDate = NYSEStatus.getUpTime();
        }
        else {
            // Update to true immediately
            effectiveDate = new Date();
        }
        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer("ParticipantContractTransactionBean.setParticipantDefaultInvestmentInd> Found default investment indicator effective date [")
                .append(effectiveDate).append("].").toString());
            logger.debug(new StringBuffer("ParticipantContractTransactionBean.setParticipantDefaultInvestmentInd> Update of apollo default investment indicator is ")
                .append(isDefaultInvInApollo ? "" : "not ").append("required.").toString());
        }
        
        // One DAO serves both updates, which always receive the same effective date.
        ParticipationDAO dao = new ParticipationDAO();
        // First update the default investment indicator found within the selected participant (if warranted).
        if (isDefaultInvInApollo) {
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuffer("ParticipantContractTransactionBean.setParticipantDefaultInvestmentInd> Updating Apollo for participantId [")
                    .append(participantId).append("], contractNumber [").append(contractNumber).append("] with effective date [")
                    .append(effectiveDate).append("].").toString());
            }
            // A SystemException here is logged and rethrown with the original as cause, which
            // stops the method before the second update runs.
            try {
                dao.updateApolloParticipantDefaultInvestmentInd(participantId, contractNumber, effectiveDate);
            }
            catch (SystemException e) {
                EJBException ejbEx = new EJBException(e);
                generalLog.error(e);               
                throw ejbEx;
            }
        }
        // Now update the default investment effective date within the selected participant.
        try {
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuffer("ParticipantContractTransactionBean.setParticipantDefaultInvestmentInd> Updating CSDB for profileID [")
                    .append(profileId).append("], contractNumber [").append(contractNumber).append("] with effective date [")
                    .append(effectiveDate).append("].").toString());
            }
            // Runs whether or not the first update was requested; if the first update was made, it
            // has already been issued when this one fails.
            dao.updateParticipantDefaultInvestmentInd(profileId, contractNumber, effectiveDate);
        }
        catch (DAOException e) {
            // Unlike the lookups above, this EJBException keeps the DAOException as its cause.
            EJBException ejbEx = new EJBException(e);
            generalLog.error(e);               
            throw ejbEx;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("ParticipantContractTransactionBean.setParticipantDefaultInvestmentInd> Exit.");
        }
    }
}
