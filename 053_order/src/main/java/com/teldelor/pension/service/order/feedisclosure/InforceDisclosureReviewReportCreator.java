/*
 * Turns a list of disclosure report items into a CSV byte array: a quoted restricted-use banner, a
 * title with an "As of" date and a legend, one row per item, then the banner again. Either
 * constructor asks a fee service whether the given date is pre class-zero phase two, stores that
 * flag and inserts a matching header item at index 0 of the caller's list. Because of that
 * insertion, the header row goes through the same per-item column writer as the data rows. The
 * flag picks between the static header and one built by loadClassZeroTwoHeader. It also decides
 * the APF or ACP legend line, the MPF legend line and whether a monthly participant fee column is
 * written, and every cell passes through getCsvString.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.FeeServiceRemote;
import com.teldelor.pension.service.order.valueobject.InforceDisclosureReviewReportItem;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Report creator for converting DB report objects into CSV format
 */
public class InforceDisclosureReviewReportCreator {

    /**
     * Column labels, each copied into the header items, so changing a label here changes the
     * header row. The _CZERO variants are used only by the class-zero header.
     */
    private static String CONTRACT_NUMBER = "Contract Number";
    private static String PRODUCT_ID = "Product Id";
    private static String CLASS_OF_CONTRACT = "Class";
    private static String PRICING_OPTION = "Pricing Option";
    private static String CONTRACT_EFFECTIVE_DATE = "Contract Effective Date";
    private static String CONTRACT_ASSETS_AMOUNT = "Contract Assets";
    private static String NUMBER_OF_PARTICIPANTS = "Number of Participants";
    private static String ESTIMATED_CHARGES_TOTAL = "(A) Estimated Asset Based Charges Total";
    private static String ESTIMATED_INVESTMENT_COSTS_TOTAL = "(B) Estimated Investment Costs Total";
    private static String TOTAL_ESTIMATED_COSTS = "(A+B) Total Estimated Asset Based Costs";
    private static String ASSET_CHARGES = "Asset Charges";
    private static String OTHER_CHARGES = "Other Charges";
    private static String BASE_ANNUALIZED_ASSET_CHARGE_LABEL = "BAC";
    private static String MARKET_VALUE_EQUALIZER_LABEL = "MVE";
    private static String ANNUALIZED_PARTICIPANT_FEE = "APF";
    private static String ANNUALIZED_PARTICIPANT_FEE_CZERO  = "ACP";
    private static String MPF_LABEL = "MPF";
    private static String RECORD_KEEPING_FEE = "RKF";
    private static String SSF_RECORD_KEEPING_2A_LABEL = "SSF RK (2A)";
    private static String ANNUALIZED_DETAILED_STATEMENTFEE = "Annualized Detailed Statement Fee";
    private static String ANNUALIZED_DETAILED_STATEMENTFEE_CZERO  = "Detailed Participant Statement Fee";
    private static String PINPOINT_CR = "Pinpoint CR";
    private static String AVERAGE_AMC = "Average AMC";
    private static String REVENUE_FROM_UNDERLYING_FUND = "Revenue from underlying fund";
    private static String REVENUE_FROM_SUB_ACCOUNT = "Revenue from sub-account";
    private static String GUARANTEED_INTEREST_ACCOUNTS = "GIA";
    private static String STABLE_VALUE_FUND = "SVF";
    private static String GUARANTEED_INCOME_FOR_LIFE = "GIFL";
    private static String TOTAL_PRICE_CREDIT_LABEL = "Total PC";
    private static String PRICE_CREDIT_TO_BR_LABEL = "PC to BR";
    private static String PRICE_CREDIT_TO_RIA_LABEL = "PC to RIA";
    private static String PRICE_CREDIT_TO_TPA_LABEL = "PC to TPA";
    private static String PRICE_CREDIT_TO_PERA_LABEL = "PC to PERA";
    private static String PRICE_CREDIT_TO_TRUSTEE_LABEL = "PC to TR";
    private static String PRICE_CREDIT_TO_PARTICIPANT = "PC to PPT";
    private static String RECIPIENT_TPA_LABEL = "Recipient: TPA";
    private static String RECIPIENT_FR_LABEL = "Recipient: FR";
    private static String RECIPIENT_RIA_LABEL = "Recipient: RIA";
    private static String RECIPIENT_EXTERNAL_TRUSTEE_LABEL = "Recipient: External Trustee";
    private static String RECIPIENT_FUND_COMPANIES_LABEL = "Recipient: Fund Companies";
    private static String TOTAL_LABEL = "Total";
    private static String JH_TOTAL_BEFORE_PRICE_CREDITS_LABEL = "JH Total before Price Credit";
    /**
     * Already quoted by getCsvString during class initialisation. createOutstandingReport writes
     * it as both the first and the last line of the report.
     */
    private static String RESTRICTED_USE_ONLY = getCsvString("THIS REPORT IS RESTRICTED DUE TO THE SENSITIVITY OF THE DATA");

    /**
     * Built once by the static block and shared: every creator constructed in the pre-phase-two
     * mode inserts this same object into its list.
     */
    private static InforceDisclosureReviewReportItem header = new InforceDisclosureReviewReportItem();
    /**
     * Given a new object on each loadClassZeroTwoHeader call; each creator's list keeps the object
     * it received at construction.
     */
    private static InforceDisclosureReviewReportItem headerClassZero;

    /**
     * The caller's own list, with the header item at index 0 followed by the data items, in the
     * order the rows are written.
     */
    private List<InforceDisclosureReviewReportItem> reportItems;
    public static final String COMMA = ",";
    /**
     * Platform line separator, so row endings in the CSV differ between operating systems.
     */
    public static final String LINE_BREAK = System.getProperty("line.separator");
    /**
     * Gives an abbreviated month name, a two-digit day and a four-digit year separated by slashes,
     * with the month text in the default locale. SimpleDateFormat keeps mutable state while
     * formatting, so the shared instance is formatted only inside a synchronized block.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM/dd/yyyy");
    /**
     * Resolved once when the class loads; only the two-argument constructor consults it.
     */
    public static final FeeServiceDelegate feeService = FeeServiceDelegate.getInstance("ps");
    /**
     * Static, so every constructor call overwrites it for all instances. The legend and the
     * optional MPF column follow each creator's own copy of the flag instead.
     */
    public static boolean isPreClassZeroPhaseTwo = false;
    /**
     * Set once by either constructor and read by appendTitle and appendTableData. True selects the
     * APF header with no MPF column; false selects the class-zero header with the MPF column.
     */
    private boolean preClassZeroPhaseTwo;
    
    /**
     * Labels for the last five columns, which appendTableData writes in this order after the JH
     * total column.
     */
    private static String SEND_SERVICE = "SEND Service";
    private static String SEND_SERVICE_FEE = "SEND Service Fee";
    private static String SEND_SERVICE_PRICING_OPTION = "SEND Service Pricing Option";
    private static String JOHN_HANCOCK_PT_SERVICE = "JHTC PT Service";
    private static String LRK_LABEL = "LRK";

    static {
        // Fills the shared pre-phase-two header. It sets no monthly participant fee label, which
        // matches appendTableData writing that column only when the flag is false.
        header.setContractNumber(CONTRACT_NUMBER);
        header.setProductID(PRODUCT_ID);
        header.setClassOfContract(CLASS_OF_CONTRACT);
        header.setPricingOption(PRICING_OPTION);
        header.setContractEffectiveDate(CONTRACT_EFFECTIVE_DATE);
        header.setContractAssetsAmount(CONTRACT_ASSETS_AMOUNT);
        header.setNumberOfParticipants(NUMBER_OF_PARTICIPANTS);
        header.setEstimatedChargesTotal(ESTIMATED_CHARGES_TOTAL);
        header.setEstimatedInvestmentCostsTotal(ESTIMATED_INVESTMENT_COSTS_TOTAL);
        header.setTotalEstimatedCosts(TOTAL_ESTIMATED_COSTS);
        header.setAssetCharges(ASSET_CHARGES);
        header.setOtherCharges(OTHER_CHARGES);
        header.setBaseAnnualizedAssetCharge(BASE_ANNUALIZED_ASSET_CHARGE_LABEL);
        header.setMarketValueEqualizer(MARKET_VALUE_EQUALIZER_LABEL);
        header.setAnnualizedParticipantFee(ANNUALIZED_PARTICIPANT_FEE);
        header.setRecordKeepingFee(RECORD_KEEPING_FEE);
        header.setSsfRk2A(SSF_RECORD_KEEPING_2A_LABEL);
        header.setAnnualizedDetailedStatementFee(ANNUALIZED_DETAILED_STATEMENTFEE);
        header.setPinpointCredits(PINPOINT_CR);
        header.setAverageAMC(AVERAGE_AMC);
        header.setRevenueFromUnderlyingFund(REVENUE_FROM_UNDERLYING_FUND);
        header.setRevenueFromSubAccount(REVENUE_FROM_SUB_ACCOUNT);
        header.setGuaranteedInterestAccounts(GUARANTEED_INTEREST_ACCOUNTS);
        header.setStableValueFund(STABLE_VALUE_FUND);
        header.setGuaranteedIncomeForLife(GUARANTEED_INCOME_FOR_LIFE);
        header.setTotalPC(TOTAL_PRICE_CREDIT_LABEL);
        header.setPcToBr(PRICE_CREDIT_TO_BR_LABEL);
        header.setPcToRia(PRICE_CREDIT_TO_RIA_LABEL);
        header.setPcToTpa(PRICE_CREDIT_TO_TPA_LABEL);
        header.setPcToPera(PRICE_CREDIT_TO_PERA_LABEL);
        header.setPcToTrustee(PRICE_CREDIT_TO_TRUSTEE_LABEL);
        header.setPcToParticipant(PRICE_CREDIT_TO_PARTICIPANT);
        header.setRecipientTpa(RECIPIENT_TPA_LABEL);
        header.setRecipientFr(RECIPIENT_FR_LABEL);
        header.setRecipientRia(RECIPIENT_RIA_LABEL);
        header.setRecipientFundCompanies(RECIPIENT_FUND_COMPANIES_LABEL);
        header.setRecipientExternalTrustee(RECIPIENT_EXTERNAL_TRUSTEE_LABEL);
        header.setTotal(TOTAL_LABEL);
        header.setJhTotalBeforePriceCredits(JH_TOTAL_BEFORE_PRICE_CREDITS_LABEL);
        header.setSendService(SEND_SERVICE);
        header.setSendServiceFee(SEND_SERVICE_FEE);
        header.setSendServicePricingOption(SEND_SERVICE_PRICING_OPTION);
        header.setJhtcPassiveTrusteeServiceInd(JOHN_HANCOCK_PT_SERVICE);
        header.setLoanRecordKeepingFee(LRK_LABEL);
        
        // Header names are keyed by fee code, the same keys appendTableData looks up in each
        // item's maps. For example, code DE holds the DE header name here and the DE amount in a
        // data item, so header and data cells line up.
        for(WdProcFee procFee : WdProcFee.values()){
        	header.getWdProcFee().put(procFee.getCode(), procFee.getHeaderName());
        }
        for(SysWdProcFee sysProcFee : SysWdProcFee.values()){
        	header.getSysWdProcFee().put(sysProcFee.getCode(), sysProcFee.getHeaderName());
        }
    }

    
    private enum WdProcFee {
    	
    	WD_PROC_FEE_DE("DE", "WD PROC FEE \u2013 DE"),
    	WD_PROC_FEE_DI("DI", "WD PROC FEE \u2013 DI"),
    	WD_PROC_FEE_HA("HA", "WD PROC FEE \u2013 HA"),
    	WD_PROC_FEE_IR("IR", "WD PROC FEE \u2013 IR"),
    	WD_PROC_FEE_MD("MD", "WD PROC FEE \u2013 MD"),
    	WD_PROC_FEE_MT("MT", "WD PROC FEE \u2013 MT"),
    	WD_PROC_FEE_PD("PD", "WD PROC FEE \u2013 PD"),
    	WD_PROC_FEE_QD("QD", "WD PROC FEE \u2013 QD"),
    	WD_PROC_FEE_RE("RE", "WD PROC FEE \u2013 RE"),
    	WD_PROC_FEE_TE("TE", "WD PROC FEE \u2013 TE"),
    	WD_PROC_FEE_VC("VC", "WD PROC FEE \u2013 VC");

        private String code;
        private String headerName;
        
        WdProcFee(String code, String headerName) {
            this.code = code;
            this.headerName = headerName;
        }

        public String getCode() {
            return code;
        }

        public String getHeaderName() {
            return headerName;
        }
    };
    
    /**
     * Same scheme as WdProcFee for four system withdrawal fee columns, written right after the
     * eleven WdProcFee columns. These header names use a plain hyphen.
     */
    private enum SysWdProcFee {
    	
    	SYS_WD_PROC_FEE_YR("YR", "SYS WD FEE - YR"),
    	SYS_WD_PROC_FEE_YT("YT", "SYS WD FEE - YT"),
    	SYS_WD_PROC_FEE_YP("YP", "SYS WD FEE - YP"),
    	SYS_WD_PROC_FEE_YM("YM", "SYS WD FEE - YM");
    	
        private String code;
        private String headerName;
        
        SysWdProcFee(String code, String headerName) {
            this.code = code;
            this.headerName = headerName;
        }

        public String getCode() {
            return code;
        }

        public String getHeaderName() {
            return headerName;
        }
    };


    /**
     * Decides the mode through the shared delegate for the given date, then prepends the matching
     * header to reportItems. The list must accept an insertion at index 0, since an unmodifiable
     * list throws on add. Reusing one list for two creators leaves two header rows in it.
     */
    public InforceDisclosureReviewReportCreator(List<InforceDisclosureReviewReportItem> reportItems, Date currentApolloDate)
    throws SystemException{

        // The chained assignment gives the static flag and this instance's copy the same value;
        // the later methods read only the instance copy.
        isPreClassZeroPhaseTwo  = preClassZeroPhaseTwo = feeService.isPreClassZeroPhaseTwo(currentApolloDate);
        // True inserts the static header (APF label, no MPF label); false inserts a freshly built
        // class-zero header (ACP and MPF labels).
        if(preClassZeroPhaseTwo)
        	reportItems.add(0, header);
        else
        	reportItems.add(0,loadClassZeroTwoHeader());
        this.reportItems = reportItems;
    }

    /**
     * Creates the report
     * @param currentApolloDate
     * @return byte[] - report in CSV format
     */
    public byte[] createOutstandingReport(Date currentApolloDate) {

        // Initial capacity only; the buffer grows as the title and rows are appended.
        StringBuffer buff = new StringBuffer(255);

        // Order matters: banner and title first, then the header row and data rows, then the
        // closing banner. Both helpers append straight into buff.
        appendTitle(buff, currentApolloDate);
        appendTableData(buff, currentApolloDate);
        buff.append(RESTRICTED_USE_ONLY).append(LINE_BREAK);
        // getBytes() with no argument uses the platform default charset, so the en dashes in the
        // legend and header text encode differently from one platform to another.
        return buff.toString().getBytes();
    }

    /**
     * Appends a title to the String Buffer
     * @param title
     * @param currentApolloDate
     * @return String
     */
    private String appendTitle(StringBuffer title, Date currentApolloDate) {

        title.append(RESTRICTED_USE_ONLY).append(LINE_BREAK);
        title.append(getCsvString("Inforce Disclosure Review Report - Summary of Estimated Cost of Recordkeeping"));
        title.append(LINE_BREAK);
        // Report date
        synchronized (DATE_FORMAT) {
            // The formatted date is a second quoted cell on the same line as "As of", separated by
            // a literal comma.
            title.append(getCsvString("As of")).append(",").append(getCsvString(DATE_FORMAT.format(currentApolloDate)));
        }
        title.append(LINE_BREAK).append(LINE_BREAK);
        // Legend
        title.append(getCsvString("Legend:"));
        title.append(LINE_BREAK).append(getCsvString("AMC - Administrative Maintenance Charge")).append(LINE_BREAK);
        
        // The pre-phase-two legend explains APF and the other mode explains ACP, matching the
        // participant fee label in that mode's header row.
        if(preClassZeroPhaseTwo)
        	title.append(getCsvString("APF - Annualized Participant Fee")).append(LINE_BREAK);
        else
        	title.append(getCsvString("ACP - Asset Based Participant Fee(Annual %)")).append(LINE_BREAK);

        title.append(getCsvString("BAC - Base Annualized Asset Charge (including Offset)")).append(LINE_BREAK);
        title.append(getCsvString("MVE - Market Value Equalizer")).append(LINE_BREAK);
        
        // The MPF legend line appears only in the mode that also writes the MPF column.
        if(!preClassZeroPhaseTwo)
        	title.append(getCsvString("MPF - Dollar Based Participant Fee Per Month Per Participant")).append(LINE_BREAK);
        
        title.append(getCsvString("PC - Price Credits")).append(LINE_BREAK);
        title.append(getCsvString("SSFRK (2A) - SSF Recordkeeping in Section2A")).append(LINE_BREAK);
        title.append(getCsvString("Revenue from sub-account-JH's portion of the SSF+AMC")).append(LINE_BREAK);
        title.append(getCsvString("BR – Broker Dealer")).append(LINE_BREAK);
        title.append(getCsvString("RIA – Registered Investment Advisor")).append(LINE_BREAK);
        title.append(getCsvString("TPA – Third Party Administrator")).append(LINE_BREAK);
        title.append(getCsvString("TR – Trustee Fees")).append(LINE_BREAK);
        title.append(getCsvString("PPT – Participant")).append(LINE_BREAK);
                        
        // Only the RKF wording depends on the mode; the RKF column is written in both modes.
        if(preClassZeroPhaseTwo)
       		title.append(getCsvString("RKF – Recordkeeping Fee")).append(LINE_BREAK);
        else
        	title.append(getCsvString("RKF – Annual Dollar Amount of the Recordkeeping Fee")).append(LINE_BREAK);

        title.append(getCsvString("FR – Financial Representative")).append(LINE_BREAK);
        title.append(getCsvString("SEND – Notice Service")).append(LINE_BREAK);
        title.append(getCsvString("LRK - Loan RecordKeeping Fee")).append(LINE_BREAK).append(LINE_BREAK);
        // Last line of the title. The header row follows on the very next line, with no blank line
        // in between.
        title.append(getCsvString("For Reports requested with a date prior to June 2012, the PC to TR and PC to PERA figures " +
        		"will be as of June 2012")).append(LINE_BREAK);
        
        return title.toString();
    }

    /**
     * Appends one CSV row per report item to the String Buffer
     * @param body
     * @param currentApolloDate
     * @return String
     */
    private String appendTableData(StringBuffer body, Date currentApolloDate) {

        // The first item is the header inserted by the constructor, so labels and values share
        // this exact column order. Every cell, the last one included, is followed by a comma, so
        // each row ends with a trailing comma. Worked count: 15 cells up to the participant fee,
        // plus 2, plus 11 and 4 withdrawal fee cells, plus 27 gives 59 cells, or 60 with MPF.
        for (InforceDisclosureReviewReportItem reportItem : reportItems) {
            body.append(getCsvString(reportItem.getContractNumber())).append(COMMA);
            body.append(getCsvString(reportItem.getProductID())).append(COMMA);
            body.append(getCsvString(reportItem.getClassOfContract())).append(COMMA);
            body.append(getCsvString(reportItem.getPricingOption())).append(COMMA);
            body.append(getCsvString(reportItem.getContractEffectiveDate())).append(COMMA);
            body.append(getCsvString(reportItem.getContractAssetsAmount())).append(COMMA);
            body.append(getCsvString(reportItem.getNumberOfParticipants())).append(COMMA);
            body.append(getCsvString(reportItem.getEstimatedChargesTotal())).append(COMMA);
            body.append(getCsvString(reportItem.getEstimatedInvestmentCostsTotal())).append(COMMA);
            body.append(getCsvString(reportItem.getTotalEstimatedCosts())).append(COMMA);
            body.append(getCsvString(reportItem.getAssetCharges())).append(COMMA);
            body.append(getCsvString(reportItem.getOtherCharges())).append(COMMA);
            body.append(getCsvString(reportItem.getBaseAnnualizedAssetCharge())).append(COMMA);
            body.append(getCsvString(reportItem.getMarketValueEqualizer())).append(COMMA);
            body.append(getCsvString(reportItem.getAnnualizedParticipantFee())).append(COMMA);
            // Written only in class-zero mode. That mode's header sets this label to MPF, so the
            // header row keeps the same width as the data rows.
            if(!preClassZeroPhaseTwo)
            	body.append(getCsvString(reportItem.getMonthlyParticipantFee())).append(COMMA);
            body.append(getCsvString(reportItem.getRecordKeepingFee())).append(COMMA);
            body.append(getCsvString(reportItem.getSsfRk2A())).append(COMMA);
            // Each value is looked up in the item's map by the enum code. A null result becomes an
            // empty cell, so an item without a given fee leaves that column blank and the columns
            // stay aligned.
            for(WdProcFee procFee : WdProcFee.values()){
            	body.append(getCsvString(reportItem.getWdProcFee().get(procFee.getCode()))).append(COMMA);
            }
            for(SysWdProcFee sysProcFee : SysWdProcFee.values()){
            	body.append(getCsvString(reportItem.getSysWdProcFee().get(sysProcFee.getCode()))).append(COMMA);
            }
            body.append(getCsvString(reportItem.getAnnualizedDetailedStatementFee())).append(COMMA);
            body.append(getCsvString(reportItem.getPinpointCredits())).append(COMMA);
            body.append(getCsvString(reportItem.getAverageAMC())).append(COMMA);
            body.append(getCsvString(reportItem.getRevenueFromUnderlyingFund())).append(COMMA);
            body.append(getCsvString(reportItem.getRevenueFromSubAccount())).append(COMMA);
            body.append(getCsvString(reportItem.getGuaranteedInterestAccounts())).append(COMMA);
            body.append(getCsvString(reportItem.getStableValueFund())).append(COMMA);
            body.append(getCsvString(reportItem.getGuaranteedIncomeForLife())).append(COMMA);
            body.append(getCsvString(reportItem.getTotalPC())).append(COMMA);
            body.append(getCsvString(reportItem.getPcToBr())).append(COMMA);
            body.append(getCsvString(reportItem.getPcToRia())).append(COMMA);
            body.append(getCsvString(reportItem.getpcToTpa())).append(COMMA);
            body.append(getCsvString(reportItem.getPcToPera())).append(COMMA);
            body.append(getCsvString(reportItem.getPcToTrustee())).append(COMMA);
            body.append(getCsvString(reportItem.getPcToParticipant())).append(COMMA);
            body.append(getCsvString(reportItem.getRecipientTpa())).append(COMMA);
            body.append(getCsvString(reportItem.getRecipientFr())).append(COMMA);
            body.append(getCsvString(reportItem.getRecipientRia())).append(COMMA);
            body.append(getCsvString(reportItem.getRecipientExternalTrustee())).append(COMMA);
            body.append(getCsvString(reportItem.getRecipientFundCompanies())).append(COMMA);
            body.append(getCsvString(reportItem.getTotal())).append(COMMA);
            body.append(getCsvString(reportItem.getJhTotalBeforePriceCredits())).append(COMMA);
            body.append(getCsvString(reportItem.getSendService())).append(COMMA);
            body.append(getCsvString(reportItem.getSendServiceFee())).append(COMMA);
            body.append(getCsvString(reportItem.getSendServicePricingOption())).append(COMMA);
            body.append(getCsvString(reportItem.getJhtcPassiveTrusteeServiceInd())).append(COMMA);
            body.append(getCsvString(reportItem.getLoanRecordKeepingFee())).append(COMMA);
            body.append(LINE_BREAK);
        }

        return body.toString();
    }

    /**
     * Wraps the toString() of any value in double quotes, so a label Total becomes "Total". Null
     * gives an empty, unquoted cell, which keeps the column count unchanged for missing values.
     */
    public static String getCsvString(Object s) {
        if (s == null) {
            return "";
        }
        return "\"" + s.toString() + "\"";
    }

    /**
     * Works like the two-argument constructor, but asks the supplied remote service through
     * isPreClassZeroPhaseTwoDate instead of the shared delegate. A failure in the remote call
     * surfaces as RemoteException before the list is touched.
     */
    public InforceDisclosureReviewReportCreator(List<InforceDisclosureReviewReportItem> reportItems, Date currentApolloDate, FeeServiceRemote feeServiceRemote)
    throws SystemException, RemoteException {

    	isPreClassZeroPhaseTwo  = preClassZeroPhaseTwo = feeServiceRemote.isPreClassZeroPhaseTwoDate(currentApolloDate);
        if(preClassZeroPhaseTwo)
        	reportItems.add(0, header);
        else
        	reportItems.add(0,loadClassZeroTwoHeader());
        this.reportItems = reportItems;
    }
    
    /**
     * Builds a new class-zero header on each call and also stores it in the static
     * headerClassZero. It differs from the static header only in the ACP participant fee label,
     * the MPF label for the monthly column and the Detailed Participant Statement Fee label. All
     * other labels and the withdrawal fee header maps match the static header.
     */
    private InforceDisclosureReviewReportItem loadClassZeroTwoHeader(){
         
        headerClassZero = new InforceDisclosureReviewReportItem();
        headerClassZero.setContractNumber(CONTRACT_NUMBER);
        headerClassZero.setProductID(PRODUCT_ID);
        headerClassZero.setClassOfContract(CLASS_OF_CONTRACT);
        headerClassZero.setPricingOption(PRICING_OPTION);
        headerClassZero.setContractEffectiveDate(CONTRACT_EFFECTIVE_DATE);
        headerClassZero.setContractAssetsAmount(CONTRACT_ASSETS_AMOUNT);
        headerClassZero.setNumberOfParticipants(NUMBER_OF_PARTICIPANTS);
        headerClassZero.setEstimatedChargesTotal(ESTIMATED_CHARGES_TOTAL);
        headerClassZero.setEstimatedInvestmentCostsTotal(ESTIMATED_INVESTMENT_COSTS_TOTAL);
        headerClassZero.setTotalEstimatedCosts(TOTAL_ESTIMATED_COSTS);
        headerClassZero.setAssetCharges(ASSET_CHARGES);
        headerClassZero.setOtherCharges(OTHER_CHARGES);
        headerClassZero.setBaseAnnualizedAssetCharge(BASE_ANNUALIZED_ASSET_CHARGE_LABEL);
        headerClassZero.setMarketValueEqualizer(MARKET_VALUE_EQUALIZER_LABEL);
        headerClassZero.setAnnualizedParticipantFee(ANNUALIZED_PARTICIPANT_FEE_CZERO);
        headerClassZero.setMonthlyParticipantFee(MPF_LABEL);
        headerClassZero.setRecordKeepingFee(RECORD_KEEPING_FEE);
        headerClassZero.setSsfRk2A(SSF_RECORD_KEEPING_2A_LABEL);
        headerClassZero.setAnnualizedDetailedStatementFee(ANNUALIZED_DETAILED_STATEMENTFEE_CZERO);
        headerClassZero.setPinpointCredits(PINPOINT_CR);
        headerClassZero.setAverageAMC(AVERAGE_AMC);
        headerClassZero.setRevenueFromUnderlyingFund(REVENUE_FROM_UNDERLYING_FUND);
        headerClassZero.setRevenueFromSubAccount(REVENUE_FROM_SUB_ACCOUNT);
        headerClassZero.setGuaranteedInterestAccounts(GUARANTEED_INTEREST_ACCOUNTS);
        headerClassZero.setStableValueFund(STABLE_VALUE_FUND);
        headerClassZero.setGuaranteedIncomeForLife(GUARANTEED_INCOME_FOR_LIFE);
        headerClassZero.setTotalPC(TOTAL_PRICE_CREDIT_LABEL);
        headerClassZero.setPcToBr(PRICE_CREDIT_TO_BR_LABEL);
        headerClassZero.setPcToRia(PRICE_CREDIT_TO_RIA_LABEL);
        headerClassZero.setPcToTpa(PRICE_CREDIT_TO_TPA_LABEL);
        headerClassZero.setPcToPera(PRICE_CREDIT_TO_PERA_LABEL);
        headerClassZero.setPcToTrustee(PRICE_CREDIT_TO_TRUSTEE_LABEL);
        headerClassZero.setPcToParticipant(PRICE_CREDIT_TO_PARTICIPANT);
        headerClassZero.setRecipientTpa(RECIPIENT_TPA_LABEL);
        headerClassZero.setRecipientFr(RECIPIENT_FR_LABEL);
        headerClassZero.setRecipientRia(RECIPIENT_RIA_LABEL);
        headerClassZero.setRecipientFundCompanies(RECIPIENT_FUND_COMPANIES_LABEL);
        headerClassZero.setRecipientExternalTrustee(RECIPIENT_EXTERNAL_TRUSTEE_LABEL);
        headerClassZero.setTotal(TOTAL_LABEL);
        headerClassZero.setJhTotalBeforePriceCredits(JH_TOTAL_BEFORE_PRICE_CREDITS_LABEL);
        headerClassZero.setJhTotalBeforePriceCredits(JH_TOTAL_BEFORE_PRICE_CREDITS_LABEL);
        headerClassZero.setSendService(SEND_SERVICE);
        headerClassZero.setSendServiceFee(SEND_SERVICE_FEE);
        headerClassZero.setSendServicePricingOption(SEND_SERVICE_PRICING_OPTION);
        headerClassZero.setJhtcPassiveTrusteeServiceInd(JOHN_HANCOCK_PT_SERVICE);
        headerClassZero.setLoanRecordKeepingFee(LRK_LABEL);
        
        // The same code-keyed fill as the static block, so the class-zero header's fee cells line
        // up with the per-item fee maps.
        for(WdProcFee procFee : WdProcFee.values()){
        	headerClassZero.getWdProcFee().put(procFee.getCode(), procFee.getHeaderName());
        }
        for(SysWdProcFee sysProcFee : SysWdProcFee.values()){
        	headerClassZero.getSysWdProcFee().put(sysProcFee.getCode(), sysProcFee.getHeaderName());
        }

		return headerClassZero;
	}
}
