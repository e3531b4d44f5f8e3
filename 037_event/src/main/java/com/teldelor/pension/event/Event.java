/*
 * Defines the common contract for serializable event objects and a registry that ties each numeric
 * event id to the class that implements it. EventList is the catalogue: each constant pairs an int
 * id with a Class, and its static lookup map, filled once when the enum initializes, lets get turn
 * an id back into its constant. Implementations report their own id through getEventId and expose
 * message-tracking state through paired getters and setters: JMS message ids, the redelivery flag,
 * consumer name, originator class and method, creation time, initiator and recovery id. Context
 * names the keys of the map that retrieveContext returns, and EventProperty supplies lower camel
 * case property names through toString.
 */
package com.teldelor.pension.event;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Because the interface extends Serializable, every field an implementation holds must itself be
 * serializable or marked transient, or Java serialization of the event fails with
 * NotSerializableException.
 */
public interface Event extends Serializable {
	/**
	 * Interface fields are implicitly public static final, so this long is a compile-time constant
	 * that callers copy into their own class files; changing the value only takes effect in code
	 * that is recompiled.
	 */
	public static final long SYSTEM_USER_PROFILE_ID = 8;

	/**
	 * Keys for the map returned by retrieveContext, which limits that map's keys to these
	 * constants; the values stay typed as Object.
	 */
	public enum Context {
		CONTRACT_ID, USER_PROFILE_ID, PROFILE_ID, TPA_FIRM_ID, SUBMISSION_ID, TRANSACTION_ID, EVENT_RELEVANT_DATE, LOAN_ID,CONTENT_KEY,MONEY_TYPE_ID, PRODUCER_CODE
	};

	/**
	 * Shared separator string, implicitly static and final like every interface field, so it can
	 * be referenced as Event.COMMA without an instance.
	 */
	public static final String COMMA = ",";

	/**
	 * Pairs each constant with a lower camel case property name; for three of them the string
	 * matches the bean property of a getter declared below (eventId, version and consumerName),
	 * while className has no matching getter here.
	 */
	public enum EventProperty {
		EVENT_ID("eventId"), VERSION("version"), CONSUMER_NAME("consumerName"), CLASS_NAME(
				"className");

		/**
		 * Set only by the constructor and never reassigned, so each constant's string is fixed
		 * once the enum class is initialized.
		 */
		private String value;

		private EventProperty(String value) {
			this.value = value;
		}

		/**
		 * Overrides the default, which would return the constant name, so string concatenation or
		 * String.valueOf yields "eventId" for EVENT_ID; name() and valueOf still use the upper
		 * case constant names, so a lookup by the camel case string through valueOf would fail.
		 */
		@Override
		public String toString() {
			return this.value;
		}
	};

	/**
	 * Catalogue of event types: each constant carries the numeric id used to identify the event
	 * and the Class object for it, and the static lookup map below converts an id back to its
	 * constant.
	 */
	public enum EventList {
		CHANGE_IN_CAR(1, CarChangedEvent.class), CHANGE_IN_FUND_SELECTION(2,
				FundSelectionChangedEvent.class), ANNUAL_NOTICE_REMINDER(3,
				AnnualNoticeReminderEvent.class), CONTRACT_STATUS_CHANGE(4,
				ContractStatusChangeEvent.class), CONTRACT_TPA_ASSIGNMENT_CHANGED(
				138, ContractTpaAssignmentChangedEvent.class), CONTRACT_TPA_STAFF_PLAN_INDICATOR_CHANGED(
				139, ContractTpaStaffPlanIndicatorChangedEvent.class), MISSED_CONTRIBUTION_ALLOCATION(
				6, MissedContributionAllocationEvent.class), FIRST_MISSED_LOAN_REPAYMENT(
				8, FirstMissedLoanRepaymentEvent.class), SECOND_MISSED_LOAN_REPAYMENT(
				9, SecondMissedLoanRepaymentEvent.class), CONTRACT_ENROLLMENT_CHANGE(
				11, EnrollmentNotificationEvent.class), AUTO_PAYROLL_FILE_RECEIVED(
				12, AutoPayrollFileReceivedEvent.class), ONLINE_ADDRESS_CHANGE(
				13, EmployeeAddressChangedEvent.class), ELIGIBLE_EMPLOYEES_FOR_NEXT_PLAN_ENTRY_DATE(
				14, EligibleEmployeesExistsForNextPlanEntryDateEvent.class), NO_ELIGIBLE_EMPLOYEES_FOR_NEXT_PLAN_ENTRY_DATE(
				15, NoEligibleEmployeesExistsForNextPlanEntryDateEvent.class), ELIGIBLE_EMPLOYEES_EXISTS_FOR_NEXT_MONEY_TYPE_PLAN_ENTRY_DATE(
				90,
				EligibleEmployeesExistsForNextMoneyTypePlanEntryDateEvent.class), EC_ELIGIBLE_EMPLOYEES_EXISTS_FOR_PED_CHANGE(
				92, ECEligibleEmployeesExistsForPEDChangeEvent.class), OPT_OUT_DATE_PASSED(
				16, OptoutDatePassedEvent.class), CHANGES_TO_ENROLLMENT_STATUS_AFTER_OPT_OUT_DATE_BEFORE_PLAN_ENTRY_DATE(
				17,
				EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent.class), AUTO_ENROLLMENT_TAKEN_PLACE(
				18, AutoEnrollmentTakenPlaceEvent.class), WITHDRAWAL_PENDING_APPROVAL(
				19, WithdrawalPendingApprovalEvent.class), WITHDRAWAL_PENDING_REVIEW(
				20, WithdrawalPendingReviewEvent.class), WITHDRAWAL_EXPIRED(
				21, WithdrawalExpiredEvent.class), WITHDRAWAL_DELETED(53,
				WithdrawalDeletedEvent.class), WITHDRAWAL_DENIED(76,
				WithdrawalDeniedEvent.class), WITHDRAWAL_ABOUT_TO_EXPIRE(77,
				WithdrawalAboutToExpireEvent.class), WITHDRAWAL_APPROVED(78,
				WithdrawalApprovedEvent.class), ADHOC_DEFERRAL_CHANGE(22,
				AdhocDeferralChangeEvent.class), ACI_DEFERRAL_CHANGE(23,
				ACIDeferralChangeEvent.class), NO_ADHOC_DEFERRAL_CHANGE(24,
				NoAdhocDeferralChangeEvent.class), NO_ACI_DEFERRAL_CHANGE(25,
				NoACIDeferralChangeEvent.class), DEFAULT_ENROLLMENT_EVENT(30,
				DefaultEnrollmentEvent.class), LOAN_CONTRACT_SERVICE_FEAUTURE_ADDED(
				32, ContractFeatureLoanAddedEvent.class), LOAN_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				33, ContractFeatureLoanRemovedEvent.class), HARDSHIP_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_ADDED(
				34, ContractFeatureHardshipWithdrawalAddedEvent.class), HARDSHIP_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				35, ContractFeatureHardshipWithdrawalRemovedEvent.class), VOLUNTARY_CONTRIBUTIONS_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_ADDED(
				36, ContractFeatureVoluntaryContributionsWithdrawalAddedEvent.class), VOLUNTARY_CONTRIBUTIONS_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				37,
				ContractFeatureVoluntaryContributionsWithdrawalRemovedEvent.class), INSERVICE_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_ADDED(
				38, ContractFeatureInServiceWithdrawalAddedEvent.class), INSERVICE_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				39, ContractFeatureInServiceWithdrawalRemovedEvent.class), PRERETIREMENT_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_ADDED(
				40, ContractFeaturePreRetirementWithdrawalAddedEvent.class), PRERETIREMENT_WITHDRAWALS_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				41, ContractFeaturePreRetirementWithdrawalRemovedEvent.class), DIRECT_DEBIT_CONTRACT_SERVICE_FEAUTURE_ADDED(
				42, ContractFeatureDirectDebitAddedEvent.class), DIRECT_DEBIT_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				43, ContractFeatureDirectDebitRemovedEvent.class), PBA_CONTRACT_SERVICE_FEAUTURE_ADDED(
				44, ContractFeaturePersonalBrokerageAccountAddedEvent.class), PBA_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				45, ContractFeaturePersonalBrokerageAccountRemovedEvent.class), JOHNHANCOCK_PASSIVE_TRUSTEE_CONTRACT_SERVICE_FEATURE_ADDED(
				239, ContractFeatureJohnHancockPassiveTrusteeAddedEvent.class), JOHNHANCOCK_PASSIVE_TRUSTEE_CONTRACT_SERVICE_FEAUTURE_REMOVED(
				238, ContractFeatureJohnHancockPassiveTrusteeRemovedEvent.class), EMPLOYEE_INFORMATION_CHANGED(
				46, EmployeeInformationChangedEvent.class), CONTRACT_SERVICE_FEATURE_ATTRIBUTE_CHANGED(
				49, ContractServiceFeatureAttributeChangedEvent.class), AE_90DAYS_WITHDRAWAL_ELECTION_INITIATION(
				57, Ae90DaysWithdrawalElectionInitiationEvent.class), AE_90DAYS_WITHDRAWAL_ELECTION_SUBMISSION(
				58, Ae90DaysWithdrawalElectionSubmissionEvent.class), AE_90DAYS_WITHDRAWAL_ELECTION_COMPLETION(
				48, Ae90DaysWithdrawalElectionCompletionEvent.class), AE_90DAYS_WITHDRAWAL_ELECTION_REMOVAL(
				10, Ae90DaysWithdrawalElectionRemovalEvent.class), EZSTART_UNSELECTED(
				26, EZStartUnselectedEvent.class), EMPLOYEE_ADDED(79,
				EmployeeAddedEvent.class), WITHDRAWAL_OF_DEPOSITS_AFTER_TERMINATION_OF_EMPLOYMENT(
				59,
				WithdrawalOfDepositsAfterTerminationOfEmploymentEvent.class), SCHEDULE_C_INFORMATION_FOR_PARTICIPANTS_UPTO_74(
				80, ScheduleCInformationForParticipantsCountUpto74Event.class), SCHEDULE_C_INFORMATION_FOR_PARTICIPANTS_GREATERTHAN_74_LEASSTHAN_100(
				81,
				ScheduleCInformationForParticipantsCountFrom75to99Event.class), SCHEDULE_C_INFORMATION_FOR_PARTICIPANTS_ATLEAST_100(
				82,
				ScheduleCInformationForParticipantsCountAtleast100Event.class), SCHEDULE_C_REPORT_MANUALLY_REQUESTED_GENERATED(
				83,
				ScheduleCReportManuallyRequestedAndGeneratedEvent.class), SCHEDULE_C_INDICATOR_CHANGED(
				84, ScheduleCIndicatorChangedEvent.class),

		/**
		 * The constants from here on are grouped by subject and separated by blank lines; ids
		 * still follow no sequence, for example this group starts at 29 after the previous group
		 * ended at 84.
		 */
		RECOVER_FAILURES(29, RecoverFailuresEvent.class), APOLLO_MESSAGE_GENERATION(
				31, ApolloMessageGenerationEvent.class), MESSAGE_ESCALATION(54,
				MessageEscalationEvent.class), HANDLE_EXPIRED_MESSAGES(55,
				HandleExpiredMessagesEvent.class), HEART_BEAT(85,
				HeartBeatEvent.class), SUMMARY_URGENT_EMAIL_NOTIFICATION_EVENT(
				129, SummaryUrgentEmailNotificationEvent.class), SUMMARY_DAILY_EMAIL_NOTIFICATION_EVENT(
				130, SummaryDailyEmailNotificationEvent.class), SUMMARY_WEEKLY_EMAIL_NOTIFICATION_EVENT(
				131, SummaryWeeklyEmailNotificationEvent.class), SUMMARY_BIWEEKLY_EMAIL_NOTIFICATION_EVENT(
				132, SummaryBiweeklyEmailNotificationEvent.class), SCHEDULED_NO_MESSAGE_EMAIL_NOTIFICATION(
				133, ScheduledNoMessageNotificationEvent.class), FAILED_INDIVIDUAL_SUMMARY_AND_NO_MESSAGE_EMAIL_NOTIFICATION_RECOVERY_EVENT(
				134,
				RecoveryForFailedSummaryAndNoMessageEmailsEvent.class), SUMMARY_AND_NO_MESSAGE_EMAIL_PROCESS_RECOVERY_EVENT(
				135, RecoveryForFailedSummaryAndNoMessageProcessesEvent.class), BD_SUMMARY_WEEKLY_EMAIL_NOTIFICATION_EVENT(
				140, BDSummaryWeeklyEmailNotificationEvent.class),

		/**
		 * Each constant is independent of its neighbours; moving one between groups changes only
		 * its ordinal, never its id or class.
		 */
		PEOPLE_SOFT_POST_EVENT(161, PeopleSoftPostEvent.class),

		PAGE_ECOMM_PRIMARY(27, PageEcommPrimaryEvent.class), SEND_EMAIL(28,
				EmailEvent.class), NO_RECIPIENT_MESSAGE_GENERATED(56,
				NoRecipientMessageGeneratedEvent.class),

		DIRECT_MAIL_EKIT_REMINDER_FOR_NEXT_PLAN_ENTRY_DATE_FOR_ELIGIBLE_EMPLOYEES(
				50,
				EligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent.class), DIRECT_MAIL_EKIT_REMINDER_FOR_NEXT_PLAN_ENTRY_DATE_FOR_NO_ELIGIBLE_EMPLOYEES(
				51,
				NoEligibleEmployeesExistsForDirectMailEkitReminderForNextPlanEntryDateEvent.class), DIRECT_MAIL_EKIT_GENERATED_NOTIFICATION_FOR_NEXT_PED(
				52,
				DirectMailEkitGeneratedNotificationForNextPlanEntryDateEvent.class),

		/**
		 * These loan constants carry consecutive ids, 60 through 70, in declaration order, which
		 * is an exception in this list rather than a rule new constants can rely on.
		 */
		LOAN_REQUEST_PENDING_REVIEW(60, LoanRequestPendingReviewEvent.class), LOAN_REQUEST_PENDING_ACCEPTANCE(
				61, LoanRequestPendingAcceptanceEvent.class), LOAN_REQUEST_PENDING_APPROVAL(
				62, LoanRequestPendingApprovalEvent.class), LOAN_REQUEST_APPROVED(
				63, LoanRequestApprovedEvent.class), LOAN_REQUEST_DENIED(64,
				LoanRequestDeniedEvent.class), LOAN_REQUEST_EXPIRED(65,
				LoanRequestExpiredEvent.class), LOAN_REQUEST_DELETED(66,
				LoanRequestDeletedEvent.class), LOAN_REQUEST_REJECTED(67,
				LoanRequestRejectedEvent.class), LOAN_REQUEST_ABOUT_TO_EXPIRE(
				68, LoanRequestAboutToExpireEvent.class), LOAN_REQUEST_LOAN_PACKAGE(
				69, LoanRequestLoanPackageEvent.class), LOAN_TRANSACTION_COMPLETED(
				70, LoanTransactionCompletedEvent.class),

		SIGNING_AUTHORITY_PERMISSION_ASSIGNED_TO_TPA_USER(73,
				SigningAuthorityPermissionAssignedToTPAUserEvent.class), SIGNING_AUTHORITY_ASSIGNED_TO_LIST_OF_TPA_USERS(
				74, SigningAuthorityAssignedToListOfTPAUsersEvent.class),

		PLAN_SPONSOR_USER_PERMISSIONS_CHANGED(86,
				PlanSponsorUserPermissionsChangedEvent.class), TPA_FIRM_PERMISSIONS_CHANGED(
				87, TpaFirmPermissionsChangedEvent.class), TPA_USER_PERMISSIONS_CHANGED(
				88, TpaUserPermissionsChangedEvent.class),

		CONTRACT_CONTRIBUTION_NOTIFICATION(91,
				ContractContributionNotificationEvent.class), EMPLOYEE_ELIGIBILITY_ASSESSMENT(
				93, EmployeeEligibilityAssessmentEvent.class), CLIENT_PROFILE_LINKED_TO_CONTRACT(
				94, ClientProfileLinkedToContractEvent.class), CLIENT_PROFILE_CHANGED(
				95, ClientProfileChangedEvent.class), CLIENT_PROFILE_DELINKED_FROM_CONTRACT(
				96, ClientProfileDelinkedFromContractEvent.class), TPA_USER_PROFILE_LINKED_TO_TPA_FIRM(
				97, TpaUserProfileLinkedToTpaFirmEvent.class), TPA_USER_PROFILE_CHANGED(
				98, TpaUserProfileChangedEvent.class), TPA_USER_PROFILE_DELINKED_FROM_TPA_FIRM(
				99, TpaUserProfileDelinkedFromTpaFirmEvent.class),

		CLIENT_USER_ROLE_CHANGED(104, ClientUserRoleChangedEvent.class),

		DIRECT_DEBIT_ACCOUNT_ACCESS_CHANGED_FOR_CLIENT_USER(89,
				DirectDebitAccountAccessChangedForClientUserEvent.class), INELIGIBLE_CONTRIBUTION_NOTIFICATION(
				101, IneligibleContributionNotificationEvent.class), DIRECT_DEBIT_ACCOUNT_ACCESS_CHANGED_FOR_TPA_FIRM(
				103, DirectDebitAccountAccessChangedForTpaFirmEvent.class),

		SUBMISSION_STATUS_CHANGED(105, SubmissionStatusChangedEvent.class),

		INELIGIBLE_ENROLLMENT_NOTIFICATION(110,
				IneligibleEnrollmentNotificationEvent.class), QDIA_NOTIFICATION_PACKAGES_MAILED(
				155, QDIANotificationPackagesMailedEvent.class), QDIA_ANNUAL_NOTICE_REMINDER(
				156, QDIAAnnualNoticeReminderEvent.class), EMPLOYEE_ELIGIBILITY_CALCULATION(
				158, EmployeeEligibilityRequestEvent.class), PLAN_ELIGIBILITY_CALCULATION(
				159, PlanEligibilityRequestEvent.class), REMOVE_FEATURE_DATED_PED_REQUEST(
				160, RemoveFutureDatedPEDRequestEvent.class),

		PLAN_ELIGIBLE_INDICATOR(71, PlanEligibleIndicatorUpdateEvent.class),

		/**
		 * The ids of one subject need not be contiguous: this vesting group uses 127, 128, 100,
		 * 108 and 136.
		 */
		VESTING_FILE_UPLOADED_WITH_PARSER_ERRORS(127,
				VestingFileUploadedWithParserErrorsEvent.class), VESTING_FILE_UPLOADED_WITH_SYNTAX_ERRORS(
				128, VestingFileUploadedWithSyntaxErrorsEvent.class), VESTING_FILE_UPLOADED_WITH_DATACHECK_ERRORS(
				100, VestingFileUploadedWithDataCheckErrorsEvent.class), VESTING_FILE_UPLOADED_SUCCESSFULLY(
				108, VestingFileUploadedSuccessfullyEvent.class), VESTING_FILE_CANCELLED(
				136, VestingFileCancelledEvent.class),

		CENSUS_FILE_UPLOADED_WITH_DATACHECK_ERRORS(102,
				CensusFileUploadedWithDataCheckErrorsEvent.class), CENSUS_FILE_UPLOADED_WITH_DATACHECK_WARNINGS(
				106, CensusFileUploadedWithDataCheckWarningsEvent.class), CENSUS_FILE_UPLOADED_SUCCESSFULLY(
				107, CensusFileUploadedSuccessfullyEvent.class), CENSUS_FILE_CANCELLED(
				137, CensusFileCancelledEvent.class),

		/**
		 * This group's ids fall in the 245 to 249 range, interleaved with constants declared much
		 * further down, such as DEFAULT_PART_TIME_ASSESSMENT_YEAR_EVENT at 248.
		 */
		LONG_TERM_PART_TIME_FILE_UPLOADED_WITH_DATACHECK_ERRORS(249,
				LongTermPartTimeFileUploadedWithDataCheckErrorsEvent.class), LONG_TERM_PART_TIME_FILE_UPLOADED_WITH_DATACHECK_WARNINGS(
				245,
				LongTermPartTimeFileUploadedWithDataCheckWarningsEvent.class), LONG_TERM_PART_TIME_FILE_UPLOADED_SUCCESSFULLY(
				246, LongTermPartTimeFileUploadedSuccessfullyEvent.class), LONG_TERM_PART_TIME_FILE_CANCELLED(
				247, LongTermPartTimeFileCancelledEvent.class),

		BOUNCED_BACK_EMAIL_FOR_PLAN_SPONSOR(109,
				BouncedBackEmailForPlanSponsorUserEvent.class), BOUNCED_BACK_EMAIL_FOR_TPA(
				119, BouncedBackEmailForTpaUserEvent.class), HANDLE_BOUNCED_BACK_EMAIL(
				120, BouncedBackEmailEvent.class), BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_PLAN_SPONSOR(
				121,
				BouncedBackEmailDeclaredCompleteForPlanSponsorUserEvent.class), BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_TPA(
				122,
				BouncedBackEmailDeclaredCompleteForTpaUserEvent.class), BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_PLAN_SPONSOR_USER_MANAGER(
				123,
				BouncedBackEmailDeclaredCompleteForPlanSponsorUserManagerEvent.class), BOUNCED_BACK_EMAIL_DECLARED_COMPLETE_FOR_TPA_USER_MANAGER(
				124,
				BouncedBackEmailDeclaredCompleteForTpaUserManagerEvent.class),

		DISCONTINUANCE_REQUESTED(111, DiscontinuanceRequestedEvent.class),

		INITIAL_ENROLLMENT_FORMS_RECEIVED(112,
				InitialEnrollmentFormsReceivedEvent.class), FIRST_REGULAR_MONEY_ALLOCATION(
				113, FirstRegularMoneyAllocationEvent.class), MONEY_TRANSFER_ALLOCATION(
				114, MoneyTransferAllocationEvent.class),

		FIFTY_PERCENT_ENROLLMENT_FORMS_RECEIVED(115,
				FiftyPercentEnrollmentFormsReceivedEvent.class), SEVENTY_FIVE_PERCENT_ENROLLMENT_FORMS_RECEIVED(
				116, SeventyFivePercentEnrollmentFormsReceivedEvent.class),

		BDW_GLOBAL_MESSAGE(117, BDWGlobalMessageEvent.class),

		NEW_FUND_ADD_TO_CONTRACT(118, NewFundAddToContractEvent.class),

		GOOD_NEWS_PF_WAIVED(151, GoodNewsPfWaivedEvent.class), GOOD_NEWS_RKF_WAIVED(
				152, GoodNewsRkfWaivedEvent.class),

		RECORDKEEPING_FEE_FR(153, RecordkeepingFeeFRNotificationEvent.class),

		ENROLLMENT_FORM_ISSUES_NONGIFL_DEFAULT_ENROLLED(141,
				EnrollmentFormIssuesNonGIFLDefaultEnrolledEvent.class), ENROLLMENT_FORM_ISSUES_NONGIFL_PRORATED_ENROLLED(
				142,
				EnrollmentFormIssuesNonGIFLProratedEnrolledEvent.class), ENROLLMENT_FORM_ISSUES_ENROLLED_AS_INSTRUCTED(
				143, EnrollmentFormIssuesEnrolledAsInstructedEvent.class), ENROLLMENT_FORM_ISSUES_GIFL_DEFAULT_ENROLLED(
				144, EnrollmentFormIssuesGIFLDefaultEnrolledEvent.class), ENROLLMENT_FORM_ISSUES_GIFL_PRORATED_ENROLLED(
				145, EnrollmentFormIssuesGIFLProratedEnrolledEvent.class), ENROLLMENT_FORM_ISSUES_CLEARED(
				146, EnrollmentFormIssuesClearedEvent.class),

		/**
		 * Constants stand one per line from here; only the id passed to the constructor determines
		 * what get returns, so 193 here and 148 on the next line are unrelated numbers.
		 */
		DEFAULT_DOB_TARGET_DATE_FUND(193, DefaultDobTargetDateFundEvent.class),
		STP_MISSING_PAYMENT_SIL_AL(148, STPMissingPaymentSILALEvent.class),

		COPY_CONTRACT_MESSAGE_PREFERENCES(147,
				CopyContractMessagePreferencesEvent.class),

		ELIGIBILITY_COMPUTATION_PERIOD_CHANGE_EVENT(72,
				EligibilityComputationPeriodChangeEvent.class),

		PLAN_ATTRIBUTE_CHANGED(47, PlanAttributeChangedEvent.class),

		PLAN_YEAR_END_CHANGED(167, PlanYearEndChangedEvent.class),

		UNCASHED_CHECKS(154, UncashedChecksEvent.class),
		
		AUTOMATED_STEP_RATE_WITHDRAWAL(176, AutomatedStepRateWithdrawalEvent.class),

		EMPLOYER_PROVIDED_EMAIL_ADDRESS_CHANGED(165,EmployerProvidedEmailAddressChangedEvent.class),

		INVESTMENT_POLICY_STATEMENT_ACTIVATED(164,InvestmentPolicyStatementActivatedEvent.class),

		INVESTMENT_POLICY_STATEMENT_FEATURE_UPDATE(177,ContractIPSFeatureUpdateEvent.class),

		FINANCIAL_REP_FUNDCHECK_PDF_AVAILABLE(163,FinancialRepFundCheckPDFsAvailableEvent.class),

		PLAN_SPONSOR_FUNDCHECK_PDF_AVAILABLE(162,PlanSponsorFundCheckPDFsAvailableEvent.class),

		ZERO_CONTRIBUTION_FILE_RECIEVED(169,ZeroContributionFileReceivedEvent.class),

		BOR_TPA_NOTIFICATION_EVENT(170, BorTpaNotificationEvent.class),

		FULL_FEE_DISCLOSURE_PDF_GENERATED_EVENT(178,
				FullFeeDisclosurePdfGeneratedEvent.class), FEE_DISCLOSURE_FUND_FEE_CHANGED_EVENT(
				179, FeeDisclosureFundFeeChangedEvent.class), DISCLOSURE_FULFILLMENT_EVENT(
				180, DisclosureFulfillmentEvent.class), FUND_FEE_CHANGE_DISCLOSURE_REQUEST_GENERATION_EVENT(
				183, FundFeeChangeDisclosureRequestGenerationEvent.class),

		FEE_DISCLOSURE_VIEWED_REPORT_EVENT(181,
				FeeDisclosureViewedReportEvent.class),

		FEE_WAIVED_MESSAGE_EVENT(125, AutoClassConversionFeeWaivedEvent.class),

		FEE_RE_INSTATED_EVENT(182, AutoClassConversionFeeReInstatedEvent.class),

		AUTO_PAYROLL_CENSUS_FILE_UPLOADED_WITH_DATACHECK_ERRORS(171,
				AutoPayrollCensusFileUploadedWithDataCheckErrorsEvent.class), AUTO_PAYROLL_CENSUS_FILE_UPLOADED_WITH_DATACHECK_WARNINGS(
				172,
				AutoPayrollCensusFileUploadedWithDataCheckWarningsEvent.class), AUTO_PAYROLL_CENSUS_FILE_UPLOADED_SUCCESSFULLY(
				173, AutoPayrollCensusFileUploadedSuccessfullyEvent.class), AUTO_PAYROLL_CENSUS_FILE_CANCELLED(
				174, AutoPayrollCensusFileCancelledEvent.class),

		CASH_ACCOUNT_BALANCE(175, CashAccountBalanceEvent.class),

		/**
		 * Within one declaration block the ids may also run out of order: 184, 189, 186, 185, 190
		 * and 187.
		 */
		PARTICIPANT_BENEFICIARY_UPDATE(126,
				ParticipantBeneficiaryUpdateEvent.class), IPSR_INITIATED_EVENT(
				184, IPSRInitiatedEvent.class), IPSR_STATUS_CHANGE_EVENT(189,
				IPSRStatusChangeEvent.class), IPSR_ANALYSIS_REQUIRED_EVENT(186,
				IPSRAnalysisRequiredEvent.class), IPSR_EXPIRED(185,
				IPSRExpiredEvent.class), IPSR_APOLLO_CHANGED_STATE(190,
				IPSRApolloChangedStateEvent.class), IPSR_REPORT_GENERATION_EVENT(
				187, IPSRReportGenerationEvent.class),

		TPA_ANNUAL_NOTIFICATION_EVENT(208, TpaAnnualNoticeEvent.class), BD_ANNUAL_NOTIFICATION_EVENT(
				209, BdAnnualNoticeEvent.class),

		FUND_CHECK_CORRECTION_EVENT(196, FundCheckCorrectionEvent.class),

		DISCLOSURE_DETAILS_LOGGING_EVENT(199,
				Produced404a5DisclosureDocumentEvent.class),

		COFID321_ACTIVATED(200, CoFidActivatedEvent.class),

		COFID_FIND_REGISTERED_TRUSTEE(201, FindRegisteredTrusteeEvent.class),

		COFID_QPR_EVENT(206, CoFidQPREvent.class),

		IPI_HOSTING_TPA_FIRM_ACCESS_CHANGE_EVENT(203,
				IpiHostingTpaFirmAccessChangeEvent.class), IPI_HOSTING_CUSTOM_SCHEDULE_CHANGE_EVENT(
				204, IpiHostingCustomScheduleChangeEvent.class), IPI_HOSTING_STANDARD_SCHEDULE_CHANGE_EVENT(
				205, IpiHostingStandardScheduleChangeEvent.class), IPI_HOSTING_TPA_ASSIGNMENT_NOTIFICATION_EVENT(
				75, IpiHostingTpaAssignmentNotificationEvent.class),

		ECONSENT_CONTRACT_CHANGED_STATE_EVENT(207,
				EconsentContractChangedStateEvent.class),

		EMPLOYEE_ACCESS_CHANGED_ON_RETURNED_MAIL_EVENT(210,
				EmployeeAccessChangedOnReturnedMailEvent.class), EMPLOYEE_ENABLED_ON_ADDRESS_CHANGE_EVENT(
				211, EmployeeEnabledOnAddressChange.class), EMPLOYEE_ENROLLED_EVENT(
				212, EmployeeEnrolledEvent.class),

		ANNUAL_FEE_DISCLOSURE_INITIATE_EVENT(191,
				AnnualFeeDisclosureInitiateEvent.class), ANNUAL_FEE_DISCLOSURE_NO_RECIPIENT_UPDATE_EVENT(
				202, AnnualFeeDisclosureNoRecipientUpdateEvent.class),

		PASSWORD_RESET_EMAIL_BOUNCE_BACK_EVENT(213,
				EmployeePasswordResetEmailBounceBackEvent.class), PASSWORD_EMAIL_BOUNCE_BACK_MESSAGE_GENERATION_EVENT(
				214,
				EmployeePasswordResetEmailBounceBackMessageGenerationEvent.class), CONTRACT_PARTICIPANT_MAILING_ADDRESS_CHANGED_EVENT(
				215, ContractParticipantMailingAddressChangedEvent.class),

		NOTIFY_PLANSPONSOR_USER_OF_ADDRESS_CHANGE_EVENT(216,
				NotifyPlanSponsorUserOfAddressChangeEvent.class),

		NOTICE_MANAGER_ALERT_NOTIFICATION_EVENT(217,NoticeManagerAlertNotificationEvent.class),

		NOTICE_MANAGER_ORDER_STATUS_NOTIFICATION_EVENT(218,NoticeManagerOrderStatusNotificationEvent.class),

		LOAN_PAST_MATURITY_DATE_NOTIFICATION_EVENT(219, LoanPastMaturityDateNotificationEvent.class),

		LOAN_APPROACHING_MATURITY_DATE_NOTIFICATION_EVENT(220, LoanApproachingMaturityDateNotificationEvent.class),
		
		LOAN_PAID_IN_FULL_NOTIFICATION_EVENT(221, LoanPaidInFullNotificationEvent.class),
		
		RIA_DESIGNATION_CHANGE_EVENT(224, RiaDesignationChangedEvent.class),

		IPSR_APPROVAL_CONFIRMATION_SUBMIT(233, IPSRApprovalConfirmationSubmitEvent.class),
	
		NOTICE_ANNUAL_ADVANCE_NOTIFICATION_EVENT(225,
				NoticeAnnualAdvanceNotificationEvent.class),
		NOTICE_ANNUAL_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT(
				226, NoticeAnnualDocumentGenerationEvent.class), NOTICE_ELIGIBLE_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT(
				227, NoticeEligibilityDocumentGenerationEvent.class), NOTICE_CONVERSION_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT(
				228, NoticeConversionDocumentGenerationEvent.class), NOTICE_CHANGE_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT(
				229, NoticeChangeDocumentGenerationEvent.class),
		NOTICE_DISTRIBUTION_PROCESS_DETAILS(230, NoticeOrderRequestDetailEvent.class),
		
		COMPLETED_ANNUAL_NOTICE_MAILING_EVENT(231, CompletedAnnualNoticeMailEvent.class), 

		CSF_SEND_SERVICE_CHANGE_EVENT(232, CsfSendServiceChangeEvent.class),
		
		NOTICE_CHANGE_TRIGGER_EVENT (234, NoticeChangeTriggerEvent.class),

		FUND_REPLACEMENT_RECOMMENDATIONS_NOTIFICATION_EVENT(235, FundReplacementRecommendationsNotificationEvent.class),

		FUND_REPLACEMENT_RECOMMENDATIONS_NOT_EXECUTED_NOTIFICATION_EVENT(236, CofidReplacementRecommendationsNotExecutedNotificationEvent.class),
		
		COMPLETED_CONVERSION_NOTICE_MAILING_EVENT(237, CompletedConversionNoticeMailEvent.class), 
		
		WITHDRAWAL_TRANSACTION_COMPLETED_EVENT(222, WithdrawalTransactionCompletedEvent.class),
		
		LOAN_ISSUE_TRANSACTION_COMPLETED_EVENT(223, LoanIssueTransactionCompletedEvent.class),

		COFID_UPCOMING_FUND_REPLACEMENT_RECOMMENDATIONS_NOTIFICATION_EVENT(240, CofidUpcomingFundReplacementRecommendationsNotificationEvent.class),
		
		COFIDUCIARY_FUND_REPLACEMENT_RECOMMENDATIONS_TRANSACTIONS_COMPLETE(241, CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent.class),
		
		OEE_CONTRIBUTION_OPTOUT_EVENT(242, OEEContributionOptOutEvent.class),
			
		CONTRACT_MANAGED_ACCOUNT_SELECTION_EVENT(243, ContractManagedAccountFeatureSelectionEvent.class),

		CONTRACT_MANAGED_ACCOUNT_DESELECTION_EVENT(244, ContractManagedAccountFeatureDeSelectionEvent.class),

	/**
	 * The semicolon after this constant ends the constant list, so a new event type must be added
	 * before it, with an id not already used by another constant, because the lookup map keeps
	 * only one constant per id.
	 */
	DEFAULT_PART_TIME_ASSESSMENT_YEAR_EVENT(248, DefaultPartTimeAssessmentYearEvent.class);

		/**
		 * The numeric identifier; it is the key under which the static block stores this constant
		 * in lookup.
		 */
		private int id;
		/**
		 * The class paired with this event; nothing in this enum checks that it implements Event
		 * or that its getEventId returns the same number.
		 */
		private Class<?> eventClazz;

		/**
		 * Enum constructors are implicitly private, so the only instances are the constants
		 * declared above, each built once during class initialization.
		 */
		EventList(int id, Class<?> eventClazz) {
			this.id = id;
			this.eventClazz = eventClazz;
		}

		public int getId() {
			return id;
		}

		/**
		 * Returns the Class stored for this constant; the wildcard type means a caller must cast
		 * or narrow it before treating it as an Event type.
		 */
		public Class<?> getEventClass() {
			return eventClazz;
		}

		// Maps each event id to its constant for lookup by id.
		private static final Map<Integer, EventList> lookup = new HashMap<Integer, EventList>();

		static {
			// Enum static initializers run after every constant has been constructed, so allOf
			// sees the full set here; each put keys by id, and if two constants shared an id the
			// later one in declaration order would silently replace the earlier.
			for (EventList s : EnumSet.allOf(EventList.class))
				lookup.put(s.getId(), s);
		}

		/**
		 * The int is autoboxed to an Integer key; an id with no constant, such as 5, finds no
		 * entry and yields null, so callers must check the result before using it. For example,
		 * get(138) returns CONTRACT_TPA_ASSIGNMENT_CHANGED.
		 */
		public static EventList get(int id) {
			return lookup.get(id);
		}

	}

	/**
	 * All methods in an interface are implicitly public and abstract, so the explicit modifiers
	 * here and their absence on the last four methods make no difference to implementations.
	 */
	public abstract String getVersion();

	/**
	 * The same kind of number as EventList ids, so EventList.get(event.getEventId()) recovers the
	 * catalogue constant, giving null when the value has no constant.
	 */
	public abstract int getEventId();

	/**
	 * Takes no argument and returns nothing, so any effect is on the implementation's own state;
	 * the interface does not define what getEventId reports afterwards.
	 */
	public abstract void blankOutEventId();
	
	/**
	 * Holds this event's JMS message id as a string, kept separately from the id of the original
	 * event on the next method, so an implementation can carry both values at once.
	 */
	public abstract String getJmsMessageId();
	
	public abstract String getOriginalEventJmsMessageId();

	/**
	 * Setter pair for the JMS message id; because the id is assigned after construction, an
	 * implementation must allow it to be null or unset until this is called.
	 */
	public abstract void setJmsMessageId(String eventJmsMessageId);
	
	public abstract void setOriginalEventJmsMessageId(String originalEventJmsMessageId);

	/**
	 * Plain boolean flag with a matching setter; the interface neither derives it nor resets it,
	 * so its value is whatever was last set.
	 */
	public abstract boolean isRedelivered();

	public abstract void setRedelivered(boolean redelivered);

	/**
	 * The consumer name is the value that EventProperty.CONSUMER_NAME names as the property
	 * "consumerName".
	 */
	public abstract String getConsumerName();

	public abstract void setConsumerName(String consumerName);

	/**
	 * The originator class and method are two independent string fields, each with its own setter,
	 * so one can be set without the other.
	 */
	public abstract String getOriginatorClass();

	public abstract String getOriginatorMethod();

	public abstract void setOriginatorClass(String originatorClass);

	public abstract void setOriginatorMethod(String originatorMethod);

	/**
	 * Millisecond value held as a long; the matching setter accepts any long, including zero or
	 * negative values, as the interface places no range on it.
	 */
	public abstract long getCreatedTimeInMills();

	public abstract void setCreatedTimeInMills(long time);

	/**
	 * Returns the event content as a String; the interface fixes neither its format nor whether it
	 * may be empty.
	 */
	public abstract String getContent();

	/**
	 * Declared without a throws clause, so implementations cannot throw checked exceptions from it
	 * and must report the outcome through the boolean result.
	 */
	public abstract boolean validate();

	/**
	 * Values are typed as Object, so a caller reading, for example, CONTRACT_ID must cast to the
	 * type the implementation stored, and a key the implementation did not add simply yields null
	 * from get.
	 */
	public abstract Map<Context, Object> retrieveContext();

	/**
	 * The initiator is a long, the same type as SYSTEM_USER_PROFILE_ID, so that constant can be
	 * passed to setInitiator directly.
	 */
	public long getInitiator();
	
	public void setInitiator(long initiator);
	
	/**
	 * A long recovery id with a matching getter; like the other setters here, it replaces the
	 * previous value rather than accumulating.
	 */
	public void setRecoveryId(long recoveryId);

	public long getRecoveryId();
}
