/*
 * Works out, for one customer-service principal, profile id and contract id, a set of numeric
 * access reason codes and flags that say which account features the caller may use. It first
 * checks the principal against the profile and consults a shared cache. It then reads the
 * contract, participation, employee-contract, enrollment and portfolio entities and several DAOs,
 * collecting flags and balances in local variables. From these it builds three tiered codes in
 * order: contract level, then user level, then account level, each lower tier inheriting any
 * nonzero code from the tier above. Most feature codes are then chosen by if/else chains in which
 * the first failing test wins and 0 means nothing blocks the feature. The result is cached for ten
 * minutes, but only for participant principals that are not CARs.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.EnvironmentServiceDelegate;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.EnrollmentDAO;
import com.teldelor.pension.service.account.dao.ParticipantBenefitBaseDAO;
import com.teldelor.pension.service.account.dao.ParticipationDAO;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.ContractMoneyType;
import com.teldelor.pension.service.account.entity.EnrollmentEntity;
import com.teldelor.pension.service.account.entity.EnrollmentEntityHome;
import com.teldelor.pension.service.account.entity.EnrollmentEntityKey;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.entity.ParticipantData;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityHome;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityHome;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.ParticipantGiflData;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.entity.EmployeeContractEntity;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityHome;
import com.teldelor.pension.service.party.entity.EmployeeContractEntityKey;
import com.teldelor.pension.service.security.transaction.EZKSecurityException;
import com.teldelor.pension.util.ArrayUtility;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;

/**
 * Session EJB bean that implements the access control information transaction.
 */
public class AccessControlInformationTransactionBean extends BaseTransactionBean implements
        SessionBean {

	/**
	 * Serial version UID
	 */
	public static final long serialVersionUID = 124125123415234123L;
	
    /**
     * Scale-0 zero used with compareTo, which ignores scale, so it also matches balances stored as
     * 0.00.
     */
    private static final BigDecimal ZERO = new BigDecimal("0");
    
    /**
     * Codes written into the gateway option status by setParticipantGiflStatus: this one when the
     * deselection date is the far-future value, the next one for any other non-null deselection
     * date.
     */
    private static final String GIFL_ACTIVE_STATUS = "A";
    private static final String GIFL_DEACTIVATE_STATUS = "D";
    /**
     * The constructor
     */
    public AccessControlInformationTransactionBean() {
        super();
    }

    /**
     * Execute and return access control information. Results are cached for
     * participant users.
     * 
     * @param customerServicePrincipal
     *            security principal for the customer service user wanting
     *            access control information
     * @param profileId
     *            the profile id of the party whose access control information is
     *            desired. Can be null for instance where the requestor is not a
     *            PPT.
     * @param contractId
     *            the contract id of the contact whose access control
     *            information is desired. (eg. 123456)
     * @return the access control information for the given input parameters.
     */
    public AccessControlInformation execute(CustomerServicePrincipal customerServicePrincipal,
            String profileId, String contractId) throws AccountException {
        // The principal check runs before the cache lookup or any entity access, so a rejected
        // caller gets no cached result; the refusal is logged and thrown as the account package's
        // SecurityException.
        if (!validatePrincipalAgainstProfileId(customerServicePrincipal, profileId, false)) {

            String msg = "User " + customerServicePrincipal
                    + " not allowed to execute access control information transaction for "
                    + "profileId " + profileId + " and contractNumber " + contractId;
            generalLog.error(msg);
            throw new com.teldelor.pension.service.account.SecurityException(msg);
        }

        // Check if we need to consult the cache
        AccessControlInformation acInfo = (AccessControlInformation) Cache.getFromCache(AccessControlInformation.class.getName(),
                profileId + contractId);
        // The cache key is profileId concatenated with contractId, the same key used when the
        // result is stored at the end of this method; on a hit, whatever the cache holds is
        // returned and none of the steps below run.
        if (acInfo!=null) {
            return acInfo;
        }
        acInfo = new AccessControlInformation();
        AdditionalContractData contractEntityData = null;
        ParticipantData participantData = null;
        // The flags start permissive and are cleared by failed lookups below; partyIsParticipant
        // and alreadyWebEnrolled are also forced false when profileId is null, while
        // userValidForContract stays true in that case.
        boolean contractNumberValid = true;
        boolean partyIsParticipant = true;
        boolean userValidForContract = true;
        boolean alreadyWebEnrolled = true;
        boolean contractWithTeldelor = false;
        boolean isOptedOut = false;
        boolean employeeWebEnrolledInd = false;

        // Each code uses 0 for "no blocking reason". The user-level code starts from the
        // contract-level code and the account-level code starts from the user-level code, so one
        // nonzero contract code carries down to every account-gated feature.
        int highestPriorityContractLevelActionAccessReasonCode = 0;
        int highestPriorityUserLevelActionAccessReasonCode = 0;
        int highestPriorityAccountLevelActionAccessReasonCode = 0;
        ParticipationEntity participation = null;
        PortfolioEntity portfolio = null;
        EmployeeContractEntity empContractEntity = null;
        // These stay at 0.00 unless a portfolio is found in step 7; they are read later only by
        // the balance refinements of the transfer codes.
        BigDecimal totalBalance = new BigDecimal("0.00");
        BigDecimal pbaBalance = new BigDecimal("0.00");
        BigDecimal employeeBalance = new BigDecimal("0.00");
        ContractMoneyType[] moneyTypes = null;
        Date participantStatusEffDate = null;

        // 1. Contract Number valid
        try {
            // A FinderException here means no such contract: it sets contractNumberValid to false
            // instead of being thrown and leaves contractEntityData null. The contract-level code
            // then becomes CONTRACT_NUMBER_INVALID, so branches that run only when the
            // account-level code is 0 never read the null contract data.
            ContractEntityHome contractEntityHome = (ContractEntityHome) getHome(ContractEntityHome.class);
            ContractEntityKey contractEntityKey = new ContractEntityKey(contractId);
            ContractEntity contractEntity = contractEntityHome.findByPrimaryKey(contractEntityKey);
            contractEntityData = contractEntity.getAdditionalContractData();
            // 2. User valid for contract
            if (profileId != null)
            {
            	// Eligibility is tested only for a known profile; with a null profileId the user
            	// counts as valid for the contract.
            	userValidForContract = contractEntity.isEligible(profileId);
            }
            contractWithTeldelor = contractEntity.isContractWithTeldelor();
            moneyTypes = contractEntity.getContractMoneyTypes();
            // 3. Contract level details
            acInfo.setEmployerRestrictionCode(contractEntityData);
            acInfo.setContractStatusCode(contractEntityData.getStatusCode());
            acInfo.setProductId(contractEntity.getProductId());
            acInfo.setFundPackageSeries(contractEntity.getFundPackageSeries());
            acInfo.setProposalNumber(contractEntityData.getProposalNumber());
            acInfo.setContractGuaranteedIncomeForLife(contractEntityData
                    .isGuaranteedIncomeForLife());
            acInfo.setPBAAllowedByContract(contractEntityData.getPersonalBrokerageAccountFlag());
            acInfo.setDefinedBenefitContract(contractEntity.isDefinedBenefitContract());
            // The MTA flag is true only when the distribution channel equals the MTA constant; a
            // null channel gives false.
            acInfo.setMtaContract(AdditionalContractData.DISTRIBUTION_CHANNEL_MTA
                    .equals(contractEntityData.getDistributionChannel()));
            acInfo.setIloansAccessCode(contractEntityData.getIloansAccessIndicator());
            acInfo.setParticipantInitiateLoanAllowed(contractEntityData
                    .isParticipantInitiateLoanAllowed());
            acInfo.setOnlineLoansAllowed(contractEntityData.isOnlineLoanAllowed());
            acInfo.setLoanRecordKeepingFeatureOn(contractEntityData.isLoanRecordKeepingFeatureOn());

        } catch (javax.ejb.FinderException e) {
            contractNumberValid = false;
        } catch (java.rmi.RemoteException e) {
            // Remote failures are not treated as missing data: they are logged and rethrown as
            // EJBException, which ends the transaction before any caching.
            generalLog.error(e);
            throw new javax.ejb.EJBException(e.toString());
        }
        // 4. The party is a participant of the contract
        if (profileId != null) {
            try {
                // The participation key is built from profileId then contractId; a FinderException
                // from this lookup or from the employee-contract lookup below marks the party as
                // not a participant.
                ParticipationEntityHome participationEntityHome = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
                ParticipationEntityKey participationEntityKey = new ParticipationEntityKey(
                        profileId, contractId);
                participation = participationEntityHome.findByPrimaryKey(participationEntityKey);
                participantData = participation.getParticipantData();
                partyIsParticipant = true;
                
                acInfo.setParticipantGiflStatus(participantData.getGatewayOptionStatusCode());

                EmployeeContractEntityHome employeeContractEntityHome = (EmployeeContractEntityHome) getHome(EmployeeContractEntityHome.class);
                // The employee-contract key needs numeric ids, so a non-numeric profileId or
                // contractId throws NumberFormatException, which neither catch clause below
                // handles.
                EmployeeContractEntityKey empContractEntityKey = new EmployeeContractEntityKey(
                        new BigDecimal(profileId), Integer.valueOf(contractId));
                empContractEntity = employeeContractEntityHome
                        .findByPrimaryKey(empContractEntityKey);
                EmployeeContract empContract = empContractEntity.getEmployeeContract();
                if (empContract != null) {
                    // Only an exact "Y" sets each flag; null or any other value, or a null
                    // EmployeeContract, leaves both false. They matter only for an NT participant,
                    // further down.
                    if ("Y".equals(empContract.getAutoEnrollOptOutInd()))
                        isOptedOut = true;
                    if ("Y".equals(empContract.getWebEnrolledInd()))
                        employeeWebEnrolledInd = true;
                }

            } catch (javax.ejb.FinderException e) {
                // This also runs when the participation was found but the employee contract was
                // not; participantData then stays loaded even though partyIsParticipant is false.
                partyIsParticipant = false;
            } catch (java.rmi.RemoteException e) {
                generalLog.error(e);
                throw new javax.ejb.EJBException(e.toString());
            }
        } else {
            partyIsParticipant = false;
        }
        
        //If PPT set participant giflstatus
        if(partyIsParticipant)
        	setParticipantGiflStatus(acInfo,contractId,participantData.getParticipantId());

        // 5. Whether the party has already completed web enrollment.
        if (profileId != null) {
            try {
                // The enrollment key takes contractId first, the reverse order of the
                // participation key. A missing enrollment record counts as not enrolled; an
                // existing one counts only when isCompleted returns true.
                EnrollmentEntityHome enrollmentEntityHome = (EnrollmentEntityHome) getHome(EnrollmentEntityHome.class);
                EnrollmentEntityKey enrollmentEntityKey = new EnrollmentEntityKey(contractId,
                        profileId);
                EnrollmentEntity enrollmentEntity = enrollmentEntityHome
                        .findByPrimaryKey(enrollmentEntityKey);
                alreadyWebEnrolled = enrollmentEntity.isCompleted();
            } catch (javax.ejb.FinderException e) {
                // A missing enrollment is normal for a party that never started web enrollment, so
                // it clears the flag instead of aborting.
                alreadyWebEnrolled = false;
            } catch (java.rmi.RemoteException e) {
                generalLog.error(e);
                throw new javax.ejb.EJBException(e.toString());
            }
        } else {
            alreadyWebEnrolled = false;
        }

        // 6. Statement for most recent complete period closing date.
        if (contractEntityData != null)
            acInfo.setLastStatementPeriodEndDate(contractEntityData.getLastStatementPeriodEndDate());

        // 7. PPT User/CAR account balances (employee, employer and PBA).
        if (partyIsParticipant && participation != null) {
            // Unlike the earlier lookups, a missing portfolio is fatal here: a confirmed
            // participant without a portfolio aborts the transaction with an EJBException.
            try {
                PortfolioEntityHome portfolioEntityHome = (PortfolioEntityHome) getHome(PortfolioEntityHome.class);
                PortfolioEntityKey portfolioEntityKey = new PortfolioEntityKey(profileId,
                        contractId, participantData.getSocialSecurityNumber(),
                        participantData.getParticipantId());
                portfolio = portfolioEntityHome.findByPrimaryKey(portfolioEntityKey);
                // The total is employee plus employer balance; the PBA balance is kept apart so
                // later checks can compare it with the total. Example: employee 100.00 and
                // employer 50.00 give a total of 150.00.
                totalBalance = portfolio.getEmployeeBalance().add(portfolio.getEmployerBalance());
                pbaBalance = portfolio.getPersonalBrokerageAccountBalance();
                employeeBalance = portfolio.getEmployeeBalance();
                // True when either the employee or the employer balance is exactly zero, which
                // includes both being zero. Example: employee 0.00 and employer 75.00 give true.
                acInfo
                        .setBalanceInOnlyOneMoneyTypeCategory(((portfolio.getEmployeeBalance()
                                .compareTo(ZERO) == 0) || (portfolio.getEmployerBalance().compareTo(
                                ZERO) == 0)) ? true : false);
            } catch (javax.ejb.FinderException e) {
                generalLog.error(e);
                throw new javax.ejb.EJBException(e.toString());
            } catch (java.rmi.RemoteException e) {
                generalLog.error(e);
                throw new javax.ejb.EJBException(e.toString());
            }
        }

        if (profileId != null) {
            try {
                // Any exception from the census check, checked or not, is logged and wrapped in an
                // EJBException; the if/else simply copies censusInd into the flag.
                EnrollmentDAO enrollmentDAO = new EnrollmentDAO();
                boolean censusInd = enrollmentDAO.checkCensusEnrolled(contractId, profileId);
                if (censusInd) {
                    acInfo.setCensusEnrollment(true);
                } else {
                    acInfo.setCensusEnrollment(false);
                }
            } catch (Exception e) {
                generalLog.error("Unable to retrieve census ind", e);
                throw new EJBException(e);
            }
            
        }
        // The DAO is created even when the termination block below is skipped.
        ParticipationDAO participationDAO = new ParticipationDAO();
        boolean isUseronPostTerminationAccess;
        Integer contractID = null;
        // contractID stays null for an empty contract id, which skips the contract-service call
        // below; a non-numeric id makes Integer.parseInt throw here, outside any catch.
        if (!contractId.isEmpty()){
        	contractID = Integer.parseInt(contractId);
        }
        
        // This block needs participantData, which exists only when the participation lookup
        // succeeded; its flags must be set before the account-level code is computed, because
        // isParticipantStatusValid and isContractStatusDIValidAccess read them.
        if (profileId != null && participantData != null) {
            try {
                isUseronPostTerminationAccess = false;
                boolean DIUseronPostTerminationAccess =false;

                String participantStatus = participantData.getStatusCode();

                // Starts as the current time and keeps it unless the contract-service date parses
                // below.
                Calendar contractStatusEffDate = Calendar.getInstance();
                // Effective date of the participant's current status
                participantStatusEffDate = participationDAO.getParticipantStatusEffdate(
                        participantData.getParticipantId(), contractId,
                        participantData.getStatusCode());
                // With no effective date for the participant's current status, none of the
                // termination or DI flags are set here.
                if (participantStatusEffDate != null) {
                	String contractEffectiveDate =null;
                	String contractStatusCode =null;

                    // Both the status code and its effective date come from the contract service
                    // here, not from contractEntityData. A parse failure becomes an
                    // EZKSecurityException, which the outer catch then wraps in an EJBException.
                    if(contractID != null)
                    {
                    	//Fetching ContractStatusEffectiveDate from ContractService
                    	Map<ContractDetail, String> contractMap = ContractServiceDelegate.getInstance().getContractDetail(contractID, ArrayUtility.toUnsortedSet(new ContractDetail[]{ContractDetail.CONTRACT_STATUS_CODE, ContractDetail.CONTRACT_STATUS_EFFECTIVE_DATE}));
                    	contractEffectiveDate = contractMap.get(ContractDetail.CONTRACT_STATUS_EFFECTIVE_DATE);
                    	try {
        					// The effective date must be in yyyy-MM-dd form.
        					SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        					contractStatusEffDate.setTime(dateFormatter.parse(contractEffectiveDate));
                    	}catch (ParseException e) {
            				generalLog.error(e.getMessage(), e);
            				throw new EZKSecurityException("Exception during date parsing "+e.getMessage());
            			}
                    	contractStatusCode = contractMap.get(ContractDetail.CONTRACT_STATUS_CODE);
                    }
                    // For a DI contract the same post-termination month window is measured from
                    // the contract status effective date instead of the participant's.
                    if ("DI".equals(contractStatusCode))
                    {
                        acInfo.setContractStatusDI(true);
                        DIUseronPostTerminationAccess = checkUseronPostTerminationAccess(contractStatusEffDate.getTime(), contractStatusCode);
                    }

                    // Measures the window from the participant's status effective date. Example:
                    // if the parameter is 18 months and the status took effect 20 months ago, the
                    // window has closed and this is false.
                    isUseronPostTerminationAccess = checkUseronPostTerminationAccess(
                            participantStatusEffDate, participantStatus);

                    // Inside the window, a status of BT, RT, TT, AT or DI sets the participantData
                    // flag that isParticipantStatusValid needs to let these statuses through; the
                    // acInfo flag is set for all of them except DI.
                    if (isUseronPostTerminationAccess
                            && ("BT".equals(participantStatus) || "RT".equals(participantStatus)
                                    || "TT".equals(participantStatus)
                                    || "AT".equals(participantStatus) || "DI"
                                        .equals(participantStatus))) {

                        participantData.setUserOnPostTerminationAccess(true);
                        if (!"DI".equals(participantStatus))
                            acInfo.setUserOnPostTerminationAccess(true);
                        
                    }
                    // Outside the window, the same five statuses are marked as having an expired
                    // post-termination access period.
                    if (!isUseronPostTerminationAccess
                            && ("BT".equals(participantStatus) || "RT".equals(participantStatus)
                            		|| "TT".equals(participantStatus)
                            		|| "AT".equals(participantStatus) || "DI"
                                    .equals(participantStatus))) {
                        acInfo.setPostTerminationUserAccessExpired(true);
                    }

                    // A DI contract whose own window has closed is flagged on both objects; the
                    // participantData flag later makes the account-level code
                    // CONTRACT_STATUS_DI_ACCESS_EXPIRED.
                    if (acInfo.isContractStatusDI() && (!DIUseronPostTerminationAccess && "DI".equals(contractStatusCode))) {
                        acInfo.setContractDIstatusAccessError(true);
                    	participantData.setUserContractinDIandAccessExpired(true);
                    }
					
                }
            } catch (Exception e) {
                // Any failure in the termination checks, including a parse or business-parameter
                // failure, aborts the whole transaction.
                generalLog.error("Unable to retrieve if the user on Termination Period", e);
                throw new EJBException(e);
            }
        }
        // 8. Check if contract is unsigned or undetailed
        highestPriorityContractLevelActionAccessReasonCode = getHighestPriorityContractLevelActionAccessReasonCode(
                contractEntityData, contractNumberValid);
        // A CAR who is not a Super CAR and is viewing someone else's profile on a Teldelor
        // contract gets 3004. Because the user and account level codes inherit the contract level
        // code, this blocks every account action too.
        if (0 == highestPriorityContractLevelActionAccessReasonCode
                && customerServicePrincipal.containsRole("CAR")
                && !customerServicePrincipal.containsRole("Super CAR")
                && !customerServicePrincipal.getName().equals(profileId) && contractWithTeldelor) {
            // The CAR override applies only while the contract-level code is still 0, so an
            // earlier contract problem keeps priority over it.
            highestPriorityContractLevelActionAccessReasonCode = AccessControlInformation.CAR_TRYING_TO_ACCESS_A_CONTRACT_WITH_TELDELOR;
        }
        // Either the inherited contract-level code, or 3000 when the profile is not eligible for
        // the contract.
        highestPriorityUserLevelActionAccessReasonCode = getHighestPriorityUserLevelActionAccessReasonCode(
                highestPriorityContractLevelActionAccessReasonCode, userValidForContract);
        // Account-level checks run only when the user-level code is 0; they then look at
        // participation, DI expiry, participant status, PBA status and PBA data consistency in
        // that order.
        highestPriorityAccountLevelActionAccessReasonCode = getHighestPriorityAccountLevelActionAccessReasonCode(
                highestPriorityUserLevelActionAccessReasonCode, contractEntityData,
                participantData, partyIsParticipant, portfolio);

        // The MFC flag is computed only when all three codes are clear and the party is a
        // participant, so participantData and contractEntityData are both present.
        if (highestPriorityContractLevelActionAccessReasonCode == 0
                && highestPriorityUserLevelActionAccessReasonCode == 0
                && highestPriorityAccountLevelActionAccessReasonCode == 0 && partyIsParticipant) {
            if (isMfcEnrolleDateBeforeContractLastStmtPeriodDate(participantData,
                    contractEntityData)) {
                acInfo.setMfcDateBeforeContractLastStmtPeriodDate(true);
            }
        }

        // Logs the three tier codes at info level on every non-cached call.
        generalLog.info("HighestPriorityContractLevelActionAccessReasonCode: "
                + highestPriorityContractLevelActionAccessReasonCode);
        generalLog.info("HighestPriorityUserLevelActionAccessReasonCode: "
                + highestPriorityUserLevelActionAccessReasonCode);
        generalLog.info("HighestPriorityAccountLevelActionAccessReasonCode: "
                + highestPriorityAccountLevelActionAccessReasonCode);

        // 1. Contract view funds and internet enrollment access
        acInfo.setContractViewFundsAccessReasonCode(highestPriorityContractLevelActionAccessReasonCode);
        acInfo.setIEnrollmentAccessReasonCode(highestPriorityUserLevelActionAccessReasonCode);
        // The internet-enrollment code is the user-level code after
        // getContractStatusForEnrollment, which turns the not-active-frozen-nor-discontinued code
        // into 0 for PS, DC, PC and CA contracts and into the enrollment-status code for others.
        acInfo.setIEnrollmentAccessReasonCode(getContractStatusForEnrollment(
                highestPriorityUserLevelActionAccessReasonCode, contractEntityData));

        // Later assignments overwrite earlier ones, so the MTA test wins over the others. Example:
        // a participant without census enrollment gets ALREADY_PARTICIPANT, but on an MTA contract
        // the code ends as the MTA membership code.
        if (acInfo.isIEnrollmentAccessAllowed()) {

            if (partyIsParticipant) {
                if (!acInfo.isCensusEnrollment()) {
                    acInfo.setIEnrollmentAccessReasonCode(AccessControlInformation.ALREADY_PARTICIPANT);
                } else if ("DI".equalsIgnoreCase(participantData.getStatusCode())) {
                    acInfo.setIEnrollmentAccessReasonCode(AccessControlInformation.ALREADY_PARTICIPANT);
                } else if (alreadyWebEnrolled) {
                    acInfo.setIEnrollmentAccessReasonCode(AccessControlInformation.PRE_ENROLLED);
                }

            } else {
                if (alreadyWebEnrolled) {
                    acInfo.setIEnrollmentAccessReasonCode(AccessControlInformation.PRE_ENROLLED);
                }
            }

            // MTA enrollment
            if (AdditionalContractData.DISTRIBUTION_CHANNEL_MTA.equals(contractEntityData
                    .getDistributionChannel())) {
                acInfo.setIEnrollmentAccessReasonCode(AccessControlInformation.MEMBER_OF_MICHIGAN_TOWNSHIP_ASSOCIATION);
            }

        }

        // An NT participant always ends with enrollment code 0, whatever was set above, and may
        // enroll online only if neither web-enrolled nor opted out in the employee contract.
        if (partyIsParticipant && "NT".equals(participantData.getStatusCode())) {
            acInfo.setParticipantStatusNT(true);
            acInfo.setIEnrollmentAccessReasonCode(0);
            if (!employeeWebEnrolledInd && !isOptedOut) {
                acInfo.setIEnrollmentAllowedForNTPPT(true);
            } else {
                acInfo.setIEnrollmentAllowedForNTPPT(false);
            }
        } else {
            acInfo.setParticipantStatusNT(false);
        }
        // 2. Account balance access
        acInfo.setAccountBalanceAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);

        // 3. Investment instruction inquiry access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            // When the account-level code is 0 this setter is not called, so the code keeps the
            // value AccessControlInformation starts with.
            acInfo
                    .setInvestmentInstructionInquiryAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        }

        // 4. Loan inquiry access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            // Reading contractEntityData is safe in the else branch: a 0 account-level code
            // requires a valid contract, so the contract data was loaded.
            acInfo.setLoanInquiryAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        } else if (!contractEntityData.getLoansAllowed()) {
            acInfo.setLoanInquiryAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_LOANS);
        }

        // 5. Take a loan access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            acInfo.setTakeALoanAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        } else if (!contractEntityData.getLoansAllowed()) {
            acInfo.setTakeALoanAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_LOANS);
        }

        // 6. View statements access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            // Frozen statements block viewing only when no account-level reason already applies.
            acInfo.setViewStatementsAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        } else if (contractEntityData.getStatementsFrozen()) {
            acInfo.setViewStatementsAccessReasonCode(AccessControlInformation.STATEMENTS_FROM_PSI_UNAVAILABLE);
        }

        // 7. Participant view funds access
        if (!contractNumberValid) {
            // Participant view-funds uses its own chain instead of the tiered codes: contract
            // validity first, so later tests never see a null contractEntityData. The PE
            // temporary-unavailability test and the account-level PBA tests are not part of it.
            acInfo.setParticipantViewFundsAccessReasonCode(AccessControlInformation.CONTRACT_NUMBER_INVALID);
        } else if (isInternetNotAllowedForContract(contractEntityData)) {
            acInfo.setParticipantViewFundsAccessReasonCode(AccessControlInformation.CONTRACT_HAS_NO_INTERNET_ACCESS);
        } else if (!isContractStatusValidForViewFunds(contractEntityData)) {
            acInfo.setParticipantViewFundsAccessReasonCode(AccessControlInformation.CONTRACT_IS_NOT_VALID_FOR_VIEW_FUNDS);
        } else if (customerServicePrincipal.containsRole("CAR")
                && !customerServicePrincipal.containsRole("Super CAR")
                && !customerServicePrincipal.getName().equals(profileId) && contractWithTeldelor) {
            acInfo.setParticipantViewFundsAccessReasonCode(AccessControlInformation.CAR_TRYING_TO_ACCESS_A_CONTRACT_WITH_TELDELOR);
        } else if (!userValidForContract) {
            // The same 3000 code that the user-level tier gives an ineligible profile.
            acInfo.setParticipantViewFundsAccessReasonCode(3000);
        } else if (partyIsParticipant && !isParticipantStatusValid(participantData)) {
            // Participant status is tested only for participants; a non-participant with an
            // eligible profile keeps whatever the object starts with.
            acInfo.setParticipantViewFundsAccessReasonCode(AccessControlInformation.PARTICIPANT_STATUS_INVALID);
        }

        // Available-funds access mirrors participant view-funds exactly.
        acInfo.setAvailableFundsAccessReasonCode(acInfo.getParticipantViewFundsAccessReasonCode());

        // 8. Withdrawal access
        acInfo.setMakeWithdrawalAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);

        // 9. Modify future contribution levels access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            // A 0 account-level code implies a participant, so participantData is non-null for the
            // status tests in this chain.
            acInfo
                    .setModifyFutureContributionLevelAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        } else if (isContractStatusDiscontinued(contractEntityData)) {
            acInfo
                    .setModifyFutureContributionLevelAccessReasonCode(AccessControlInformation.CONTRACT_STATUS_DISCONTINUED);
        } else if (!isParticipantStatusActive(participantData)) {
            // Only participant status AC counts as active here.
            acInfo.setModifyFutureContributionLevelAccessReasonCode(AccessControlInformation.PARTICIPANT_STATUS_IS_NOT_ACTIVE);
        }

        // 10. Inter-account transfer nav bar access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            // The first failing test sets the nav-bar code: account tier, then AC contract status,
            // web employer-money change, account update, participant status, then instructions on
            // file.
            acInfo
                    .setInterAccountTransferNavBarAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        }
        // Return 3101
        else if (!isContractStatusActive(contractEntityData)) {
            acInfo
                    .setInterAccountTransferNavBarAccessReasonCode(AccessControlInformation.CONTRACT_STATUS_IS_NOT_ACTIVE);
        }

        // Return 3103
        else if (!isContractAllowsWebEmployerMoneyChange(contractEntityData)) {
            acInfo
                    .setInterAccountTransferNavBarAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_WEB_EMPLOYER_MONEY_CHANGE);
        }

        // Return 3102
        else if (!isContractAllowsAccountUpdate(contractEntityData)) {
            acInfo
                    .setInterAccountTransferNavBarAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_ACCOUNT_UPDATE);
        } else if (!isParticipantStatusValidForAccountUpdate(participantData)) {
            acInfo.setInterAccountTransferNavBarAccessReasonCode(AccessControlInformation.PARTICIPANT_STATUS_INVALID_FOR_ACCOUNT_UPDATE);
        }
        // Return 3105
        else if (!isParticipantHasInstructionsOnFile(participantData)) {
            acInfo
                    .setInterAccountTransferNavBarAccessReasonCode(AccessControlInformation.PARTICIPANT_HAS_NO_INSTRUCTIONS_ON_FILE);
        }

        // The transfer code starts as the nav-bar code and is refined by balance checks only while
        // it is still 0.
        acInfo.setInterAccountTransferAccessReasonCode(acInfo
                .getInterAccountTransferNavBarAccessReasonCode());

        if (acInfo.getInterAccountTransferAccessReasonCode() == 0) {
            // Example: total 0.00 gives the zero-balance code; employee 0.00, employer 200.00 and
            // PBA 200.00 give the fully-in-PBA code, because the total equals the PBA balance.
            if (totalBalance.compareTo(new BigDecimal("0.00")) == 0) {
                acInfo.setInterAccountTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_ZERO_BALANCE);
            } else if (totalBalance.compareTo(pbaBalance) == 0) {
                acInfo
                        .setInterAccountTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_FULLY_INVESTED_IN_PBA);
            } else if (contractEntityData.isEmployerMoneyRestrictionFull()
                    && employeeBalance.compareTo(ZERO_2_DECIMAL_PLACES) == 0) {
                acInfo.setInterAccountTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_FULL_CLII_AND_NO_EE_BALANCE);
            } else if (contractEntityData.isEmployerMoneyRestrictionPartial()
                    && employeeBalance.compareTo(ZERO_2_DECIMAL_PLACES) == 0) {
                // With a partial restriction and no employee money, the transfer stays allowed
                // only if some holding line uses an employer money type that has no contract-level
                // control.
                if (!checkForUsableMoneyTypes(moneyTypes, portfolio)) {
                    acInfo.setInterAccountTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_FULL_CLII_AND_NO_EE_BALANCE);
                }
            }
        }

        // 11. Investment instruction update access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            // Unlike the inter-account chain, contract status CA is accepted here as well as AC.
            acInfo
                    .setInvestmentInstructionUpdateAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        } else if (!isContractStatusActive(contractEntityData)
                && !isContractStatusApproved(contractEntityData)) {
            acInfo
                    .setInvestmentInstructionUpdateAccessReasonCode(AccessControlInformation.CONTRACT_STATUS_IS_NOT_ACTIVE_OR_APPROVED);
        } else if (!isContractAllowsWebEmployerMoneyChange(contractEntityData)) {
            acInfo
                    .setInvestmentInstructionUpdateAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_WEB_EMPLOYER_MONEY_CHANGE);
        } else if (!isContractAllowsAccountUpdate(contractEntityData)) {
            acInfo
                    .setInvestmentInstructionUpdateAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_ACCOUNT_UPDATE);
        } else if (!isParticipantStatusValidForAccountUpdate(participantData)) {
            acInfo.setInvestmentInstructionUpdateAccessReasonCode(AccessControlInformation.PARTICIPANT_STATUS_INVALID_FOR_ACCOUNT_UPDATE);
        } else if (!isParticipantHasInstructionsOnFile(participantData)) {
            acInfo
                    .setInvestmentInstructionUpdateAccessReasonCode(AccessControlInformation.PARTICIPANT_HAS_NO_INSTRUCTIONS_ON_FILE);
        }

        // 12. Fund-to-fund transfer nav bar access
        if (highestPriorityAccountLevelActionAccessReasonCode != 0) {
            // Same order as the inter-account nav bar, but without the web employer-money change
            // test.
            acInfo
                    .setFundToFundTransferNavBarAccessReasonCode(highestPriorityAccountLevelActionAccessReasonCode);
        } else if (!isContractStatusActive(contractEntityData)) {
            acInfo
                    .setFundToFundTransferNavBarAccessReasonCode(AccessControlInformation.CONTRACT_STATUS_IS_NOT_ACTIVE);
        } else if (!isContractAllowsAccountUpdate(contractEntityData)) {
            acInfo
                    .setFundToFundTransferNavBarAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_ACCOUNT_UPDATE);
        } else if (!isParticipantStatusValidForAccountUpdate(participantData)) {
            acInfo.setFundToFundTransferNavBarAccessReasonCode(AccessControlInformation.PARTICIPANT_STATUS_INVALID_FOR_ACCOUNT_UPDATE);
        } else if (!isParticipantHasInstructionsOnFile(participantData)) {
            acInfo
                    .setFundToFundTransferNavBarAccessReasonCode(AccessControlInformation.PARTICIPANT_HAS_NO_INSTRUCTIONS_ON_FILE);
        }

        // Same refinement as for the inter-account transfer: the balance checks run only when the
        // nav-bar code left it at 0.
        acInfo.setFundToFundTransferAccessReasonCode(acInfo
                .getFundToFundTransferNavBarAccessReasonCode());

        if (acInfo.getFundToFundTransferAccessReasonCode() == 0) {

            if (totalBalance.compareTo(new BigDecimal("0.00")) == 0) {
                acInfo.setFundToFundTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_ZERO_BALANCE);
            } else if (totalBalance.compareTo(pbaBalance) == 0) {
                acInfo
                        .setFundToFundTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_FULLY_INVESTED_IN_PBA);
            } else if (contractEntityData.isEmployerMoneyRestrictionFull()
                    && employeeBalance.compareTo(ZERO_2_DECIMAL_PLACES) == 0) {
                acInfo.setFundToFundTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_FULL_CLII_AND_NO_EE_BALANCE);
            } else if (contractEntityData.isEmployerMoneyRestrictionPartial()
                    && employeeBalance.compareTo(ZERO_2_DECIMAL_PLACES) == 0) {
                if (!checkForUsableMoneyTypes(moneyTypes, portfolio)) {
                    acInfo.setFundToFundTransferAccessReasonCode(AccessControlInformation.ACCOUNT_REBALANCE_DENIED_FOR_FULL_CLII_AND_NO_EE_BALANCE);
                }
            }
        }

        // M-Power seek advice access
        checkMPowerSeekAdvice(contractId, profileId, acInfo,
                highestPriorityAccountLevelActionAccessReasonCode, contractEntityData,
                participantData);

        // M-Power auto execute access
        checkMPowerAutoExecute(acInfo, contractEntityData, participantData, portfolio,
                highestPriorityAccountLevelActionAccessReasonCode);

        // ROTH Access

        try {
            // The same DAO check runs twice with the flag true and then false; the false result
            // feeds the NoExpiryCheck setter. Failures here are rethrown as AccountException
            // instead of EJBException.
            boolean contractRothTrueResult = ContractDAO.checkContractMoneyType(Integer
                    .parseInt(contractId), "EEROT", true);
            acInfo.setContractRothAccessAllowed(contractRothTrueResult);
            boolean contractRothFalseResult = ContractDAO.checkContractMoneyType(Integer
                    .parseInt(contractId), "EEROT", false);
            acInfo.setContractRothAccessAllowedNoExpiryCheck(contractRothFalseResult);
        } catch (Exception e) {
            generalLog.error(e);
            throw new AccountException(e.toString());
        }

        // 13. If there are no access errors, determine access for withdrawals
        // and termination
        
        if(highestPriorityContractLevelActionAccessReasonCode == 0
                && highestPriorityUserLevelActionAccessReasonCode == 0
                && highestPriorityAccountLevelActionAccessReasonCode == 0){            
            // Withdrawal and termination permissions are evaluated only when all three tier codes
            // are 0, which ensures both data objects exist; otherwise the object's initial values
            // stay.
            acInfo.setWithdrawalAllowed(isWithdrawalAllowed(contractEntityData,participantData));
            acInfo.setTerminationAllowed(isTerminationAllowed(participantData));
        }
                

        // 14. Deferral reporting access
        try {
            // Any failure reading the deferral indicator aborts the transaction.
            boolean contractAllowsDeferralReporting = ContractDAO
                    .getDeferralInstructionInd(contractId);
            acInfo.setContractAllowsDeferralReporting(contractAllowsDeferralReporting);
        } catch (Exception e) {
            generalLog.error(e);
            throw new javax.ejb.EJBException(e);
        }

        // Cache the object only for a Participant
        if ((!customerServicePrincipal.isCAR() && customerServicePrincipal.containsRole("Participant"))) {
            // Only non-CAR participant principals get cached, with a ten-minute expiry; other
            // callers are recomputed on every call, although the lookup at the top still runs for
            // them.
            Cache.cacheObject(AccessControlInformation.class.getName(), profileId + contractId, acInfo, Cache.TEN_MINUTE_CACHE_EXPIRY);
        }

        return acInfo;
    }

    // Method to determine if the Participant should be allowed to access any
    // data post Termination period

    public boolean checkUseronPostTerminationAccess(Date participantStatusEffDate,
            String statusCode) {
        // Returns true while the current time is before the status effective date plus the
        // configured number of months; a null date gives false without reading the parameter.
        boolean returnValue = false;
        if (participantStatusEffDate != null) {
            Calendar now = Calendar.getInstance();
            Calendar accessEndDate = Calendar.getInstance();

            int accessDuration = 0;
            try {
                // Get the value from BusinessParam
                Map<String, String> businessParam = EnvironmentServiceDelegate.getInstance()
                        .getBusinessParamMap();
                // The month count is read from the business parameter map on every call; a missing
                // or non-numeric value throws, which is wrapped in an EJBException.
                accessDuration = Integer.parseInt(businessParam
                        .get("ACCESS_PERIOD_POST_TERMINATION_IN_MONTHS"));
                accessEndDate.setTime(participantStatusEffDate);
            } catch (Exception e) {
                generalLog.error("Unable to retrieve the value from BusinessParam", e);
                throw new EJBException(e);
            }
            // Calendar.add moves by whole months, clamping the day to the end of a shorter month,
            // and before is strict, so the exact end instant already counts as expired.
            accessEndDate.add(Calendar.MONTH, accessDuration);
            if (now.before(accessEndDate)) {
                returnValue = true;
            }
        }
        return returnValue;
    }
    
    /**
     * Order sets priority: invalid contract number first, so later tests never see null contract
     * data; then internet status NA, then PE, then a status outside the seven accepted codes.
     */
    private int getHighestPriorityContractLevelActionAccessReasonCode(
            AdditionalContractData contractEntityData, boolean contractNumberValid) {
        int result = 0;
        if (!contractNumberValid) {
            result = AccessControlInformation.CONTRACT_NUMBER_INVALID;
        }
        // Internet Status Code NA
        else if (isInternetNotAllowedForContract(contractEntityData)) {
            result = AccessControlInformation.CONTRACT_HAS_NO_INTERNET_ACCESS;
        }

        // Internet Status Code PE
        else if (isInternetStatusTemporarilyUnavailable(contractEntityData)) {
            result = AccessControlInformation.CONTRACT_ACCESS_TEMPORARILY_UNAVAILABLE;
        }

        else if (!isContractStatusActiveFrozenDiscontinutedApprovedSignedDetailsCompletePendingContractApproval(contractEntityData)) {
            result = AccessControlInformation.CONTRACT_IS_NOT_ACTIVE_FROZEN_NOR_DISCONTINUED;
        }
        return result;
    }

    /**
     * Adds only the profile-eligibility test, returning 3000 when the profile is not eligible and
     * the contract-level code is 0.
     */
    private int getHighestPriorityUserLevelActionAccessReasonCode(
            int highestPriorityContractLevelActionAccessReasonCode, boolean userValidForContract) {
        int result = highestPriorityContractLevelActionAccessReasonCode;
        if (result == 0) {
            if (!userValidForContract) {
                result = 3000;
            }
        }
        return result;
    }

    /**
     * Runs only when the user-level code is 0, which implies a valid contract; a non-participant
     * stops at the first test, so participantData and portfolio are dereferenced only for
     * participants.
     */
    private int getHighestPriorityAccountLevelActionAccessReasonCode(
            int highestPriorityUserLevelActionAccessReasonCode,
            AdditionalContractData contractEntityData, ParticipantData participantData,
            boolean partyIsParticipant, PortfolioEntity portfolio) {
        int result = highestPriorityUserLevelActionAccessReasonCode;
        if (result == 0) {
            if (!partyIsParticipant) {
                result = AccessControlInformation.PARTICIPANT_NOT_VALID_FOR_CONTRACT;
            }
            // contract is discontinued and the access period has expired
            else if (!isContractStatusDIValidAccess(participantData)) {
                result = AccessControlInformation.CONTRACT_STATUS_DI_ACCESS_EXPIRED;
            }
            // participant status does not allow access
            else if (!isParticipantStatusValid(participantData)) {
                result = AccessControlInformation.PARTICIPANT_STATUS_INVALID;
            }
            // pba is frozen
            else if (isParticipantPBAFrozen(participantData)) {
                result = AccessControlInformation.PARTICIPANT_PBA_STATUS_FROZEN;
            }
            // pba is not blank nor frozen
            else if (isParticipantPBANotBlankNorFrozen(participantData)) {
                result = AccessControlInformation.PARTICIPANT_PBA_STATUS_NOT_BLANK_NOR_FROZEN;
            }

            // Inconsistent portfolio data when opening PBA
            else if (!isPbaConsistent(portfolio)) {
                result = AccessControlInformation.PARTICIPANT_PBA_DATA_IS_INCONSISTENT;
            }
        }
        return result;
    }

    private boolean isInternetNotAllowedForContract(AdditionalContractData contractEntityData) {
        // A null internet status code gives false, since the literal is compared against it.
        String contractInternetStatusCode = contractEntityData.getInternetStatusCode();

        if ("NA".equals(contractInternetStatusCode)) {
            return true;
        }

        return false;
    }

    private boolean isInternetStatusTemporarilyUnavailable(
            AdditionalContractData contractEntityData) {
        String contractInternetStatusCode = contractEntityData.getInternetStatusCode();

        // PE marks a temporary outage; this is tested after NA, so NA wins if both were possible.
        if ("PE"
                .equals(contractInternetStatusCode)) {
            return true;
        }

        return false;
    }

    private boolean isContractStatusActive(AdditionalContractData contractEntityData) {
        String contractStatusCode = contractEntityData.getStatusCode();
        if ("AC".equals(contractStatusCode)) {
            return true;
        }
        return false;
    }

    private boolean isContractStatusApproved(AdditionalContractData contractEntityData) {
        String contractStatusCode = contractEntityData.getStatusCode();
        if ("CA".equals(contractStatusCode)) {
            return true;
        }
        return false;
    }

    private boolean isContractStatusDiscontinued(AdditionalContractData contractEntityData) {
        String contractStatusCode = contractEntityData.getStatusCode();
        if ("DI".equals(contractStatusCode)) {
            return true;
        }
        return false;
    }

    /**
     * Accepts AC, CF, DI and CA; a null status code matches none.
     */
    private boolean isContractStatusActiveFrozenOrDiscontinuedOrApproved(
            AdditionalContractData contractEntityData) {
        String contractStatusCode = contractEntityData.getStatusCode();
        if (isContractStatusActive(contractEntityData)
                || "CF".equals(contractStatusCode)
                || "DI".equals(contractStatusCode)
                || "CA".equals(contractStatusCode)) {
            return true;
        }
        return false;
    }

    private boolean isContractStatusActiveFrozenDiscontinutedApprovedSignedDetailsCompletePendingContractApproval(
            AdditionalContractData contractEntityData) {
        String contractStatusCode = contractEntityData.getStatusCode();
        // Extends the previous set with PS, DC and PC, seven codes in all; any other code gives
        // CONTRACT_IS_NOT_ACTIVE_FROZEN_NOR_DISCONTINUED.
        if (isContractStatusActiveFrozenOrDiscontinuedOrApproved(contractEntityData)
                || "PS".equals(contractStatusCode)
                || "DC".equals(contractStatusCode)
                || "PC".equals(contractStatusCode)) {
            return true;
        }
        return false;
    }

    private boolean isContractStatusValidForViewFunds(AdditionalContractData contractEntityData) {
        String contractStatusCode = contractEntityData.getStatusCode();
        // Accepts the same seven codes as the contract-level status check, so both tests reject
        // the same statuses.
        if (isContractStatusActiveFrozenOrDiscontinuedOrApproved(contractEntityData)
                || "PS".equals(contractStatusCode)
                || "DC".equals(contractStatusCode)
                || "PC".equals(contractStatusCode)
                || "CA".equals(contractStatusCode)) {
            return true;
        }
        return false;
    }

    private boolean isParticipantStatusValid(ParticipantData participantData) {
        String participantStatusCode = participantData.getStatusCode();
        boolean participantStatusValid = false;
        try {
            // DT is always rejected; BT, RT, TT, AT and DI pass only when execute set the
            // post-termination flag, and a DI-expired flag rejects any status. An exception is
            // logged and yields false.
            if ("DT".equals(participantStatusCode)) {
                return false;
            }

            else if ("BT".equals(participantStatusCode)
                    || "RT".equals(participantStatusCode)
                    || "TT".equals(participantStatusCode)
                    || "AT".equals(participantStatusCode)
                    || "DI".equals(participantStatusCode)) {

                if (!participantData.isUserOnPostTerminationAccess()) {
                    return false;
                }
            }
            if (participantData.isUserContractinDIandAccessExpired()) {
                return false;
            }
            participantStatusValid = true;
        } catch (Exception e) {
            generalLog.error("Exception occured in isParticipantStatusValid", e);

        }
        return participantStatusValid;
    }

    private boolean isContractStatusDIValidAccess(ParticipantData participantData) {
        // Reads the flag that execute sets when a DI contract's post-termination window has
        // closed.
        if (participantData.isUserContractinDIandAccessExpired()) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isParticipantStatusActive(ParticipantData participantData) {
        String participantStatusCode = participantData.getStatusCode();
        if ("AC".equals(participantStatusCode)) {
            return true;
        }
        return false;
    }

    private boolean isParticipantPBAFrozen(ParticipantData participantData) {
        // The exact string FZ, without trimming, means frozen.
        if ("FZ".equals(participantData.getPbaStatusCode())) {
            return true;
        }
        return false;
    }

    private boolean isParticipantPBANotBlankNorFrozen(ParticipantData participantData) {
        String participantStatusCode = participantData.getPbaStatusCode();
        // Null or blank PBA status means no PBA activity; after trimming, FZ is left to the frozen
        // check, and any other value yields the not-blank-nor-frozen code.
        if (participantStatusCode == null || participantStatusCode.trim().equals(""))
            return false;
        else {
            if (participantStatusCode.trim().equals("FZ")) {
                return false;
            } else {
                return true;
            }
        }
    }

    private void checkMPowerSeekAdvice(String contractId, String profileId,
            AccessControlInformation acInfo, int actionAccessReasonCode,
            AdditionalContractData contractEntityData, ParticipantData participantData) {
        // Order sets priority: account tier, web employer-money change, any CLII employer-money
        // restriction, AC contract status, advice feature, participant status. If every test
        // passes, the code keeps the object's initial value.
        if (actionAccessReasonCode != 0) {
            acInfo.setMPowerSeekAdviceAccessReasonCode(actionAccessReasonCode);
        } else if (!contractEntityData.getWebEmployerMoneyChangeAllowed()) {
            acInfo.setMPowerSeekAdviceAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_WEB_EMPLOYER_MONEY_CHANGE);
        } else if (!contractEntityData.isEmployerMoneyRestrictionNone()) {
            acInfo.setMPowerSeekAdviceAccessReasonCode(AccessControlInformation.CONTRACT_HAS_CLII_EMPLOYER_MONEY_RESTRICTION);
        } else if (!isContractStatusActive(contractEntityData)) {
            acInfo.setMPowerSeekAdviceAccessReasonCode(AccessControlInformation.CONTRACT_STATUS_IS_NOT_ACTIVE);
        } else if (!contractEntityData.getInvestmentAdviceAllowed()) {
            acInfo.setMPowerSeekAdviceAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_HAVE_ADVICE_FEATURE);
        } else if (!isParticipantStatusValidForAccountUpdate(participantData)) {
            acInfo.setMPowerSeekAdviceAccessReasonCode(AccessControlInformation.PARTICIPANT_STATUS_INVALID_FOR_ACCOUNT_UPDATE);
        } 

    }

    private boolean isContractAllowsWebEmployerMoneyChange(
            AdditionalContractData contractEntityData) {
        // Reads the same contract flag that the M-Power checks test directly.
        return contractEntityData.getWebEmployerMoneyChangeAllowed();
    }

    private boolean isContractAllowsAccountUpdate(AdditionalContractData contractEntityData) {
        // Account update needs both web investment instructions and web inter-account transfers to
        // be allowed by the contract.
        return contractEntityData.getWebInvestmentInstructionAllowed()
                && contractEntityData.getWebInterAccountTransferAllowed();
    }

    private boolean isParticipantStatusValidForAccountUpdate(ParticipantData participantData) {
        String participantStatusCode = participantData.getStatusCode();
        // Compares case-insensitively against the shared list from ParticipantData; a null status
        // matches nothing and gives false.
        for (String validParticipantStatusCode : ParticipantData
                .getValidParticipantCodeListForInvestmentChanges()) {
            if (validParticipantStatusCode.equalsIgnoreCase(participantStatusCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 
     * Handle PBA consistency: a PBA balance without a PBA account is
     * inconsistent.
     * 
     * @param portfolio
     * @return
     */
    private boolean isPbaConsistent(PortfolioEntity portfolio) {
        boolean consistent = true;
        try {
            // Inconsistent means no PBA account id yet a positive PBA balance. Example: account id
            // 0 with balance 25.00 gives false; id 0 with balance 0.00 stays consistent.
            if (!isPbaAccountExist(portfolio)
                    && portfolio.getPersonalBrokerageAccountBalance().compareTo(ZERO) > 0) {
                consistent = false;
            }
        } catch (java.rmi.RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e);
        }
        return consistent;
    }

    /**
     * Returns whether a PBA account is created or not
     * 
     * @param portolio
     * @return
     */
    private boolean isPbaAccountExist(PortfolioEntity portolio) {

        boolean result = true;

        try {
            // A PBA account id equal to zero means no PBA account exists.
            if (portolio.getPersonalBrokerageAccountId().compareTo(ZERO) == 0) {
                result = false;
            }
        } catch (java.rmi.RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e);
        }

        return result;
    }

    /**
     * This method check mPower auto execute access condition.
     * 
     * @param acInfo
     * @param contractEntityData
     * @param participantData
     * @param portfolioEntity
     * @param actionAccessReasonCode
     */
    private void checkMPowerAutoExecute(AccessControlInformation acInfo,
            AdditionalContractData contractEntityData, ParticipantData participantData,
            PortfolioEntity portfolioEntity, int actionAccessReasonCode) {
        // Extends the seek-advice chain with account update, then a PBA account, then instructions
        // on file; a participant with a PBA is denied before the instructions test.
        if (actionAccessReasonCode != 0) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(actionAccessReasonCode);
            // Web Employer Money Change Not Allowed
        } else if (!contractEntityData.getWebEmployerMoneyChangeAllowed()) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_WEB_EMPLOYER_MONEY_CHANGE);
        } else if (!contractEntityData.isEmployerMoneyRestrictionNone()) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.CONTRACT_HAS_CLII_EMPLOYER_MONEY_RESTRICTION);
        } else if (!isContractStatusActive(contractEntityData)) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.CONTRACT_STATUS_IS_NOT_ACTIVE);
        } else if (!contractEntityData.getInvestmentAdviceAllowed()) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_HAVE_ADVICE_FEATURE);
        } else if (!isContractAllowsAccountUpdate(contractEntityData)) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.CONTRACT_DOES_NOT_ALLOW_ACCOUNT_UPDATE);
        } else if (!isParticipantStatusValidForAccountUpdate(participantData)) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.PARTICIPANT_STATUS_INVALID_FOR_ACCOUNT_UPDATE);
        } else if (isPbaAccountExist(portfolioEntity)) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.PARTICIPANT_HAS_A_PBA_ACCOUNT);
        } else if (!isParticipantHasInstructionsOnFile(participantData)) {
            acInfo.setMPowerAdviceAutoExecuteAccessReasonCode(AccessControlInformation.PARTICIPANT_HAS_NO_INSTRUCTIONS_ON_FILE);
        } 
        // Warning message check
        if (acInfo.isMPowerSeekAdviceAccessAllowed()
                && !acInfo.isMPowerAdviceAutoExecuteAccessAllowed()) {
            if (isPbaAccountExist(portfolioEntity)) {
                acInfo.setMPowerAdviceAutoExecuteWarningReasonCode(AccessControlInformation.MPOWER_AUTO_EXECUTE_DENIED_FOR_PBA_ACCOUNT_HOLDERS);
            } else {
                acInfo.setMPowerAdviceAutoExecuteWarningReasonCode(AccessControlInformation.MPOWER_AUTO_EXECUTE_REQUIRES_ACCOUNT_UPDATE_ACCESS);
            }
        }
    }

    /**
     * This method checks the participant has Instructions on file.
     * 
     * @param participantData
     * @return
     */
    private boolean isParticipantHasInstructionsOnFile(ParticipantData participantData) {
        // Instructions on file means the change indicator equals y, ignoring case.
        return participantData.getIIChangeInd().equalsIgnoreCase("y");
    }

    /**
     * Determines the access reason code for internet enrollment. For an
     * unsigned or undetailed contract, returns 0 if the contract status is one
     * of the statuses allowing enrollment, otherwise the offline access reason
     * code. Any other reason code is returned unchanged.
     * 
     * @param userLevelActionReasonCode
     * @param contractData
     * @return
     */
    private int getContractStatusForEnrollment(int userLevelActionReasonCode,
            AdditionalContractData contractData) {
        // With null contract data or an invalid contract number, the code passes through
        // unchanged. Example: a PS contract turns the not-active code into 0, while a CF contract,
        // already accepted at contract level, never reaches this branch.
        int result = userLevelActionReasonCode;
        if (contractData != null) {
            if (userLevelActionReasonCode != AccessControlInformation.CONTRACT_NUMBER_INVALID) {
                String status = contractData.getStatusCode();
                if (userLevelActionReasonCode == AccessControlInformation.CONTRACT_IS_NOT_ACTIVE_FROZEN_NOR_DISCONTINUED) {
                    if ("PS".equals(status)
                            || "DC".equals(status)
                            || "PC".equals(status)
                            || "CA".equals(status)) {
                        result = 0;
                    } else {
                        result = AccessControlInformation.CONTRACT_STATUS_IS_NOT_VAILD_FOR_ENROLLMENT;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Validate if participant MFC enrolled date is less than Contract
     * LastStatementPeriodEndDate
     * 
     * @param participantData
     * @param contractData
     * @return boolean
     */
    private boolean isMfcEnrolleDateBeforeContractLastStmtPeriodDate(
            ParticipantData participantData, AdditionalContractData contractData) {

        Date mfcEnrolledDate = participantData.getMfcContractEnrollmentDate();
        Date contractLastStatementPeriodEndDate = contractData.getLastStatementPeriodEndDate();

        if ((mfcEnrolledDate != null) && (contractLastStatementPeriodEndDate != null)) {
            // The MFC date must be strictly before the statement end date; if either date is null
            // the result is false.
            return (mfcEnrolledDate.before(contractLastStatementPeriodEndDate));
        }

        return false;
    }

    /**
     * To look for a money type in the provided collections that has a money
     * type id matching one of the entries in the passed array.
     * 
     * @param moneyTypes
     *            array of contract money types from which to construct the
     *            search collection.
     * @param portfolio
     *            collection to search for money type matching the search
     *            collection.
     * @return true if a match was found; false otherwise.
     */
    @SuppressWarnings("unchecked")
    private boolean checkForUsableMoneyTypes(ContractMoneyType[] moneyTypes,
            PortfolioEntity portfolio) {
        // Builds a lookup of employer money types without contract-level control, keyed by trimmed
        // id, then scans the portfolio holdings for a line item whose trimmed money type id is in
        // it.
        boolean foundAMoneyType = false;
        // using a Map so that I can use the get method below to search.
        Map usableMoneyTypes = new HashMap();
        int arrayEleNum = null == moneyTypes ? 0 : moneyTypes.length;

        for (int i = 0; i < arrayEleNum; i++) {
            if (moneyTypes[i] != null
                    && moneyTypes[i].getMoneyTypeCategoryCode().equals("ER   ")
                    && !moneyTypes[i].getContractLevelControlIndicator()) {
                usableMoneyTypes.put(moneyTypes[i].getMoneyTypeId().trim(), moneyTypes[i]);
            }
        }

        // With no usable employer money types, the portfolio is never read and the result is
        // false.
        if (!usableMoneyTypes.isEmpty()) {
            try {
                InvestmentHolding[] investmentHoldings = portfolio.getInvestmentHoldings();
                arrayEleNum = null == investmentHoldings ? 0 : investmentHoldings.length;

                for (int k = 0; k < arrayEleNum; k++) {
                    ArrayList lineItems = investmentHoldings[k].getLineItems();
                    int itemLength = null == lineItems ? 0 : lineItems.size();

                    for (int j = 0; j < itemLength; j++) {
                        InvestmentHoldingsLineItem lineItem = (InvestmentHoldingsLineItem) lineItems
                                .get(j);

                        if (usableMoneyTypes.get(lineItem.getMoneyTypeId().trim()) != null) {
                            foundAMoneyType = true;
                            // Break leaves only the line-item loop; the outer loop continues, but
                            // once set the flag stays true.
                            break;
                        }
                    }
                }
            } catch (java.rmi.RemoteException e) {
                generalLog.error(e);
                throw new javax.ejb.EJBException(e.toString());
            }
        }

        return (foundAMoneyType);
    }

    /*
     * Determines whether withdrawals are allowed for this participant/contract.
     * The contract status must not be discontinued and the participant status
     * must not be DU, DP, PT or SR.
     */
    private boolean isWithdrawalAllowed(AdditionalContractData contractEntityData,
            ParticipantData participantData) {
        // Withdrawals are refused for a DI contract or for participant status DU, DP, PT or SR; a
        // null status allows them.
        String participantStatusCode = participantData.getStatusCode();

        if (isContractStatusDiscontinued(contractEntityData)
                || "DU".equals(participantStatusCode)
                || "DP".equals(participantStatusCode)
                || "PT".equals(participantStatusCode)
                || "SR".equals(participantStatusCode)) {
            return false;
        }

        return true;
    }

    /*
     * Determines whether termination is allowed for this participant.
     * The participant status must not be BU, BP, RU or RP.
     */
    private boolean isTerminationAllowed(ParticipantData participantData) {

        // Termination is refused for participant status BU, BP, RU or RP; every other status,
        // including null, allows it.
        String participantStatusCode = participantData.getStatusCode();
        if ("BU".equals(participantStatusCode)
                || "BP".equals(participantStatusCode)
                || "RU".equals(participantStatusCode)
                || "RP".equals(participantStatusCode)) {
            return false;
        }

        return true;
    }

    private void setParticipantGiflStatus(AccessControlInformation acsInfo, String contractId, String participantId) {
    	try {
            ParticipantBenefitBaseDAO participantBenefitBaseDAO = new ParticipantBenefitBaseDAO();
            // No GIFL record gives an empty gateway code; a record with a null deselection date
            // leaves the code as set earlier from participantData.
            ParticipantGiflData participantGiflData = participantBenefitBaseDAO.getParticipantGiflDataByParticipantIdAndContractId(contractId, participantId);
            if (participantGiflData == null){
            	acsInfo.setGatewayOptionStatusCode("");
            }
            else if(participantGiflData.getGiflDeselectionDate() != null){
            	Calendar caldate = Calendar.getInstance();
            	// Calendar.MONTH is zero-based, so 11 is the twelfth month; only that exact
            	// far-future deselection day means active, and any other deselection date means
            	// deactivated.
            	caldate.setTime(participantGiflData.getGiflDeselectionDate());
            	// A deselection date of 9999-12-31 means GIFL is still active
            	if(caldate.get(Calendar.YEAR) == 9999 && caldate.get(Calendar.MONTH) == 11 && caldate.get(Calendar.DAY_OF_MONTH) == 31){
            		acsInfo.setGatewayOptionStatusCode(GIFL_ACTIVE_STATUS);
            	}
            	else{
            		acsInfo.setGatewayOptionStatusCode(GIFL_DEACTIVATE_STATUS );            		
            	}
                         
            }
    	}catch (Exception e) {

    		// Any failure reading GIFL data aborts the transaction as an EJBException.
    		generalLog.error("Unable to retrieve participant GIFL data", e);
            throw new EJBException(e);
        }
	}

    /**
     * EJB create method.
     * 
     * @throws CreateException
     * 
     */
    public void ejbCreate() throws javax.ejb.CreateException {
    }
}
