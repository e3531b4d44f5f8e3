package com.teldelor.pension.delegate;

/**
 * Shared constants for the delegate layer. Every field of an interface is implicitly public,
 * static and final, so a class that implements this interface can use these names unqualified.
 * String and primitive fields set from literals are compile-time constants and are copied into
 * each class that uses them, so a changed value takes effect only after those classes are
 * recompiled.
 */
public interface DelegateConstants {

    /**
     * EZK_PREFIX, the prefix to be used to each key in the configuration file. E.g. the PU_IMAGE_COUNTER
     * entry can be referred to in the configuration file via the following entry: EZK.PUBLIC_IMAGE
     */
    public static final String EZK_PREFIX = "";

    /**
     * SUCCESS, the constant for success status code.
     */
    public static final String SUCCESS = "success";
    /**
     * SUBMIT, the submit key used during form-submission.
     */
    public static final String SUBMIT = "submit";
    /**
     * FAILURE, the constant for failure status code.
     */
    public static final String FAILURE = "failure";
    /**
     * WARNING, the constant for warning status code.
     */
    public static final String WARNING = "warning";
    /**
     * LOGOUT, the constant for logout status code.
     */
    public static final String LOGOUT = "logout";
    /**
     * ROLLBACK, the constant for rollback status code.
     */
    public static final String ROLLBACK = "rollback";
    /**
     * MVA, the constant for market value adjustment status code.
     */
    public static final String MVA = "mva";
    /**
     * NEXT, the constant for next status code.
     */
    public static final String NEXT = "next";
    /**
     * NEXT_ENROLLED, the constant for next credenced enrolled status code.
     */
    public static final String NEXT_ENROLLED = "nextenrolled";
    /**
     * NEXT_NOT_ENROLLED, the constant for next credenced non-enrolled status code.
     */
    public static final String NEXT_NOT_ENROLLED = "nextnotenrolled";
    /**
     * PREVIOUS, the constant for previous status code.
     */
    public static final String PREVIOUS = "previous";
    /**
     * SELF, the constant for self status code.
     */
    public static final String SELF = "self";
    /**
     * INPUT, the constant for input status code.
     */
    public static final String INPUT = "input";
    /**
     * CONTINUE, the string constant for CONTINUE.
     */
    public static final String CONTINUE = "continue";
    /**
     * CALCULATE, the string constant for calculate action.
     */
    public static final String CALCULATE = "calculate";
    /**
     * IMPLEMENT, the string constant for implement action.
     */
    public static final String IMPLEMENT = "implement";
    /**
     * An enrollment page was saved, the string constant for NEP_0.
     */
    public static final String NEP_0 = "nep_0";
    /**
     * Route the action to Next Steps page constant.
     */
    public static final String NEXT_STEPS = "next_steps";
    /**
     * NEW_CHART, the string constant for New Proposed chart.
     */
    public static final String NEW_CHART = "newchart";
    /**
     * GOALSETTER_ADDITIONALSAVINGS, which is additionalsavings.
     */
    public static final String GOALSETTER_ADDITIONALSAVINGS = "additionalsavings";
    /**
     * GOALSETTER_PERSONALINFO, which is Personal Information.
     */
    public static final String GOALSETTER_PERSONALINFO = "personalinfo";
    /**
     * GOALSETTER_PARTNERINFO, which is spousal information.
     */
    public static final String GOALSETTER_PARTNERINFO = "spousalinfo";
    /**
     * RETIREMENT_LIFESTYLE, which is retirementlifestyle.
     */
    public static final String RETIREMENT_LIFESTYLE = "retirementlifestyle";
    /**
     * SKIP, which is skip.
     */
    public static final String SKIP = "skip";
    /**
     * HOME, which is home.
     */
    public static final String HOME = "home";
    /**
     * PUBLIC_HOME_FORWARD, which is forward name the public home page.
     */
    public static final String PUBLIC_HOME_FORWARD = "publicHome";
    /**
     * ENROLLED_HOME_FORWARD, which is forward name the enrolled home page.
     */
    public static final String ENROLLED_HOME_FORWARD = "enrolledHome";

    /**
     * ENROLL_SPLASH_FORWARD, which is forward name the enroll splash page.
     */
    public static final String ENROLL_SPLASH_FORWARD = "enrollSplash";

    /**
     * NONENROLLED_HOME_FORWARD, which is forward name the non-enrolled home page.
     */
    public static final String NONENROLLED_HOME_FORWARD = "nonEnrolledHome";
    /**
     * CAR_HOME_FORWARD, which is forward name the customer assist home page.
     */
    public static final String CAR_HOME_FORWARD = "carHome";
    /**
     * APPLICATION_ERROR_FORWARD, which is forward name the generic warning page.
     */
    public static final String APPLICATION_ERROR_FORWARD = "genericWarning";
    /**
     * GENERIC_WARNING_FORWARD, which is forward name the generic warning page.
     */
    public static final String GENERIC_WARNING_FORWARD = "genericWarning";
    /**
     * ACCOUNT_FORWARD, which is forward name the account page.
     */
    public static final String ACCOUNT_FORWARD = "account";

    /**
     * PUBLIC_HOME_URL, which is the url for the public home page.
     */
    public static final String PUBLIC_HOME_URL = "/home_page/pu_0.jsp";
    /**
     * ENROLLED_HOME_URL, which is the url for the logged home page.
     */
    public static final String ENROLLED_HOME_URL = "/do/home_page/homePageAction";
    /**
     * NONENROLLED_HOME_URL, which is the url for the non-enrolled home page.
     */
    public static final String NONENROLLED_HOME_URL = "/do/home_page/homePageAction";
    /**
     * CAR_HOME_URL, which is the url for the customer assist home page.
     */
    public static final String CAR_HOME_URL = "/home_page/car_0";

    /**
     * TERMINATE_SESSION_ACTION_URL, which is the url for the terminate session action.
     */
    public static final String TERMINATE_SESSION_ACTION_URL = "/do/util/terminateSession";

    /**
     * HOME_REDIRECTION_FORWARD, which is the forward for home redirection action.
     */
    public static final String HOME_REDIRECTION_FORWARD = "homeRedirection";

    /**
     * HOME_REDIRECTION_URL, which is the author url for home page redirection.
     */
    public static final String HOME_REDIRECTION_URL = "/do/home_page/homeRedirectionAction";

    /**
     * HOME_PAGE_ACTION_URL, which is the author url for HomePage.
     */
    public static final String HOME_PAGE_ACTION_URL = "/do/home_page/homePageAction";

    /**
     * HOME_PAGE_ACTION_FORWARD, which is the forward for home page action.
     */
    public static final String HOME_PAGE_ACTION_FORWARD = "homePageAction";

    /**
     * WARNING_URL, which is the url for the warning page.
     */
    public static final String WARNING_URL = "/error/warningpage";

    /**
     * CONTRACT_VALIDATION_FORWARD, which is the forward for contract validation action.
     */
    public static final String CONTRACT_VALIDATION_FORWARD = "contractValidation";

    /**
     * REGISTRATION_ENTRY_FORWARD, which is the forward to navigate to RegistrationEntryPage.
     */
    public static final String REGISTRATION_ENTRY_FORWARD = "registrationEntry";

    /**
     * CONFIRM_REGISTRATION_INFO_FORWARD, which is the forward to navigate to ConfirmRegInfoPage.
     */
    public static final String CONFIRM_REGISTRATION_INFO_FORWARD = "confirmRegistration";

    /**
     * REGISTRATION_CONFIRMED_FORWARD, which is the forward to navigate to Registration Confirmed
     * Page.
     */
    public static final String REGISTRATION_CONFIRMED_FORWARD = "registrationConfirmed";

    /**
     * MAC_VALIDATION_FORWARD, which is the forward for mac validation forward.
     */
    public static final String MAC_VALIDATION_FORWARD = "macValidation";

    /**
     * REGISTRATION_FORGOTTEN_PASSWORD_FORWARD, which is the forward to navigate to Forgotten
     * Password Page.
     */
    public static final String REGISTRATION_FORGOTTEN_PASSWORD_FORWARD = "forgottenPassword";

    /**
     * REGISTRATION_ANSWER_QUESTIONS_FORWARD, which is the forward to navigate to Answer Questions
     * Page.
     */
    public static final String REGISTRATION_ANSWER_QUESTIONS_FORWARD = "answerQuestions";

    /**
     * REGISTRATION_CHANGE_PASSWORD_FORWARD, which is the forward to navigate to Change Password
     * Page.
     */
    public static final String REGISTRATION_CHANGE_PASSWORD_FORWARD = "changePassword";

    /**
     * REGISTRATION_DISPLAY_USERNAME_FORWARD, which is the forward to navigate to Display Username
     * Page.
     */
    public static final String REGISTRATION_DISPLAY_USERNAME_FORWARD = "displayUsername";

    /**
     * REGISTRATION_CONFIRMED_URL, which is the url for the registration confirmed page.
     */
    public static final String REGISTRATION_CONFIRMED_URL = "/registration/r_1";

    /**
     * LOGIN_MESSAGE_PAGE_URL, which is the URL to a custom message page used to display messages as
     * the result of a signin operation.
     */
    public static final String LOGIN_MESSAGE_PAGE_URL = "/util/message";

    /**
     * REGISTRATION_MESSAGE_PAGE_URL, which is the URL to a custom message page used to display
     * messages as the result of a registration operation.
     */
    public static final String REGISTRATION_MESSAGE_PAGE_URL = "/util/message";

    /**
     * FORGOT_PASSWORD_MESSAGE_PAGE_URL, which is the URL to a custom message page used to display
     * messages as the result of a forgot password operation.
     */
    public static final String FORGOT_PASSWORD_MESSAGE_PAGE_URL = "/util/message";

    /**
     * HOSTNAME, which is the generic name used to test the hostname.
     */
    public static final String HOSTNAME = "java:comp/env/hostname";

    /**
     * ACTION_PLAN_FORM, form name for action plan page.
     */
    public static final String ACTION_PLAN_FORM = "actionPlan";

    /**
     * ACTION_PLAN_BEAN, ActionPlanBean key name.
     */
    public static final String ACTION_PLAN_BEAN = "actionPlanBean";
    /**
     * RISK_TOLERANCE_FORM, form name for risk tolerance quiz page.
     */
    public static final String RISK_TOLERANCE_FORM = "riskTolerance";
    /**
     * PERSONAL_INFO_FORM, form name for the personal info page.
     */
    public static final String PERSONAL_INFO_FORM = "personalInfo";
    /**
     * SPOUSAL_INFO_FORM, form name for the spousal info page.
     */
    public static final String SPOUSAL_INFO_FORM = "spousalInfo";
    /**
     * ADDITIONAL_SAVINGS_FORM, form name for the additional savings page.
     */
    public static final String ADDITIONAL_SAVINGS_FORM = "additionalSavings";
    /**
     * MY_LIFESTYLE, form name for the my lifestyle page.
     */
    public static final String MY_LIFESTYLE = "myLifestyle";
    /**
     * RETIREMENT_LIFESTYLE_FORM, form name for the retirement lifestyle page.
     */
    public static final String RETIREMENT_LIFESTYLE_FORM = "retirementLifeStyle";

    /**
     * COMPLEX_CID_VIEW_BEAN, bean name for the content ids.
     */
    public static final String COMPLEX_CID_VIEW_BEAN = "contentIds";

    /**
     * VIEW_FUNDS, form name for the View Funds from Asset Allocation Scorecard.
     */
    public static final String VIEW_FUNDS = "viewFunds";

    /**
     * VIEW_FUNDS_ORIGINAL, form name for the View Funds from Asset Allocation Scorecard.
     */
    public static final String VIEW_FUNDS_ORIGINAL = "viewFundsOriginal";

    /**
     * CHART_INPUT_FORM, form name for chart input page.
     */
    public static final String CHART_INPUT_FORM = "chartInputForm";
    /**
     * CHART_DATA_BEAN, bean name for ChartDataBean.
     */
    public static final String CHART_DATA_BEAN = "chartDataBean";
    /**
     * PORTFOLIO_TYPE_FORM, PortfolioType form name.
     */
    public static final String PORTFOLIO_TYPE_FORM = "portfolioTypeForm";
    /**
     * COMBINE_TRANSACTIONS_FORM, form name for the confirmation of combine funds transactions page.
     */
    public static final String COMBINE_TRANSACTIONS_FORM = "combineTransactionsForm";
    /**
     * MODIFY_ACCOUNT_FORM, form name for the modify account balance page.
     */
    public static final String MODIFY_ACCOUNT_FORM = "modifyAccountForm";
    /**
     * WARNING_BEAN, which is warning bean name.
     */
    public static final String WARNING_BEAN = "warningbean";
    /**
     * MVA_VIEW_BEAN, which is mva view bean.
     */
    public static final String MVA_VIEW_BEAN = "mvabean";
    /**
     * WEB_INVESTMENT_REPORT, which is investment report ezk view bean.
     */
    public static final String WEB_INVESTMENT_REPORT = "investmentReport";
    /**
     * WEB_SYMBOLS_FOOTNOTES, which is html symbols and footnotes.
     */
    public static final String WEB_SYMBOLS_FOOTNOTES = "symbolsArray";
    /**
     * INVESTMENT_INSTRUCTIONS, which is investment instructions.
     */
    public static final String INVESTMENT_INSTRUCTIONS = "investmentInstructions";
    /**
     * ACCOUNT_ACCESS_CONTROL, which is account view bean, indicates whether an enrolled participant
     * is entitled viewing account information.
     */
    public static final String ACCOUNT_ACCESS_CONTROL = "accountAccessControl";
    /**
     * MODIFY_CONTRIBUTION_FORM, form name for the modify contribution amount page.
     */
    public static final String MODIFY_CONTRIBUTION_FORM = "modifyContributionForm";
    /**
     * CALCULATE_ADHOC_ROR_FORM, the key name for CalculateAdhocRORForm.
     */
    public static final String CALCULATE_ADHOC_ROR_FORM = "calculateAdhocRORForm";
    /**
     * PARTICIPANT_LOAN_MODEL, key name for Participant Loan Model.
     */
    public static final String PARTICIPANT_LOAN_MODEL = "participantLoanModel";
    /**
     * AUTO_REBALANCE_FORM, form name for AutoRebalanceForm.
     */
    public static final String AUTO_REBALANCE_FORM = "AutoRebalForm";
    /**
     * FTF_FORM, form name for FundToFundForm.
     */
    public static final String FTF_FORM = "FTFForm";
    /**
     * RETIREMENT_GOAL_VALUE_OBJECT, form name for retirementGoalValueObject.
     */
    public static final String RETIREMENT_GOAL_VALUE_OBJECT = "retirementGoalValueObject";
    /**
     * First Step in Goal setting which is to find out your Risk Profile.
     */
    public static final String RISK_PROFILE_CODE = "riskToleranceCode";
    /**
     * NEWSLETTER_FORM, form name for NewsletterForm.
     */
    public static final String NEWSLETTER_FORM = "newsletterForm";

    /**
     * ACCOUNT_BALANCE, form name, used for keying view bean cached.
     */
    public static final String ACCOUNT_BALANCE = "accountBalance";

    /**
     * CONTRIBUTION_DEFERRAL, page constant.
     */
    public static final String CONTRIBUTION_DEFERRAL = "contributionDeferral";

    /**
     * CONTRIBUTION_DEFERRAL_UPDATED, page constant.
     */
    public static final String CONTRIBUTION_DEFERRAL_UPDATED = "contributionDeferralUpdated";

    /**
     * ACCOUNT_UTIL_BALANCE, form name for accountUtility Balance.
     */
    public static final String ACCOUNT_UTIL_BALANCE = "accountUtility";

    /**
     * ACCOUNT_UPDATE_DATA, form name used for keying view bean cached.
     */
    public static final String ACCOUNT_UPDATE_DATA = "accountUpdate";

    /**
     * NY_WARNING_ACKNOWLEDGED, form constant.
     */
    public static final String NY_WARNING_ACKNOWLEDGED = "NYSEWarningAcknowledged";

    /**
     * INVESTMENT_BY_RISK_CATEGORY, form name, used for keying view bean cached.
     */
    public static final String INVESTMENT_BY_RISK_CATEGORY = "investmentByRiskCategory";

    /**
     * INVESTMENT_BY_ASSET, form name, used for keying view bean cached.
     */
    public static final String INVESTMENT_BY_ASSET = "investmentByAsset";
    /**
     * LOAN_HOLDINGS, form name, used for keying view bean cached.
     */
    public static final String LOAN_HOLDINGS = "loanHoldings";

    /**
     * AUTO_REBALANCE, form name, used for keying view bean cached.
     */
    public static final String AUTO_REBALANCE = "autoRebalance";

    /**
     * KEY_INDICATOR, the key of indicator from the auto rebalancing drop down menu.
     */
    public static final String KEY_INDICATOR = "autorebal.indicator";
    /**
     * ALL_FUNDS_FOR_CONTRACT, form name, used for keying view bean cached.
     */
    public static final String ALL_FUNDS_FOR_CONTRACT = "allFundsForContract";
    /**
     * FUND_TO_FUND_LIST, form name, used for keying view bean cached.
     */
    public static final String FUND_TO_FUND_LIST = "fundToFundList";

    /**
     * ACCOUNT_BALANCE_FOR_UPDATE, form name used for keying view bean cached.
     */
    public static final String ACCOUNT_BALANCE_FOR_UPDATE = "accountBalanceForUpdate";

    /**
     * MALE, which is M.
     */
    public static final String MALE = "M";
    /**
     * FEMALE, which is F.
     */
    public static final String FEMALE = "F";

    /**
     * YES, which is Y.
     */
    public static final String YES = "Y";
    /**
     * NO, which is N.
     */
    public static final String NO = "N";
    /**
     * IN_FUND_TYPE, fund investment types.
     */
    public static final String[] IN_FUND_TYPE = { "IN", "in" };
    /**
     * GA_FUND_TYPE, fund investment types.
     */
    public static final String[] GA_FUND_TYPE = { "GA", "ga" };
    /**
     * POOLED_FUND_TYPE, fund investment types.
     */
    public static final String[] POOLED_FUND_TYPE = { "UF", "uf" };

    /**
     * PBA_FUND_TYPE, fund investment types.
     */
    public static final String[] PBA_FUND_TYPE = { "PBA", "NPB" };
    /**
     * CHART_RESULT, form name.
     */
    public static final String CHART_RESULT = "result";
    /**
     * ENROLLED_RESULT, which is E.
     */
    public static final String ENROLLED_RESULT = "E";
    /**
     * ACCOUNT_VIEW_DETAILS, which is details view in account balance.
     */
    public static final String ACCOUNT_VIEW_DETAILS = "details";
    /**
     * ACCOUNT_VIEW_SOURCE, which is source view in account balance.
     */
    public static final String ACCOUNT_VIEW_SOURCE = "viewBySource";
    /**
     * ACCOUNT_VIEW_UNITS, which is units view in account balance.
     */
    public static final String ACCOUNT_VIEW_UNITS = "viewByUnits";
    /**
     * GENDER_MINLENGTH, which is the min length constant of gender.
     */
    public static final int GENDER_MINLENGTH = 1;
    /**
     * INCLUDE_SPOUSE_MINLENGTH, which is the min length constant of includeSpouse.
     */
    public static final int INCLUDE_SPOUSE_MINLENGTH = 1;
    /**
     * ANNUAL_INCOME_MAX, which is the max constant of annual income.
     */
    public static final double ANNUAL_INCOME_MAX = 99999999.99d;
    /**
     * ANNUAL_INCOME_MIN, which is the min constant of annual income.
     */
    public static final double ANNUAL_INCOME_MIN = 1.0d;
    /**
     * SPOUSE_ANNUAL_INCOME_MAX, which is the max constant of spouse's annual income.
     */
    public static final double SPOUSE_ANNUAL_INCOME_MAX = 99999999.99d;
    /**
     * SPOUSE_ANNUAL_INCOME_MIN, which is the min constant of spouse's annual income.
     */
    public static final double SPOUSE_ANNUAL_INCOME_MIN = 0.0d;
    /**
     * LIFE_EXPECTANCY_MALE, which is the life expectancy constant of male.
     */
    public static final long LIFE_EXPECTANCY_MALE = 85l;
    /**
     * LIFE_EXPECTANCY_FEMALE, which is the life expectancy constant of female.
     */
    public static final long LIFE_EXPECTANCY_FEMALE = 88l;
    /**
     * LIFE_EXPECTANCY_AVERAGE, which is the average life expectancy constant.
     */
    public static final long LIFE_EXPECTANCY_AVERAGE = 86l;
    /**
     * AGE_MIN, which is the min age constant.
     */
    public static final long AGE_MIN = 1l;
    /**
     * ZIPCODE_REGEXP, which is the regulr expression constant for zipcode.
     */
    public static final String ZIPCODE_REGEXP = "^[0-9]{5}$|^[0-9]{9}$";
    /**
     * SSB_MIN, which is the min Social Security Benefit constant.
     */
    public static final double SSB_MIN = 0.00d;
    /**
     * SSB_MAX, which is the max Social Security Benefit constant.
     */
    public static final double SSB_MAX = 31212.00d;
    /**
     * NY_WARNING_TIME_PERIOD, the time period in days since Last Time Disclosure Shown..
     */
    public static final int NY_WARNING_TIME_PERIOD = 30;
    /**
     * ADDITIONAL_SAVINGS_MIN, which is the min amount of the Additional Savings to be saved for
     * retirement each year before retirement.
     */
    public static final double ADDITIONAL_SAVINGS_MIN = 0.00d;
    /**
     * ADDITIONAL_SAVINGS_MAX, which is the max amount of the Additional Savings to be saved for
     * retirement each year before retirement.
     */
    public static final double ADDITIONAL_SAVINGS_MAX = 99999999.99d;
    /**
     * RETIREMENT_INCOME_MIN, which is the min ammount of My Income Need In Retirement.
     */
    public static final double RETIREMENT_INCOME_MIN = 1.00d;
    /**
     * RETIREMENT_INCOME_MAX, which is the max ammount of My Income Need In Retirement.
     */
    public static final double RETIREMENT_INCOME_MAX = 100000000.00d;

    /**
     * PU_IMAGE_COUNTER, which is the public image counter.
     */
    public static final String PU_IMAGE_COUNTER = "EZK.PUBLIC_IMAGE";
    /**
     * IMAGE_COUNTER, which is the image counter.
     */
    public static final String IMAGE_COUNTER = "HPG_IMAGE_INDEX";

    /**
     * IMAGE_POOL_SIZE, which is the size of image pool.
     */
    public static final int IMAGE_POOL_SIZE = 10;

    /**
     * HPG_ACTION_PLAN_GAP_TRIG_DATE, which is the name of the cookie for the last trigger date for
     * participant entered goal information differs from what the current webenroll alerts know.
     */
    public static final String HPG_ACTION_PLAN_GAP_TRIG_DATE = "HPG_ACTION_PLAN_GAP_TRIG_DATE";
    /**
     * HPG_RISK_QUIZ_GAP_TRIG_DATE, which is the name of the cookie for the last trigger date for
     * participant has not completed risk tolerance questionnaire.
     */
    public static final String HPG_RISK_QUIZ_GAP_TRIG_DATE = "HPG_RISK_QUIZ_ALRT_TRIG_DATE";
    /**
     * HPG_GOAL_SET_ALRT_TRIG_DATE, which is the name of the cookie for the last trigger date for
     * participant has not entered any goal information.
     */
    public static final String HPG_GOAL_SET_ALRT_TRIG_DATE = "HPG_GOAL_SET_ALRT_TRIG_DATE";
    /**
     * ACCOUNT_UNBALANCED_ALERT_TRIG_DATE, which is the name of the cookie for the last trigger date
     * for participant has an unbalanced account.
     */
    public static final String ACCOUNT_UNBALANCED_ALERT_TRIG_DATE = "ACCT_UNBAL_ALERT_LST_DISP_DATE";

    /**
     * HTTP_PREFIX, which is the string constant for the http prefix used in href link.
     */
    public static final String HTTP_PREFIX = "http://";

    /**
     * NEXT_BUTTON, the next button label.
     */
    public static final String NEXT_BUTTON = "Next";
    /**
     * PREVIOUS_BUTTON, the previous button label.
     */
    public static final String PREVIOUS_BUTTON = "Previous";
    /**
     * CALCULATE_BUTTON, the calculate button label.
     */
    public static final String CALCULATE_BUTTON = "Calculate";
    /**
     * IMPLEMENT_BUTTON, the implement button label.
     */
    public static final String IMPLEMENT_BUTTON = "Implement";
    /**
     * CONTINUE_BUTTON, the continue button label.
     */
    public static final String CONTINUE_BUTTON = "Continue";
    /**
     * ENROLL_BUTTON, the enroll button label.
     */
    public static final String ENROLL_BUTTON = "Enroll";
    /**
     * Signin_BUTTON, the signin button label.
     */
    public static final String SIGNIN_BUTTON = "Signin";
    /**
     * SKIP_BUTTON, the skip button label.
     */
    public static final String SKIP_BUTTON = "Skip";
    /**
     * HOME_BUTTON, the home button label.
     */
    public static final String HOME_BUTTON = "Home";
    /**
     * CLEAR_BUTTON, the clear button label.
     */
    public static final String CLEAR_BUTTON = "Clear";
    /**
     * RESET, the reset push button request parameter.
     */
    public static final String RESET = "reset";

    /**
     * ERROR_KEY, which is name of the request attribute bean key for error.
     */
    public static final String ERROR_KEY = "ezkErrors";
    /**
     * ERROR_BEAN, which is name of the request attribute bean key for errorbean.
     */
    public static final String ERROR_BEAN = "errorbean";
    /**
     * ERROR_PAGE, which is name of the request attribute bean key for error jsp page name.
     */
    public static final String ERROR_PAGE = "errorpage";
    /**
     * USER_PROFILE, which is name of the request attribute bean key for userprofile.
     */
    public static final String USER_PROFILE = "userprofile";
    /**
     * BINDING_LISTENER, the key name for binding listener in Session Model.
     */
    public static final String BINDING_LISTENER = "BindingListener";
    /**
     * EMPLOYEE_RETIREMENT_GOAL_NO, which is 1.
     */
    public static final String EMPLOYEE_RETIREMENT_GOAL_NO = "1";

    /**
     * RULES_VALIDATOR, which is the jsp variable constant for BusinssRuleValidator object.
     */
    public static final String RULES_VALIDATOR = "rulesValidator";
    /**
     * INCLUDE_SPOUSE, which is the form variable constant for includeSpouse.
     */
    public static final String INCLUDE_SPOUSE = "includeSpouse";
    /**
     * HAVE_ADDITIONAL_SAVINGS, which is the form variable constant for haveAdditionalSavings.
     */
    public static final String HAVE_ADDITIONAL_SAVINGS = "haveAdditionalSavings";
    /**
     * LIFESTYLE, which is the form variable constant for lifestyle.
     */
    public static final String LIFESTYLE = "lifestyle";
    /**
     * PORTFOLIO_TYPE, which is the form variable constant for portfolioType.
     */
    public static final String PORTFOLIO_TYPE = "portfolioType";

    /**
     * CAR_INACTIVATE_USER_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_INACTIVATE_USER_BUTTON = "carInactivateUserButton";
    /**
     * CAR_SUSPEND_USER_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_SUSPEND_USER_BUTTON = "carSuspendUserButton";
    /**
     * CAR_UNSUSPEND_USER_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_UNSUSPEND_USER_BUTTON = "carUnsuspendUserButton";
    /**
     * CAR_SUSPEND_MAC_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_SUSPEND_MAC_BUTTON = "carSuspendMacButton";
    /**
     * CAR_UNSUSPEND_MAC_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_UNSUSPEND_MAC_BUTTON = "carUnsuspendMacButton";
    /**
     * CAR_REQUEST_MAC_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_REQUEST_MAC_BUTTON = "carRequestMacButton";
    /**
     * CAR_CANCEL_MAC_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_CANCEL_MAC_BUTTON = "carCancelMacButton";
    /**
     * CAR_UNLOCK_PASSWORD_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_UNLOCK_PASSWORD_BUTTON = "carUnlockPasswordButton";
    /**
     * CAR_LOCK_PASSWORD_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_LOCK_PASSWORD_BUTTON = "carLockPasswordButton";
    /**
     * CAR_SEARCH_FORM, the key name for CarSearchForm.
     */
    public static final String CAR_SEARCH_FORM = "carSearchForm";
    /**
     * CAR_SEARCH_RESULTS, the key name for view bean having search results.
     */
    public static final String CAR_SEARCH_RESULTS = "carSearchResults";

    /**
     * CAR_SELECTED_USER, the key name for the selected user.
     */
    public static final String CAR_SELECTED_USER = "carSelectedUser";

    /**
     * CHECKED, indicates that a checkbox has been checked.
     */
    public static final String CHECKED = "checked";

    /**
     * CLEAR, indicates that the clear button was pressed.
     */
    public static final String CLEAR = "clear";

    /**
     * DEMO_USER_CONTRACT_1, test user number 1.
     */
    public static final String DEMO_USER_CONTRACT_1 = "80089";

    /**
     * DEMO_USER_CONTRACT_2, test user number 2.
     */
    public static final String DEMO_USER_CONTRACT_2 = "70300";

    /**
     * MIMIC_ACTION_BASE_URL, base URL for the Mimic Action.
     */
    public static final String MIMIC_ACTION_BASE_URL = "/do/car/mimicAction";

    /**
     * PROFILE_TAB_SELECTED, indicates CAR should show the Profile tab page.
     */
    public static final String PROFILE_TAB_SELECTED = "profileTabSelected";

    /**
     * SEARCH, request parameter value indicating that Search button was pushed on page.
     */
    public static final String SEARCH = "search";

    /**
     * SEARCH_BUTTON, the key name for SearchButtonForm.
     */
    public static final String SEARCH_BUTTON = "searchButton";

    /**
     * SECURITY, the key name for view bean results.
     */
    public static final String SECURITY = "security";

    /**
     * SECURITY_TAB_SELECTED, indicates CAR should show the Security tab page.
     */
    public static final String SECURITY_TAB_SELECTED = "securityTabSelected";

    /**
     * SET_SELECTION, Search result was selected.
     */
    public static final String SET_SELECTION = "setSelection";
    /**
     * TAB_SELECTION, request parameter indicating that a tab was selected on the CAR user home page.
     */
    public static final String TAB_SELECTION = "tabSelection";
    /**
     * WEB_TAB_SELECTED, indicates CAR should show the Web tab page.
     */
    public static final String WEB_TAB_SELECTED = "webTabSelected";

    /**
     * ACCESS, the key name for view bean results.
     */
    public static final String ACCESS = "access";

    /**
     * ACCESS_TAB_SELECTED, indicates CAR should show the Access tab page.
     */
    public static final String ACCESS_TAB_SELECTED = "accessTabSelected";

    /**
     * CAR_UNSUSPEND_PIN_BUTTON, request parameter indicating that a button was pushed on page.
     */
    public static final String CAR_UNSUSPEND_PIN_BUTTON = "carUnsuspendPinButton";

    /**
     * IVR, a constant to hold the ivr key.
     */
    public static final String IVR = "ivr";

    /**
     * IVR_TAB_SELECTED, indicates CAR should show the IVR tab page.
     */
    public static final String IVR_TAB_SELECTED = "ivrTabSelected";

    /**
     * VERBAL_AUTHENTICATION_TAB_SELECTED, indicates CAR should show the Verbal Authentication tab
     * page.
     */
    public static final String VERBAL_AUTHENTICATION_TAB_SELECTED = "verbalAuthenticationTabSelected";

    /**
     * CAR_SAVE_AUTHENTICATION_BUTTON, request parameter indicating that the save button was pushed
     * on page.
     */
    public static final String CAR_SAVE_AUTHENTICATION_BUTTON = "carSaveAuthenticationButton";

    /**
     * CAR_VERBAL_AUTHENTICATION_FORM, the key name for CarVerbalAuthenticationForm.
     */
    public static final String CAR_VERBAL_AUTHENTICATION_FORM = "carVerbalAuthenticationForm";

    /**
     * CAR_STATEMENT_BALANCES_RESULTS, the key name for view searched user's account statement
     * balances.
     */
    public static final String CAR_STATEMENT_BALANCES_RESULTS = "carStatementBalancesResults";

    /**
     * CAR_SAVE, request parameter that action method will read from request attribute.
     */
    public static final String CAR_SAVE = "saveVerbalAuthentication";

    /**
     * CAR_VERBAL_AUTHENTICATION_SAVED, value of the verbal authentication section before changed
     * i.e, yes to no, no to yes.
     */
    public static final String CAR_VERBAL_AUTHENTICATION_SAVED = "verbalAuthenticationPageSaved";

    /**
     * CAR_VERBAL_AUTHENTICATION_SAVED_ALREADY, if value is 'yes', it indicates that verbal
     * authentication section was entered data and saved.
     */
    public static final String CAR_VERBAL_AUTHENTICATION_SAVED_ALREADY = "Yes";

    /**
     * CAR_SECURITY_ACTIVITY_RESULTS, the key name for view searched user's security activity.
     */
    public static final String CAR_SECURITY_ACTIVITY_RESULTS = "carSecurityActivityResults";

    /**
     * COMBINE_TRANSACTIONS_CALLER, the value of request parameter indicating the caller page from
     * which the request was submitted to the action.
     */
    public static final String COMBINE_TRANSACTIONS_CALLER = "caller";
    /**
     * INIT_FLAG, request parameter indicating first call to load the action/model.
     */
    public static final String INIT_FLAG = "init";

    /**
     * ACTION_PLAN_GAP_LARGE, the value indicating a large gap.
     */
    public static final String ACTION_PLAN_GAP_LARGE = "large";
    /**
     * ACTION_PLAN_GAP_SMALL, the value indicating a small gap.
     */
    public static final String ACTION_PLAN_GAP_SMALL = "small";
    /**
     * ACTION_PLAN_GAP_NONE, the value indicating no gap.
     */
    public static final String ACTION_PLAN_GAP_NONE = "none";
    /**
     * ACTION_PLAN_GAP_EXCEEDS, the value indicating the user exceeds goals.
     */
    public static final String ACTION_PLAN_GAP_EXCEEDS = "exceeds";
    /**
     * ACTION_PLAN_GAP_MEDIUM, the value indicating a medium gap.
     */
    public static final String ACTION_PLAN_GAP_MEDIUM = "1";
    /**
     * LIFESATGE, which is getting_started.
     */
    public static final String LIFESTAGE_GETTING_STARTED = "getting_started";
    /**
     * LIFESATGE, which is family_years.
     */
    public static final String LIFESTAGE_FAMILY_YEARS = "family_years";
    /**
     * LIFESATGE, which is building_financial_stability.
     */
    public static final String LIFESTAGE_PEAK_EARNINGS = "building_financial_stability";
    /**
     * LIFESATGE, which is pre_retirement.
     */
    public static final String LIFESTAGE_PRE_RETIREMENT = "pre_retirement";
    /**
     * LIFESATGE, which is post_retirement.
     */
    public static final String LIFESTAGE_POST_RETIREMENT = "post_retirement";
    /**
     * LIFESATGE, which is unkonw.
     */
    public static final String LIFESTAGE_UNKNOWN = "none_of_the_above_lifestages_apply_to_me";
    /**
     * LIFESATGE_CODE_GETTING_STARTED, which is 01.
     */
    public static final String LIFESTAGE_CODE_GETTING_STARTED = "01";
    /**
     * LIFESATGE_CODE_FAMILY_YEARS, which is 02.
     */
    public static final String LIFESTAGE_CODE_FAMILY_YEARS = "02";
    /**
     * LIFESATGE_CODE_PEAK_EARNINGS, which is 03.
     */
    public static final String LIFESTAGE_CODE_PEAK_EARNINGS = "03";
    /**
     * LIFESATGE_CODE_PRE_RETIREMENT, which is 04.
     */
    public static final String LIFESTAGE_CODE_PRE_RETIREMENT = "04";
    /**
     * LIFESATGE_CODE_POST_RETIREMENT, which is 05.
     */
    public static final String LIFESTAGE_CODE_POST_RETIREMENT = "05";
    /**
     * LIFESATGE_CODE_UNKNOWN, which is 00.
     */
    public static final String LIFESTAGE_CODE_UNKNOWN = "00";

    /**
     * CATEGORY_PAGEID, which is pageId.
     */
    public static final String CATEGORY_PAGEID = "pageId";

    /**
     * KEYWORD_PAGE_ID_EP_T1_1, which is EP-T1.1.
     */
    public static final String KEYWORD_PAGE_ID_EP_T1_1 = "EP-T1.1";

    /**
     * T1_1_LESSON_ORDER_BY, which is sort_order.
     */
    public static final String T1_1_LESSON_ORDER_BY = "sort_order";

    /**
     * T1_1_ARTICLE_ORDER_BY, which is title.
     */
    public static final String T1_1_ARTICLE_ORDER_BY = "title";

    /**
     * T1_1_TESTIMONIAL_ORDER_BY, which is title.
     */
    public static final String T1_1_TESTIMONIAL_ORDER_BY = "title";

    /**
     * T1_1_STAND_ALONE_TOOL_ORDER_BY, which is sort_order.
     */
    public static final String T1_1_STAND_ALONE_TOOL_ORDER_BY = "sort_order";

    /**
     * T1_1_WEB_SEMINAR_ORDER_BY, which is sort_order.
     */
    public static final String T1_1_WEB_SEMINAR_ORDER_BY = "sort_order";

    /**
     * T1_1_NEWSLETTER_ARTICLE_ORDER_BY, which is parent_key desc, sort_order.
     */
    public static final String T1_1_NEWSLETTER_ARTICLE_ORDER_BY = "parent_key desc, sort_order";

    /**
     * RISK_TOLERANCE_CODE_BALANCED, which is 03(balanced).
     */
    public static final String RISK_TOLERANCE_CODE_BALANCED = "03";

    public static final String CONFIRM_SIGNOUT = "confirmSignout";
    public static final String WARNING_SIGNOUT = "warningSignout";
    /**
     * "confirm" is also the value of FTF_CONFIRM and AB_CONFIRM. A comparison by value matches all
     * three names and cannot tell which one was meant.
     */
    public static final String CONFIRM = "confirm";
    public static final String SIGNOUT_EXTERNAL_SITE_FORWARD = "externalSignout";
    public static final String PAGE_CATEGORY = "category";

    /**
     * Parameter and attribute names below are matched exactly, including case.
     */
    public static final String NEXT_URL = "nextUrl";
    public static final String WARNING_ACTION = "actionStop";
    public static final String WARNING_ACK = "ack";

    // Enrollment Statuses
    public static final int NON_ENROLLED = 10;
    /**
     * Enrollment statuses are distinct consecutive ints from 10 (NON_ENROLLED) to 13
     * (CANNOT_ENROLL). A check for a value between 10 and 13 inclusive accepts exactly these four.
     * They must stay distinct, or a switch that uses them as case labels stops compiling.
     */
    public static final int PRE_ENROLLED = 11;
    public static final int ENROLLED = 12;
    public static final int CANNOT_ENROLL = 13;

    /**
     * Zero-padded two-character code, in the same form as the lifestage codes "00" to "05"
     * declared above. It matches only as a string, so "6" is not equal to it.
     */
    public static final String CUSTOM_LIFESTYLE = "06";

    // MAC status
    public static final String MAC_STATUS_NOT_VALIDATED = "00";
    /**
     * MAC status codes are two-character strings with a leading zero, "00" and "01". Compare them
     * with equals: "1", or the int 1, never matches "01".
     */
    public static final String MAC_STATUS_VALIDATED = "01";

    public static final String WEBENROLL_MAC_NOT = "1";
    public static final String WEBENROLL_MAC = "1";
    public static final String WEBNOTENROLL_CONTRACT_EXISTS_NOT = "1";
    public static final String WEBNOTENROLL_CONTRACT_EXISTS = "1";
    public static final String WEBNOTENROLL_CONTRACT_NOT_EXISTS = "1";

    // No Alerts
    public static final String NOALERTS = "1";

    public static final String ENROLL_BLANK_AFTER_LAUNCH = "1";
    public static final String ENROLL_BLANK_BEFORE_LAUNCH = "1";

    public static final String ENROLL_YEAR_OLD = "1";
    public static final String ENROLL_NOT_YEAR_OLD_RISK = "1";
    public static final String ENROLL_ACTION_TRIGGER_RECENT_LARGE = "1";
    public static final String ENROLL_ACTION_TRIGGER_RECENT_SMALL = "1";
    public static final String ENROLL_ACTION_TRIGGER_RECENT_NONE = "1";
    public static final String ENROLL_ACTION_TRIGGER_RECENT_EXCEEDS = "1";

    public static final String ENROLL_NO_ACTION_GETTING_STARTED = "1";
    public static final String ENROLL_NO_ACTION_FAMILY_YEARS = "1";
    public static final String ENROLL_NO_ACTION_PEAK_EARNINGS = "1";
    public static final String ENROLL_NO_ACTION_PRE_RETIREMENT = "1";
    public static final String ENROLL_NO_ACTION_UNKNOWN = "1";

    public static final String ENROLL_GOAL_GETTING_STARTED = "1";
    public static final String ENROLL_GOAL_FAMILY_YEARS = "1";
    public static final String ENROLL_GOAL_PEAK_EARNINGS = "1";
    public static final String ENROLL_GOAL_PRE_RETIREMENT = "1";
    public static final String ENROLL_GOAL_UNKNOWN = "1";
    public static final String ENROLL_NO_GOAL = "1";

    /**
     * FTF_TRANSFER, static String to represent the transfer command button clicked on the Transfer
     * page.
     */
    public static final String FTF_TRANSFER = "transfer";
    /**
     * FTF_REVIEW, static String to represent the review command button clicked on the Transfer page
     * and files request for the Fund Transfer page.
     */
    public static final String FTF_REVIEW = "review";
    /**
     * FTF_REVIEW_FORWARD, forward to the Review Page.
     */
    public static final String FTF_REVIEW_FORWARD = "ftfReviewPage";
    /**
     * FTF_TRANSFER_FORWARD, forward to the Transfer Page.
     */
    public static final String FTF_TRANSFER_FORWARD = "ftfTransferPage";
    /**
     * FTF_CONFIRM, static String indicating the confirm button was clicked on the Confirmed Page.
     */
    public static final String FTF_CONFIRM = "confirm";

    /*
     * CHANGE_ACCOUNT_PAGE, redirection to modify allocation or rebalance.
     */
    public static final String CHANGE_ACCOUNT_PAGE = "changeAccount";
    /*
     * FTF_FUNDS_EXHAUSTED_DIALOG, display confirm page for exhausted funds.
     */
    public static final String FTF_FUNDS_EXHAUSTED_DIALOG = "fundsExhausted";

    /**
     * AB_II_TRANSACTION_CONFIRMED, constant for redirection to confirmed page for transaction InII
     * transfer.
     */
    public static final String AB_II_TRANSACTION_CONFIRMED = "ab_ii_transaction_confirmed";

    /**
     * Action values are camel case, and equals is case-sensitive, so "ModifyAccountBalance" does
     * not match AB_MODIFY_ACCOUNT_BALANCE.
     */
    public static final String AB_MODIFY_ACCOUNT_BALANCE = "modifyAccountBalance";
    public static final String AB_MODIFY_INVESTMENT_INSTRUCTIONS = "modifyInvestmentInstructions";
    public static final String AB_COMBINE = "combine";
    public static final String AB_REVIEW_ACCOUNT_BALANCE = "reviewAccountBalance";
    public static final String AB_REVIEW_INVESTMENT_INSTRUCTIONS = "reviewInvestmentInstructions";
    /**
     * Same value as CONFIRM and FTF_CONFIRM, so equals cannot distinguish these three constants.
     */
    public static final String AB_CONFIRM = "confirm";

    public static final String BRIDGE_PAGE = "bridge";

    ///////////////////////////////////////////////////////////////////////////
    // Account Management Module
    ///////////////////////////////////////////////////////////////////////////

    /**
     * REBALANCE_ACCOUNT_URL, rebalance your account information page URL.
     */
    public static final String REBALANCE_ACCOUNT_URL = "/account/RebalanceAccount";

    /**
     * MODIFY_ALLOCATION_INSTRUCTIONS_URL, modify allocation instructions page URL.
     */
    public static final String MODIFY_ALLOCATION_INSTRUCTIONS_URL = "/account/ModifyAllocationInstructions";
    /**
     * REVIEW_REBALANCE_URL, review rebalance account page URL.
     */
    public static final String REVIEW_REBALANCE_URL = "/account/ReviewRebalanceAccount";
    /**
     * REBALANCE_ACCOUNT_ACTION_URL, rebalance account action URL.
     */
    public static final String REBALANCE_ACCOUNT_ACTION_URL = "/account/modifyAccount.jsp";
    /**
     * ACCOUNT_SUMMARY_URL, Account Summary page URL.
     */
    public static final String ACCOUNT_SUMMARY_URL = "/account/AccountSummary";
    /**
     * MODIFY_CONTRIBUTION_REVIEW_URL, ModifyContributionReviewPage.
     */
    public static final String MODIFY_CONTRIBUTION_REVIEW_URL = "/account/ModifyContributionAmountReview";
    /**
     * FUND_LIST_URL, Fund List Page Action.
     */
    public static final String FUND_LIST_URL = "/investments/FundList";

    /**
     * RESET_ADVICE_FORWARD, key for redirect to reset ror advice.
     */
    public static final String RESET_ADVICE_FORWARD = "resetAdvice";

    /**
     * MODIFY_AUTOREBALANCE_REVIEW_URL, ModifyAutoRebalanceReviewPage.
     */
    public static final String MODIFY_AUTOREBALANCE_REVIEW_URL = "/account/AutoRebalanceReview";

    /** AUTO_REBALANCE_NEVER, which is N. */
    public static final String AUTO_REBALANCE_NEVER = "N";
    /** AUTO_REBALANCE_QUARTERLY, which is Q. */
    public static final String AUTO_REBALANCE_QUARTERLY = "Q";
    /** AUTO_REBALANCE_ANNUALLY, which is A. */
    public static final String AUTO_REBALANCE_ANNUALLY = "A";
    /** AUTO_REBALANCE_NO_PENDING_TRANSACTION, which is X. */
    public static final String AUTO_REBALANCE_NO_PENDING_TRANSACTION = "X";

    public static final String MPOWER_REDIRECT = "mpower";
    /**
     * Request parameter names are case-sensitive in the servlet API, so a parameter sent as
     * "resid" is not found under "resID".
     */
    public static final String MPOWER_RESID_PARAMETER = "resID";

    /**
     * A plain name with no path. The page URL is ACCOUNT_SUMMARY_URL, "/account/AccountSummary".
     */
    public static final String ACCOUNT_SUMMARY = "accountSummary";
    /**
     * This path lies under /goalsetter, while RISK_QUIZ points under /tools. The two are different
     * pages and cannot be swapped for each other.
     */
    public static final String RISK_TOLERANCE = "/goalsetter/risk_tolerance_quiz";
    public static final String RISK_QUIZ = "/tools/riskquiz";
    /**
     * SET_LIFESTAGE holds this same path. They are separate constants, so changing one path does
     * not move the other.
     */
    public static final String SET_GOAL = "/goalsetter/splash_page";
    /**
     * This path already carries a query string, so any extra parameter must be joined with "&",
     * not "?". For example, adding x=2 gives
     * "/do/account/modifyAccount?action.InitModifyAccountBalance=1&x=2".
     */
    public static final String REBALANCE_ACCOUNT = "/do/account/modifyAccount?action.InitModifyAccountBalance=1";
    public static final String URL_REGISTRATION = "/registration/ra_0";
    public static final String URL_TAKE_LOAN = "/iloans/takingALoan";
    public static final String MODIFY_CONTRIBUTION_AMOUNT = "/account/ModifyContributionAmount";
    /**
     * This path already ends in a query string, so extra parameters must be appended with "&", not
     * a second "?".
     */
    public static final String MODIFY_ALLOCATION_INSTRUCTIONS = "/do/account/modifyAccount?action.InitModifyInvestmentInstructions=1";
    public static final String URL_ACTION_PLAN = "/goalsetter/action_plan_page";
    /**
     * Same value as SET_GOAL. Editing this constant leaves SET_GOAL unchanged.
     */
    public static final String SET_LIFESTAGE = "/goalsetter/splash_page";

    public static final String CELL_BASE_ID = "cell";
    public static final String ANCHOR_BASE_ID = "anchor";
    /**
     * Joining TABLE_BASE_ID, this separator and ROW_ID gives "table.row". Changing the separator
     * changes every id built this way at once.
     */
    public static final String ID_SEPARATOR = ".";
    public static final String TABLE_BASE_ID = "table";
    public static final String SECTION_ID = "sec";
    public static final String COLUMN_ID = "col";
    public static final String ROW_ID = "row";

    public static final String ASSET_SORT_LINK = "assetSortLink";

    public static final String SWITCH_HOST_KEY = "switchHost";
    /**
     * JNDI name in the standard java:comp/env component environment, as is HOSTNAME. It must match
     * an environment entry declared for the application, or the lookup throws a NamingException.
     */
    public static final String OTHER_HOSTNAME_PROPERTY = "java:comp/env/otherHostname";
    /**
     * Looked up in the same java:comp/env context as OTHER_HOSTNAME_PROPERTY, so the same
     * declaration rule applies.
     */
    public static final String REQUEST_PROTOCOL_PROPERTY = "java:comp/env/requestProtocol";

    /**
     * These two values start with a capital letter, unlike most keys here. Lookups must use the
     * exact case.
     */
    public static final String LIFESTAGE = "Lifestage";
    public static final String RISK_TOLERANCE_DOMAIN = "RiskTolerance";

    public static final String CALLER_ACTION_PLAN = "actionPlanCaller";

    /**
     * Held as a String, so it matches only the exact text "999" through equals, never an int.
     */
    public static final String STANDARD_MESSAGE_PAGE_ID = "999";

    public static final String ACCOUNT_MANAGEMENT_FLOW = "accountManagement";
    public static final String ACCOUNT_MANAGEMENT_PAGE_ID = "pageNum";
    public static final String ACCOUNT_MANAGEMENT_PAGE_LIST = "pageList";
    public static final String REBALANCE_MIXES = "mixes";

    /**
     * Compared case-sensitively with equals, so "mo" does not match "MO".
     */
    public static final String CONTRIBUTION_FREQUENCY_CODE = "MO";

    public static final String EXECUTE = "execute";

    /**
     * Path from the web application root that names the JSP file directly. Most page paths in this
     * interface have no extension.
     */
    public static final String ERROR_JSP = "/error/errorpage.jsp";
    public static final String LOCAL_EXCEPTION = "local_exception";
    /**
     * "actionPlan" is also the value of ACTION_PLAN_FORM. A lookup by value finds both names.
     */
    public static final String ACTION_PLAN_PAGE = "actionPlan";
    public static final String SECURE_HOME_PAGE = "homePage";
    public static final String HUB_PAGE = "hubPage";
    public static final String ILOANS_EMAIL_KEY = "iloansEmail";
    public static final String MTA_GFO_NUMBER = "25280";

    /**
     * A String code. "99" matches only by equals on the same text, not by numeric comparison.
     */
    public static final String CHOOSE_A_QUESTION = "99";
}
