package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.delegate.AccountServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.account.valueobject.AllFundsDetails;
import com.teldelor.pension.service.account.valueobject.FundDisplayInformation;
import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.report.handler.ReportHandler;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsFund;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsItem;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * Base of the transaction report handlers. It gives them the participant's data that the reports
 * are keyed on (participant id and account balance as-of date, through the account service), the
 * fund information (fund names and the contract's risk categories) and the interaction log.
 * Handlers are built by ReportHandlerFactory through reflection and shared, so they keep no
 * per-request state.
 */
public abstract class AbstractTransactionReportHandler implements ReportHandler {

    private static final Logger logger = Logger
            .getLogger(AbstractTransactionReportHandler.class);

    private Category interactionLog = Category.getInstance(ServiceLogRecord.class);

    private ServiceLogRecord record = new ServiceLogRecord("ReportHandler");

    public AbstractTransactionReportHandler() {
        super();
    }

    /**
     * The participant id of the profile in the contract, from the account service.
     */
    protected String getParticipantId(String profileId, String contractNumber)
            throws SystemException {
        try {
            return AccountServiceDelegate.getInstance().getParticipantId(profileId,
                    contractNumber);
        } catch (RemoteException e) {
            throw new SystemException(e, "Communication Error");
        }
    }

    /**
     * The as-of date of the participant's account balance in the contract, from the account
     * service.
     */
    protected Date getAsOfDate(String profileId, String contractNumber)
            throws SystemException {
        try {
            return AccountServiceDelegate.getInstance().getAccountBalanceAsOfDate(profileId,
                    contractNumber);
        } catch (RemoteException e) {
            throw new SystemException(e, "Communication Error");
        }
    }

    /**
     * The risk categories of the contract (keyed by their order number), from the account
     * service.
     */
    protected FundGrouping[] getFundGroupsOnlyByRiskCategory(String contractNumber)
            throws SystemException {
        try {
            return AccountServiceDelegate.getInstance()
                    .executeFundGroupsOnlyByRiskCategoryTransaction(contractNumber);
        } catch (AccountException e) {
            throw new SystemException(e, "AccountException");
        }
    }

    /**
     * The display name of a fund, from the display information of all funds. A fund that has
     * none is shown by its id.
     */
    protected String getFundName(String fundId) {
        FundDisplayInformation fund = AllFundsDetails.getInstance().getFund(fundId);
        return (fund == null || fund.getFundName() == null) ? fundId : fund.getFundName();
    }

    /**
     * Turns the fund lines of a transaction into the contract's risk category groups, each
     * holding its lines as TransactionDetailsFund in fund sort order, and the groups in their
     * presentation order. Each line's risk category code is set to the order number of its fund's
     * risk category, the key of the contract's risk category groups. A line whose fund has no
     * display information, or whose category is not one of the contract's, goes into a group
     * with no name, shown last. The fund information is current, so the transaction date only
     * shows in the log.
     * 
     * @param details
     *            the TransactionDetailsItem lines of the transaction
     * @return List of FundGroup
     */
    protected List populateFundGroupInfo(List details, String contractNumber,
            Date transactionDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("populateFundGroupInfo for contract " + contractNumber + " on "
                    + transactionDate);
        }
        FundGrouping[] groupings = getFundGroupsOnlyByRiskCategory(contractNumber);
        Map groups = new LinkedHashMap();

        for (Iterator it = details.iterator(); it.hasNext();) {
            TransactionDetailsItem item = (TransactionDetailsItem) it.next();
            FundDisplayInformation info = AllFundsDetails.getInstance().getFund(
                    item.getFundId());
            String riskCategoryCode = info == null ? null : String.valueOf(info
                    .getRiskCategoryOrderNumber());
            item.setRiskCategoryCode(riskCategoryCode);

            FundGroup group = (FundGroup) groups.get(riskCategoryCode);
            if (group == null) {
                group = newFundGroup(groupings, riskCategoryCode);
                groups.put(riskCategoryCode, group);
            }
            group.addFund(new TransactionDetailsFund(item.getFundId(),
                    info == null ? item.getFundId() : info.getFundName(),
                    info == null ? null : info.getFundType(),
                    item.getMoneyTypeDescription(), item.getAmount(), null,
                    item.getUnitValue(), item.getNumberOfUnits(), null, false,
                    item.getSortNo(), riskCategoryCode, null));
        }

        List result = new ArrayList(groups.values());
        Collections.sort(result);
        return result;
    }

    /**
     * A group named and coloured as the contract's risk category of that order number; a
     * category the contract does not have gives a group with no name, presented last.
     */
    private FundGroup newFundGroup(FundGrouping[] groupings, String riskCategoryCode) {
        FundGroup group = new FundGroup();
        group.setPresentationOrder(Integer.MAX_VALUE);
        for (int i = 0; riskCategoryCode != null && groupings != null
                && i < groupings.length; i++) {
            FundGrouping grouping = groupings[i];
            if (grouping != null && grouping.getKey() != null
                    && riskCategoryCode.equals(grouping.getKey().trim())) {
                group.setGroupName(grouping.getDescription());
                group.setBackgroundColorCode(grouping.getBackgroundColor());
                group.setForegroundColorCode(grouping.getForegroundColor());
                group.setPresentationOrder(grouping.getOrder());
                break;
            }
        }
        return group;
    }

    /**
     * A copy of the template record is filled for each call, so the shared field is not modified.
     * If cloning fails, only that failure is logged, and the report is still returned.
     */
    protected void logInteraction(String profileId, String methodName, String data,
            int duration) {
        try {
            ServiceLogRecord record = (ServiceLogRecord) this.record.clone();
            record.setMethodName(methodName);
            record.setData(data);
            record.setDate(new Date());
            record.setPrincipalName(profileId);
            record.setCode(duration);
            interactionLog.error(record);
        } catch (CloneNotSupportedException e) {
            logger.error(e);
        }
    }

    /**
     * Elapsed milliseconds since startTime, as an int.
     */
    protected int calculateMethodDuration(long startTime) {
        return (int) (System.currentTimeMillis() - startTime);
    }
}
