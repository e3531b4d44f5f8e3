/*
 * Shared helpers for account-update transaction beans. They cover permission and pending-transfer
 * checks that throw on failure, balance tests on a PortfolioEntity, NYSE closure timing with a
 * 15-minute confirmation window, and turning current holdings into percentage distributions.
 * check100PercentPersonalBrokerageAccountBalance relies on getFundIdsOfPersonalBrokerageAccounts,
 * and getCurrentAccountAsFundPercentages builds on getAccountBalanceTotalPercentage. Several
 * helpers log RemoteException or DAOException through generalLog and rethrow it as an unchecked
 * EJBException.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.OnlyOneTransactionAllowedPerBusinessDayException;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.FundDistribution;
import com.teldelor.pension.service.account.entity.InvestmentHolding;
import com.teldelor.pension.service.account.entity.InvestmentHoldingsLineItem;
import com.teldelor.pension.service.account.entity.PersonalBrokerageAccountFundOffering;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.FundPercentage;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

public abstract class BaseAccountUpdateTransactionBean extends
        BaseStatelessTransactionBean {

    /**
     * Sentinel compared against an inter-account transfer date formatted as yyyy-MM-dd; a match
     * means the slot holds no real pending date.
     */
    protected static final String DEFAULT_IAT_DATE = "9999-12-31";
    protected static final BigDecimal ZERO = new BigDecimal("0.00");

    /**
     * Passes false as the third argument to validatePrincipalAgainstProfileId; on refusal the
     * message names the operation, profile id and contract number, is logged as an error, and is
     * thrown as SecurityException.
     */
    protected void checkPrincipalAgainstProfileId(CustomerServicePrincipal principal,
            String profileId, String contractNumber, String operation) throws SecurityException {

        if (!validatePrincipalAgainstProfileId(principal, profileId, false)) {
            String errorMessage = "User " + principal + " not allowed to "
                    + operation
                    + " account update transaction for profileId " + profileId
                    + " and contractNumber " + contractNumber;
            generalLog.error(errorMessage);
            throw new SecurityException(errorMessage);
        }
    }

    protected void checkIsInterAccountTransferPending(
            PortfolioEntity portfolio, String contractNumber, String profileId)
            throws OnlyOneTransactionAllowedPerBusinessDayException, AccountException, RemoteException {

        // Pending status is judged against the NYSE availability status as of now, so a transfer
        // already received blocks a second one in the same business day.
        if (portfolio
                .isInterAccountTransferPending(getNYSEAvailabilityStatusAsOfNow())) {
            throw new OnlyOneTransactionAllowedPerBusinessDayException(
                    "Another transaction has already been received by the back-end for contract number: ["
                            + contractNumber + "] profile id: [" + profileId
                            + "]");
        }
    }

    /**
     * Returns true only when both the employee and the employer balance equal
     * ZERO_2_DECIMAL_PLACES; compareTo ignores scale, so 0 and 0.00 both count as zero.
     */
    protected boolean checkForZeroAccountBalance(final PortfolioEntity portfolio) {

        boolean zeroBalance = false;
        try {
            if (ZERO_2_DECIMAL_PLACES.compareTo(portfolio
                    .getEmployeeBalance()) == 0) {
                // Checked only after the employee balance is zero, so a nonzero employee balance
                // skips this call.
                if (ZERO_2_DECIMAL_PLACES.compareTo(portfolio
                        .getEmployerBalance()) == 0) {
                    zeroBalance = true;
                }
            }
        } catch (RemoteException e) {
            generalLog.error(e);
            throw new EJBException(e.toString());
        }
        return zeroBalance;
    }

    /**
     * Returns true when no holding outside the PBA fund ids has a positive total balance. Example:
     * PBA ids {A} with holdings A=500.00 and B=0.00 gives true, because B is non-PBA but not
     * positive; B=10.00 gives false.
     */
    protected boolean check100PercentPersonalBrokerageAccountBalance(
            final PortfolioEntity portfolio) {

        boolean pbaBalance100Percent = true;

        try {
            int count;
            // Get fund ids of PBAs for this contract.
            List fundIdsList = getFundIdsOfPersonalBrokerageAccounts(portfolio);

            // With no PBA funds every holding counts as a non-PBA investment
            InvestmentHolding[] investmentHoldings = portfolio.getInvestmentHoldings();
            // With no PBA fund ids the flag starts true, the loop never runs and the method
            // returns false.
            boolean hasNonPBAInvestments = (fundIdsList == null || fundIdsList
                    .size() == 0);
            count = (investmentHoldings == null ? 0 : investmentHoldings.length);
            // The loop stops at the first non-PBA holding with a positive balance, because the
            // flag only ever turns on.
            for (int i = 0; !hasNonPBAInvestments && i < count; i++) {
                if (!(fundIdsList.contains(((investmentHoldings[i])
                        .getFundId())))) {// If the fund id is a non-PBA fund id
                                          // check for a positive balance
                    hasNonPBAInvestments |= ZERO_2_DECIMAL_PLACES
                            .compareTo(investmentHoldings[i].getTotalBalance()) < 0;
                }
            }

            if (hasNonPBAInvestments) {
                pbaBalance100Percent = false;
            }
        } catch (RemoteException re) {
            generalLog.error(re);
            throw new EJBException(re.toString());
        }

        return pbaBalance100Percent;

    }

    /**
     * If the exchange is open now, closure is the end of the current period. If it opens later
     * today, the status at that opening time supplies the closure. Otherwise the current status's
     * down time is used.
     */
    protected Date determineNYSEClosureDate() {

        AvailabilityStatus nyseAvailabilityStatus = getNYSEAvailabilityStatusAsOfNow();
        Date nyseClosureDate;
        // if we are in a period of availability set the closure date as the
        // end
        // of the current time period
        if (nyseAvailabilityStatus.isAvailable()) {
            nyseClosureDate = nyseAvailabilityStatus.getDownTime();
        } else if (nyseAvailabilityStatus.isAvailableLaterToday()) {
            AvailabilityStatus nyseOpen = getNYSEAvailabilityStatusAsOf(nyseAvailabilityStatus
                    .getUpTime());
            nyseClosureDate = nyseOpen.getDownTime();
        } else {
            nyseClosureDate = nyseAvailabilityStatus.getDownTime();
        }

        return nyseClosureDate;
    }

    /**
     * Needs confirmation only when the flag is not true and now lies strictly inside the 15
     * minutes after closure. Example: closure 16:00 gives true at 16:10, and false at 15:59 or at
     * exactly 16:15.
     */
    protected boolean requiresNYSEClosureConfirmation(Boolean closureAcceptedFlag) {

        // if attribute is present and set to true confirmation is not required
        if (closureAcceptedFlag != null && closureAcceptedFlag.booleanValue()) {
            return false;
        }

        GregorianCalendar now = new GregorianCalendar();

        GregorianCalendar closureDate = new GregorianCalendar();
        closureDate.setTime(determineNYSEClosureDate());

        // A clone is taken so that adding the 15 minutes leaves closureDate unchanged for the
        // after() test.
        GregorianCalendar endOfConfirmationPeriod = (GregorianCalendar) closureDate
                .clone();
        endOfConfirmationPeriod.add(GregorianCalendar.MINUTE, 15);

        // as long as we are in the 15 minutes after the closure we need a
        // confirmation
        return now.after(closureDate) && now.before(endOfConfirmationPeriod);

    }

    /**
     * Get the IDs for the funds of all the PBAs of this contract
     */
    protected List getFundIdsOfPersonalBrokerageAccounts(
            final PortfolioEntity portfolio) throws RemoteException {

        // Either replaced by a list, empty when the DAO returns null, or the method throws, so
        // callers never receive null here.
        List list = null;
        try {
            FundOfferingsDAO dao = new FundOfferingsDAO();
            String contractNumber = ((PortfolioEntityKey) portfolio
                    .getPrimaryKey()).getContractNumber();
            PersonalBrokerageAccountFundOffering[] pbaFunds = dao
                    .getPersonalBrokerageAccountFundOfferings(contractNumber);

            list = new ArrayList();
            int count = (pbaFunds == null ? 0 : pbaFunds.length);
            for (int i = 0; i < count; i++) {
                // A null offering aborts the whole lookup with an EJBException instead of being
                // skipped.
                if (pbaFunds[i] == null) {
                    throw new EJBException("One of the PBA funds for contract "
                            + contractNumber + " is null");
                }

                list.add(pbaFunds[i].getId());
            }
        } catch (DAOException de) {
            // log and convert to EJB exception
            generalLog.error(de);
            throw new EJBException(de.toString());
        }

        return list;
    }

    /**
     * This method is accounting for default dates (values 9999-12-31) that are
     * not to be returned as pending as of dates.
     * 
     * @param additionContractData
     * @return the inter-account transfer dates that are not default dates
     */
    protected Date[] convertInterAccountDatesToArray(
            AdditionalContractData additionContractData) {

        // Checks the four transfer slots in order and keeps each date that is neither null nor the
        // default, so the array preserves slot order and is empty when no slot qualifies.
        ArrayList arrayList = new ArrayList();
        if (null != checkDate(additionContractData
                .getInterAccountTransfer1Date())) {
            arrayList
                    .add(additionContractData.getInterAccountTransfer1Date());
        }
        if (null != checkDate(additionContractData
                .getInterAccountTransfer2Date())) {
            arrayList
                    .add(additionContractData.getInterAccountTransfer2Date());
        }
        if (null != checkDate(additionContractData
                .getInterAccountTransfer3Date())) {
            arrayList
                    .add(additionContractData.getInterAccountTransfer3Date());
        }
        if (null != checkDate(additionContractData
                .getInterAccountTransfer4Date())) {
            arrayList
                    .add(additionContractData.getInterAccountTransfer4Date());
        }
        return (Date[]) arrayList.toArray(new Date[0]);

    }

    /**
     * Returns null for a null date or for one whose calendar day, formatted in the default time
     * zone, is DEFAULT_IAT_DATE; the time of day plays no part.
     */
    private Date checkDate(Date date) {
        String dateFormat = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        if (null != date) {
            String asOfDate = formatter.format(date);
            if (asOfDate.equals(DEFAULT_IAT_DATE)) {
                return null;
            }
            return date;
        } else {
            return null;
        }
    }

    /**
     * Each holding's percent is the sum of its line-item balances times 100 divided by employee
     * plus employer balance, rounded half-up to two places. The first fund then takes 100 minus
     * the others. Example: total 300.00 and three holdings of 100.00 give 33.33 each, then the
     * first becomes 33.34.
     */
    protected FundDistribution[] getAccountBalanceTotalPercentage(
            PortfolioEntity portfolio) throws RemoteException {
        List funds = new ArrayList();
        InvestmentHolding[] investmentHoldings = portfolio
                .getInvestmentHoldings();
        // A null employee or employer balance is left out of the total rather than failing the
        // addition.
        BigDecimal total = new BigDecimal("0.00");
        if (null != portfolio.getEmployeeBalance()) {
            total = total.add(portfolio.getEmployeeBalance());
        }

        if (null != portfolio.getEmployerBalance()) {
            total = total.add(portfolio.getEmployerBalance());
        }

        BigDecimal totalPercent = new BigDecimal("0.00");
        BigDecimal percent = new BigDecimal("0.00");
        int count = (investmentHoldings == null ? 0 : investmentHoldings.length);
        for (int i = 0; i < count; i++) {
            InvestmentHolding investmentHolding = investmentHoldings[i];
            InvestmentHoldingsLineItem[] lineItems = (InvestmentHoldingsLineItem[]) investmentHolding
                    .getLineItems().toArray(new InvestmentHoldingsLineItem[0]);
            BigDecimal balance = new BigDecimal("0.00");
            int count2 = (lineItems == null ? 0 : lineItems.length);
            for (int j = 0; j < count2; j++) {
                balance = balance.add(lineItems[j].getBalance());
            }
            FundDistribution fundDistribution = new FundDistribution();
            fundDistribution.setFundId(investmentHolding.getFundId());
            // A zero or negative total gives 0.00 for every fund, which makes the first fund's
            // remainder 100.00.
            if (total.compareTo(new BigDecimal("0.00")) > 0) {
                percent = balance.multiply(ONE_HUNDRED_2_DECIMAL_PLACES)
                        .divide(total, 2, BigDecimal.ROUND_HALF_UP);
            } else {
                percent = new BigDecimal("0.00");
            }
            fundDistribution.setEmployeeRegularPercent(percent);
            funds.add(fundDistribution);
            // The first fund is left out of the running sum because its percent is recomputed as
            // the remainder below.
            if (i != 0){
                totalPercent = totalPercent.add(percent);
            }
        }

        // The first fund takes the remainder so that the percentages add up to 100
        FundDistribution[] fundDistributions = (FundDistribution[]) funds
                .toArray(new FundDistribution[0]);
        // Guards the empty case so that no holdings yields an empty array rather than an index
        // error.
        if (fundDistributions.length > 0 )
            fundDistributions[0].setEmployeeRegularPercent(ONE_HUNDRED_2_DECIMAL_PLACES.subtract(totalPercent));
        return fundDistributions;
    }

    /**
     * Keys each distribution by fund id, so a repeated id keeps the later entry; a null array
     * gives an empty map.
     */
    protected Map convertDistributionToMapFormat(FundDistribution[] instructions) {
        // Convert out instructions to Map
        Map instructionsMap = new HashMap();
        int count = (instructions == null ? 0 : instructions.length);
        for (int i = 0; i < count; i++) {
            instructionsMap.put(instructions[i].getFundId(), instructions[i]);
        }

        return instructionsMap;
    }

    /**
     * Builds one FundPercentage per non-null employee percent and one per non-null employer
     * percent, so a fund with both set contributes two entries under the same id.
     */
    protected FundPercentage[] getCurrentAccountAsFundPercentages(
            PortfolioEntity portfolio) {

        try {
            FundDistribution[] distributions = getAccountBalanceTotalPercentage(portfolio);
            List list = new ArrayList();

            int count = (distributions == null ? 0 : distributions.length);
            for (int i = 0; i < count; i++) {
                if (distributions[i].getEmployeeRegularPercent() != null) {
                    list.add(new FundPercentage(
                            distributions[i].getFundId(),
                            distributions[i].getEmployeeRegularPercent()));
                }

                if (distributions[i].getEmployerRegularPercent() != null) {
                    list.add(new FundPercentage(
                            distributions[i].getFundId(),
                            distributions[i].getEmployerRegularPercent()));
                }
            }

            return (FundPercentage[]) list.toArray(new FundPercentage[0]);
        } catch (RemoteException re) {
            generalLog.error(re);
            throw new EJBException(re.toString());
        }
    }

    /**
     * Returns the DAO's map for the portfolio's contract number; a DAOException is logged and
     * rethrown as EJBException.
     */
    protected Map getFundTypes(PortfolioEntity portfolio) throws RemoteException {
        Map fundTypes = new HashMap();

        try {
            FundOfferingsDAO dao = new FundOfferingsDAO();
            String contractNumber = ((PortfolioEntityKey) portfolio
                    .getPrimaryKey()).getContractNumber();
            fundTypes = dao.getFundTypes(contractNumber);
        } catch (DAOException de) {
            // log and convert to EJB exception
            generalLog.error(de);
            throw new EJBException(de.toString());
        }

        return fundTypes;
    }
    /**
     * These three checks delegate directly to AdditionalContractData and add no logic of their
     * own.
     */
    protected boolean isEmployerMoneyRestrictionNone(AdditionalContractData additionalData) {
        return additionalData.isEmployerMoneyRestrictionNone();
    }
    protected boolean isEmployerMoneyRestrictionPartial(AdditionalContractData additionalData) {
        return additionalData.isEmployerMoneyRestrictionPartial();
    }
    protected boolean isEmployerMoneyRestrictionFull(AdditionalContractData additionalData) {
        return additionalData.isEmployerMoneyRestrictionFull();
    }
}
