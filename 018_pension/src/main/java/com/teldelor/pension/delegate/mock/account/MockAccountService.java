/*
 * Serves canned account data for a mock account service. Each public method except
 * executeAllFundGroupsTransaction first checks the contract number's format with EZKWebUtility and
 * returns null when it fails. Answers come from named XML files through the Mock* loaders or from
 * values built in code. Balances, investment instructions and deferrals are loaded once into
 * per-instance maps keyed by contract number. An unknown contract gets the entry stored under
 * "18000", and that same object is then cached under the new key. Unit value histories are either
 * fixed or random monthly series clipped to per-fund date ranges and printed to standard output.
 */
package com.teldelor.pension.delegate.mock.account;

import com.teldelor.pension.delegate.EZKWebUtility;
import com.teldelor.pension.delegate.mock.account.valueobject.MockRetirementEngineLoanData;
import com.teldelor.pension.delegate.mock.account.valueobject.xml.MockAccountBalance;
import com.teldelor.pension.delegate.mock.account.valueobject.xml.MockDeferral;
import com.teldelor.pension.delegate.mock.account.valueobject.xml.MockInvestmentInstructions;
import com.teldelor.pension.delegate.mock.account.valueobject.xml.MockInvestmentReport;
import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.Deferral;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.FundUnitValueHistory;
import com.teldelor.pension.service.account.valueobject.HistoricalUnitValue;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class MockAccountService extends BaseMockAccountService {

    /**
     * Fallback key for the three cached maps; the fallback branches read whatever entry the loaded
     * map holds under this key.
     */
    private String DEFAULT_CONTRACT_NUMBER = "18000";

    /**
     * Empty until the first balance request, then replaced by the map from account_balance.xml; it
     * grows as each unknown contract number is given the default entry.
     */
    private Map accountBalanceMap = new HashMap();

    private Map investmentInstructionsMap = new HashMap();

    private Map contributionMap = new HashMap();

    /**
     * Reloads investment_asset.xml on every call and tags the report with grouping scheme 1, where
     * the risk-category view uses 0.
     */
    public InvestmentReport executeViewFundsByAssetClassTransaction(CustomerServicePrincipal principal,
                                                                    String profileId,
                                                                    String contractNumber) {
        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
        String fileName = "investment_asset.xml"; 
        InvestmentReport report = MockInvestmentReport.getInvestmentReport(fileName);
        report.setContractNumber(contractNumber);
        report.setGroupingScheme(1);
        return report;
    }

    public InvestmentReport executeViewFundsByRiskCategoryTransaction(CustomerServicePrincipal principal,
                                                                      String profileId,
                                                                      String contractNumber) {
        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
        // Same flow as the asset-class view, but reads investment_risk.xml and uses grouping
        // scheme 0.
        String fileName = "investment_risk.xml"; 
        InvestmentReport report = MockInvestmentReport.getInvestmentReport(fileName);
        report.setContractNumber(contractNumber);
        report.setGroupingScheme(0);
        return report;
    }

    @Override
    public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(String contractNumber) {
        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
        HistoricalUnitValue[] values = new HistoricalUnitValue[4];
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy");
        try {
            values[0] = new HistoricalUnitValue(f.parse("01/01/2000"),
                    new BigDecimal("8.16"));
            values[1] = new HistoricalUnitValue(f.parse("05/01/2001"),
                    new BigDecimal("9.17"));
            values[2] = new HistoricalUnitValue(f.parse("07/01/2001"),
                    new BigDecimal("6.17"));
            values[3] = new HistoricalUnitValue(f.parse("05/01/2002"),
                    new BigDecimal("19.17"));
        } catch (ParseException e) {

        }
        FundUnitValueHistory[] h = new FundUnitValueHistory[2];
        h[0] = new FundUnitValueHistory("ALS", values);
        // A fresh array is needed because h[0] keeps a reference to the first one; refilling that
        // array would overwrite the ALS values.
        values = new HistoricalUnitValue[4];

        try {
            values[0] = new HistoricalUnitValue(f.parse("01/01/2000"),
                    new BigDecimal("5.98"));
            values[1] = new HistoricalUnitValue(f.parse("05/01/2001"),
                    new BigDecimal("3.24"));
            values[2] = new HistoricalUnitValue(f.parse("08/01/2001"),
                    new BigDecimal("4.17"));
            values[3] = new HistoricalUnitValue(f.parse("05/03/2002"),
                    new BigDecimal("11.17"));
        } catch (ParseException e) {

        }
        h[1] = new FundUnitValueHistory("APP", values);
        return h;
    }

    /**
     * Each requested fund gets its own history, in the order of fundIds.
     */
    @Override
    public FundUnitValueHistory[] executeViewFundsUnitValueHistoriesTransaction(
            CustomerServicePrincipal principal, String contractNumber,
            String[] fundIds, Date startDate, Date endDate)
            throws RemoteException, AccountException {

        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }

        // The same pattern parses the month-only range limits, which land on the first of the
        // month, and formats dates for the console output.
        SimpleDateFormat f = new SimpleDateFormat("MM/yyyy");

        //List full of FundUnitValueHistory objects
        ArrayList h = new ArrayList();
        for (int i = 0; i < fundIds.length; i++) {

            // The calendars are rebuilt for each fund because the loop below advances sCal.
            Calendar sCal = GregorianCalendar.getInstance();
            sCal.setTime(startDate);

            Calendar eCal = GregorianCalendar.getInstance();
            eCal.setTime(endDate);

            // Unseeded, so each call yields different values.
            Random gen = new Random();

            ArrayList lvalues = new ArrayList();

            try {
                Date maxDate;
                Date minDate;
                // "alsa3" is limited to 01/1990 through 03/2002; every other fund uses 01/1980
                // through 01/2004.
                if (fundIds[i].equals("alsa3")) {
                    maxDate = f.parse("03/2002");
                    minDate = f.parse("01/1990");
                } else {
                    maxDate = f.parse("01/2004");
                    minDate = f.parse("01/1980");
                }

                Calendar minCal = GregorianCalendar.getInstance();
                minCal.setTime(minDate);

                Calendar maxCal = GregorianCalendar.getInstance();
                maxCal.setTime(maxDate);

                // After this assignment sCal is the minCal object itself, so the loop advances
                // minCal too; this is harmless because both are recreated for each fund.
                if (sCal.before(minCal)) {
                    sCal = minCal;
                }

                // Emits one point per month from the start while the cursor is before both the end
                // date and the fund's max date; "alsa2" never enters the loop and ends up with an
                // empty array. A random 0 is replaced by 1 here.
                while (sCal.before(eCal)
                        && sCal.before(maxCal)
                        && !fundIds[i].equals("alsa2")) {
                    BigDecimal bg = new BigDecimal(
                            String.valueOf(gen.nextInt(20)));

                    lvalues.add(new HistoricalUnitValue(sCal.getTime(),
                            bg.intValue() == 0 ? new BigDecimal("1") : bg));
                    sCal.add(Calendar.MONTH, 1);
                }
                if (!fundIds[i].equals("alsa2")) {
                    // Adds a closing point, not bumped from 0. Example: start 11/15/2001 and end
                    // 02/10/2002 give points on 11/15, 12/15 and 01/15; the cursor stops at 02/15,
                    // so the end date 02/10 is added. If the cursor instead passed the max date,
                    // the max date is added.
                    if (eCal.before(maxCal) && eCal.before(sCal)) {
                        lvalues.add(new HistoricalUnitValue(eCal.getTime(),
                                new BigDecimal(String.valueOf(gen.nextInt(20)))));
                    } else if (maxCal.before(sCal)) {
                        lvalues.add(new HistoricalUnitValue(maxCal.getTime(),
                                new BigDecimal(String.valueOf(gen.nextInt(20)))));
                    }
                }

            } catch (ParseException e) {
            }
            // A ParseException skips the rest of that fund's steps, but the points gathered so far
            // are still returned.
            HistoricalUnitValue[] values = (HistoricalUnitValue[]) lvalues
                    .toArray(new HistoricalUnitValue[0]);

            h.add(new FundUnitValueHistory(fundIds[i], values));
        }

        FundUnitValueHistory[] history = (FundUnitValueHistory[]) h
                .toArray(new FundUnitValueHistory[0]);

        //Write history to console
        System.out.println("Start:" + f.format(startDate));
        // Output uses MM/yyyy, so points in the same month print with the same label.
        System.out.println("End:" + f.format(endDate));

        // Prints each fund id and then its date:value pairs, with values converted to double.
        for (int j = 0; j < history.length; j++) {
            System.out.println(history[j].getFundId());
            HistoricalUnitValue[] values = history[j].getHistoricalValues();
            for (int jj = 0; jj < values.length; jj++) {
                HistoricalUnitValue duv = values[jj];
                double dvalue = duv.getUnitValue().doubleValue();
                System.out.println(f.format(duv.getDate()) + ":" + dvalue);
            }
        }
        return history;
    }

    @Override
    public FundGroup[] executeAllFundsTransaction(
                                                  CustomerServicePrincipal principal,
                                                  String contractNumber) {
        // Reads the fund list from all_funds_available_to_contract.xml on every call; only the
        // fund groups of the report are returned.
        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
        FundGroup[] fundgroups = null;
        String fileName = "all_funds_available_to_contract.xml";
        
        InvestmentReport report = MockInvestmentReport.getInvestmentReport(fileName);
        report.setContractNumber(contractNumber);
        report.setGroupingScheme(0);
        return report.getFundGroups();
    }

    /**
     * Has no principal or contract argument and no validation; it always builds its report for
     * contract "18000" from all_fund_groups.xml.
     */
    public FundGroup[] executeAllFundGroupsTransaction() {
        
        String contractNumber = "18000";
        String fileName = "all_fund_groups.xml"; 
        InvestmentReport report = MockInvestmentReport.getInvestmentReport(fileName);
        report.setContractNumber(contractNumber);
        report.setGroupingScheme(0);
        return report.getFundGroups();
    }

    @Override
    public AccountBalance executeViewAccountBalanceTransaction(
            CustomerServicePrincipal principal, String profileId, String contractNumber) {

        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
        
        String fileName = "account_balance.xml";

        AccountBalance report = null;
        // Lazy load: the file is read on the first call only, or again whenever the loaded map is
        // empty.
        if (accountBalanceMap.isEmpty())
        	accountBalanceMap = MockAccountBalance.getAccountBalance(fileName);

        try {

                report = (AccountBalance) accountBalanceMap
                        .get(contractNumber);
        } catch (Exception e) {
        }
        // The default is the same instance stored under "18000", so setting its contract number
        // changes what the "18000" key and every earlier fallback key return.
        if (report == null) {
            // The Default return object.
            report = (AccountBalance) accountBalanceMap
                    .get(DEFAULT_CONTRACT_NUMBER);
            report.setContractNumber(contractNumber);
            // Caching under the requested key means later calls for this contract skip the
            // fallback branch.
            accountBalanceMap.put(contractNumber, report);

        }
        return report;
    }

    @Override
    public InvestmentInstructions executeInvestmentInstructionInquiryTransaction(CustomerServicePrincipal principal, String profileId, String contractNumber) {
        
        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
        
        String fileName = "investment_instructions.xml";
        
        InvestmentInstructions retObj = null;

        // Loaded once from investment_instructions.xml, following the same lazy pattern as the
        // balance map.
        if (investmentInstructionsMap.isEmpty())
        	investmentInstructionsMap = MockInvestmentInstructions.getInvestmentInstructions(fileName);

        try {
            retObj = (InvestmentInstructions) investmentInstructionsMap.get(contractNumber);

        } catch (Exception e) {
        }
        
        // Unlike the balance path, the shared default object is cached as is, without setting a
        // contract number.
        if (retObj == null) {
            // Use the Default return object.                                    
            retObj = (InvestmentInstructions) investmentInstructionsMap.get(DEFAULT_CONTRACT_NUMBER);
            investmentInstructionsMap.put(contractNumber, retObj);
        }  
        
        return retObj;
        
    }

    @Override
    public Deferral[] executeRetrieveOngoingContribution(CustomerServicePrincipal principal, String profileId, String contractNumber) {
        
        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
        
        String fileName = "deferral.xml";

        // The result is always a one-element array holding the deferral for the contract or the
        // default one.
        Deferral[] retObj = new Deferral[1];

        // Filled from deferral.xml on first use and reused for later calls.
        if (contributionMap.isEmpty())
        	contributionMap = MockDeferral.getDeferral(fileName);

        try {
            retObj[0] = (Deferral) contributionMap.get(contractNumber);

        } catch (Exception e) {
        }
        
        if (retObj[0] == null) {
            // Use the Default return object.                                    
            retObj[0] = (Deferral) contributionMap.get(DEFAULT_CONTRACT_NUMBER);
            contributionMap.put(contractNumber, retObj[0]);
        }
        
        // The effective date is reset to the current time on each call, on the cached instance
        // that other contract keys may share.
        retObj[0].setEffectiveDate(new java.util.Date());
        
        return retObj;
        
    }
    
    /**
     * After the format check, the whole result is delegated to MockRetirementEngineLoanData with
     * the same principal, profile and contract arguments.
     */
    public RetirementEngineLoanData[] getMockRetirementEngineLoanData 
    (CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, Exception {        
        // Accept all whose contract number matches the valid format
        if (!EZKWebUtility.validateContractNumber(contractNumber)) {
            return null;
        }
         return MockRetirementEngineLoanData.getMockRetirementEngineLoanData(
              principal, profileId, contractNumber);
         }
}
