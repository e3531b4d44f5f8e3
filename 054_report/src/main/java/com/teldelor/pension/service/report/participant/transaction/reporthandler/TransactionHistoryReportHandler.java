/*
 * Builds a participant's transaction history report. It takes the contract and profile from the
 * criteria, resolves the participant id, and writes that id back into the criteria. It then loads
 * raw rows for either a download or a web page and turns each row into a report item. For each row
 * it uses a handler from a shared factory, chosen by transaction type, reason code and report id.
 * Both paths can flag a withdrawal distribution on the report data. A final query then records
 * whether the participant had loans in the two years before the as-of date.
 */
package com.teldelor.pension.service.report.participant.transaction.reporthandler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.entity.FundGrouping;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.dao.TransactionHistoryDAO;
import com.teldelor.pension.service.report.participant.transaction.dao.TransactionHistoryDownloadDAO;
import com.teldelor.pension.service.report.participant.transaction.dao.TransactionHistoryHelper;
import com.teldelor.pension.service.report.participant.transaction.handler.TransactionHandlerFactory;
import com.teldelor.pension.service.report.participant.transaction.handler.TransactionHandlerKey;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryDownloadItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

public class TransactionHistoryReportHandler extends
		AbstractTransactionReportHandler {
	private static final Logger logger = Logger
			.getLogger(TransactionHistoryReportHandler.class);

	/**
	 * Zero at scale 2; every use goes through compareTo, which ignores scale, so 0, 0.00 and 0.000
	 * all count as zero here.
	 */
	private static final BigDecimal ZERO = new BigDecimal("0.00");

	/**
	 * One factory instance is held per handler and used by both the web-page and download paths.
	 */
	private final TransactionHandlerFactory factory = TransactionHandlerFactory
			.getInstance();

	@Override
	public ReportData getReportData(ReportCriteria criteria)
			throws SystemException, ReportServiceException {
		String application = (String) criteria.getFilterValue("applicationId");
		String profileId = (String) criteria.getFilterValue("profileId");
		String contractNumber = (String) criteria
				.getFilterValue("contractNumber");
		// The contract and profile are required and checked before the participant lookup;
		// applicationId is optional and only steers the branch below.
		if (contractNumber == null) {
			String errorText = "missing contractNumber";
			throw new EJBException(errorText);
		}
		if (profileId == null) {
			String errorText = "missing profileId";
			throw new EJBException(errorText);
		}

		String participantId = getParticipantId(profileId, contractNumber);
		// The resolved id must be numeric, because new Integer fails otherwise; it is stored as an
		// Integer because doHasLoans later reads this filter back and casts it to Integer.
		criteria.addFilter("participantId", new Integer(participantId));

		TransactionHistoryReportData reportData = new TransactionHistoryReportData(
				criteria, 0);
		String task = (String) criteria.getFilterValue("task");

		List items = null;
		// The download path runs only when task is "download" and no applicationId is given; for
		// example, task "download" with an applicationId takes the web-page path and is typed
		// "regular".
		if (task != null && task.equals("download")
				&& application == null) {
			long startMillis = System.currentTimeMillis();
			items = getReportDataForDownload(criteria, reportData,
					contractNumber);
			logInteraction(profileId, "getReportDataForDownload", criteria
					.toString(), calculateMethodDuration(startMillis));
			reportData.setReportDataType("download");
		} else {
			long startMillis = System.currentTimeMillis();
			items = getReportDataForWebPage(criteria, reportData);
			logInteraction(profileId, "getReportDataForWebPage", criteria
					.toString(), calculateMethodDuration(startMillis));
			if (task != null && task.equals("print")) {
				reportData.setReportDataType("print");

			} else {
				reportData.setReportDataType("regular");
			}
		}

		reportData.setDetails(items);
		if (logger.isDebugEnabled()) {
			logger.debug("TransactionHistoryReportHandler got " + items.size()
					+ " items");
			logger.debug("TransactionHistoryReportHandler report type = "
					+ reportData.getReportDataType());
		}

		// The loan window ends at the as-of date and starts two years earlier.
		Date asOfDate = getAsOfDate(profileId, contractNumber);
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(asOfDate);
		// loans are looked up over the two years before the as-of date
		cal.add(Calendar.YEAR,-2);
		Date fromDate = cal.getTime();

		// This must run after the participantId filter is added, because doHasLoans reads it back
		// from the same criteria.
		doHasLoans(criteria, reportData, asOfDate, fromDate);

		return reportData;
	}

	public List<TransactionHistoryItem> getReportDataForWebPage(
			ReportCriteria criteria, TransactionHistoryReportData reportData)
			throws SystemException, ReportServiceException {
		List<TransactionDataItem> historyItems = new ArrayList<TransactionDataItem>();
		// historyItems is passed in empty and read afterwards, so the loop sees only what the DAO
		// adds to it.
		TransactionHistoryDAO.getReportData(criteria, reportData, historyItems);

		TransactionDataItem tx = null;
		TransactionHistoryItem item = null;

		List<TransactionHistoryItem> items = new ArrayList<TransactionHistoryItem>();

		String proposalNumber = (String) criteria
				.getFilterValue("proposalNumber");

		for (Iterator<TransactionDataItem> it = historyItems.iterator(); it
				.hasNext();) {
			tx = it.next();
			// Each raw row is transformed by the handler registered for its type, reason code and
			// the report id held by reportData's criteria.
			item = factory
					.getTransactionHandler(new TransactionHandlerKey(tx
							.getTransactionType(), tx
							.getTransactionReasonCode(), reportData
							.getReportCriteria().getReportId()))
					.transform(tx, criteria);
			// The sub type on the item is overwritten with the raw reason code after the
			// transform.
			item.setSubType(tx.getTransactionReasonCode());
			items.add(item);
			// Only a WD item with a non-null, non-zero cheque amount sets the flag; nothing in
			// this class sets it back to false.
			if (item.getType().equals("WD")
					&& ((item.getChequeAmount() != null && item
							.getChequeAmount().compareTo(ZERO) != 0))) {
				reportData.setHasWithdrawlDistribution(true);
			}
		}

		return items;
	}

	public List<TransactionHistoryDownloadItem> getReportDataForDownload(
			ReportCriteria criteria, TransactionHistoryReportData reportData,
			String contractNumber) throws SystemException,
			ReportServiceException {

		TransactionDataItem tx = null;
		TransactionHistoryItem item = null;
		FundGrouping[] allRiskFundGroups = null;
		List<TransactionDataItem> historyItems = new ArrayList<TransactionDataItem>();
		List<TransactionHistoryDownloadItem> items = new ArrayList<TransactionHistoryDownloadItem>();

		TransactionHistoryDownloadDAO.getReportData(criteria, reportData,
				historyItems);
		// The fund groups are fetched once per call and shared by every row's risk category
		// lookup.
		allRiskFundGroups = getFundGroupsOnlyByRiskCategory(contractNumber);

		for (Iterator<TransactionDataItem> it = historyItems.iterator(); it.hasNext();) {
			tx = it.next();
			item = factory
					.getTransactionHandler(new TransactionHandlerKey(tx
							.getTransactionType(), tx
							.getTransactionReasonCode(), reportData
							.getReportCriteria().getReportId()))
					.transform(tx, criteria);
			// The download item is built from both the transformed item and the raw row, since
			// some columns exist only on the raw row.
			TransactionHistoryDownloadItem downloadItem = populateDownloadItem(
					item, tx, allRiskFundGroups);
			items.add(downloadItem);

			if (item.getType().equals("WD")
					&& ((item.getChequeAmount() != null && item
							.getChequeAmount().compareTo(ZERO) != 0))) {
				reportData.setHasWithdrawlDistribution(true);
			}
		}

		return items;
	}

	private TransactionHistoryDownloadItem populateDownloadItem(
			TransactionHistoryItem item, TransactionDataItem tx,
			FundGrouping[] allRiskFundGroups) {
		TransactionHistoryDownloadItem downloadItem = new TransactionHistoryDownloadItem();
		downloadItem.setTransactionDate(item.getTransactionDate());
		downloadItem.setPayrollEndingDate(item.getPayrollEndingDate());
		downloadItem.setTypeDescription1(item.getTypeDescription1());
		downloadItem.setTransactionNumber(getTexts(item.getTransactionNumber()));

		// Zero amounts become null so that they show blank; a non-zero raw cheque amount then
		// replaces the amount, e.g. an item amount of 100.00 with a raw cheque of 80.00 downloads
		// as 80.00.
		downloadItem.setAmount(getAmount(item.getAmount()));
		downloadItem.setChequeAmount(getAmount(item.getChequeAmount()));
		if (tx.getChequeAmount().compareTo(ZERO) != 0) {
			downloadItem.setAmount(getAmount(tx.getChequeAmount()));
		}

		// Only a positive risk category is looked up; 0 or below leaves the name unset.
		if (tx.getRiskCategory() > 0) {
			String riskCategoryName = getRiskCategoryName(allRiskFundGroups, tx
					.getRiskCategory());
			downloadItem.setRiskCategoryName(riskCategoryName);
		}

		if (tx.getFundId() != null  && tx.getFundId().length() > 0) {
			downloadItem.setFundName(getFundName(tx.getFundId()));
		}

		downloadItem.setMoneyTypeDescription(getTexts(tx
				.getMoneyTypeDescription()));
		downloadItem.setNumberOfUnits(getAmount(tx.getNumberOfUnits()));

		// For the three guaranteed funds, the raw unit value goes into the interest rate column
		// and the unit value column stays empty.
		if (isGuaranteedFunds(tx.getFundId())) {
			downloadItem.setInterestRate(getAmount(tx.getUnitValue()));
		} else {
			downloadItem.setUnitValue(getAmount(tx.getUnitValue()));
		}

		// AC1 and AC2 rows leave comments null.
		if ("AC2".equals(tx
				.getTransactionType())
				|| "AC1".equals(tx
						.getTransactionType())) {
			// no need of comments in this transaction type
		} else {
			downloadItem.setComments(getTexts(getComments(tx)));
		}
		downloadItem.setTransactionEffectiveTS(tx.getTransactionEffectiveTS());
		return downloadItem;
	}

	private String getRiskCategoryName(FundGrouping[] allRiskFundGroups,
			int riskCategoryOrderNumber) {
		String riskCategoryName = null;
		// The int is turned into text so that it can be compared with the trimmed group key; for
		// example, 3 matches a key of " 3 ".
		String riskCategoryOrderNumberStr = new Integer(riskCategoryOrderNumber)
				.toString();

		FundGrouping foundFundGroup = null;
		// A null array is treated as empty, so the method returns null.
		int length = allRiskFundGroups == null ? 0
				: allRiskFundGroups.length;

		for (int j = 0; j < length; j++) {
			foundFundGroup = allRiskFundGroups[j];

			// A null element fails the whole lookup, even if a later element would have matched.
			if (foundFundGroup == null) {
				throw new EJBException(
						"Fundgroup array was null for fundgroup: " + j);
			}

			// The first matching key wins, and its description is returned; if no key matches, the
			// result is null.
			if (riskCategoryOrderNumberStr
					.equals((foundFundGroup.getKey()).trim())) {
				riskCategoryName = foundFundGroup.getDescription();
				break;
			}
		}
		return riskCategoryName;
	}

	private BigDecimal getAmount(BigDecimal amount) {
		// Null and any zero value both map to null, so they show as blanks in the download.
		if (amount == null || amount.compareTo(ZERO) == 0) {
			return null;
		} else {
			return amount;
		}
	}

	private String getTexts(String texts) {
		// Null, empty and the single string "0" all count as no text.
		if (texts == null || texts.length() == 0 || texts.equals("0")) {
			return null;
		} else {
			return texts;
		}
	}

	private boolean isGuaranteedFunds(String fundId) {
		if (fundId == null)
			return false;
		// Matching is exact and case-sensitive against these three fund ids.
		if (fundId.equals("3YC")
				|| fundId.equals("5YC")
				|| fundId.equals("10YC")) {
			return true;
		} else {
			return false;
		}
	}


	private String getComments(TransactionDataItem tx) {
		StringBuffer buf = new StringBuffer();
		// The helper's text for the row's sub type comes first, and any label below is appended to
		// it with no separator.
		buf
				.append(TransactionHistoryHelper.getComments(tx.getSubType()));

		// The label is added only for WD rows whose reason code is not IP and whose report type is
		// not AL; the row's cheque amount decides between the distribution and withdrawal wording.
		if ((tx.getTransactionType().equals("WD")
				&& (!tx.getTransactionReasonCode().equals("IP")) && (!tx
				.getReportType().equals("AL")))) {
			if (tx.getChequeAmount().compareTo(ZERO) != 0) {
				buf.append("Distribution amount");
			} else {
				buf.append("Withdrawal amount");
			}
		}

		return buf.toString();
	}

	/**
	 * Checks whether the participant has loans in the specified contract
	 * between 'fromDate' and 'asOfDate'.
	 *
	 * @param criteria
	 * @param reportData
	 * @param asOfDate
	 * @param fromDate
	 *
	 * @throws SystemException
	 * @throws ReportServiceException
	 */
	public void doHasLoans(ReportCriteria criteria,
			TransactionHistoryReportData reportData, Date asOfDate, Date fromDate)
			throws SystemException, ReportServiceException {
		// set the criteria properties
		String contractId = (String) criteria.getFilterValue("contractNumber");
		// The participantId filter must already be an Integer, as getReportData stores it; any
		// other type fails the cast.
		Integer participantId = (Integer) criteria
				.getFilterValue("participantId");

		// A fresh criteria holds only the four loan filters, so the caller's other filters, such
		// as task, are not passed to the loan query.
		ReportCriteria newCriteria = new ReportCriteria(
				TransactionHistoryReportData.REPORT_ID);
		newCriteria.addFilter("fromDate", fromDate);
		newCriteria.addFilter("toDate", asOfDate);
		newCriteria.addFilter("contractNumber", contractId);
		newCriteria.addFilter("participantId", participantId);

		//check if the participant has any loans in the given contract
		reportData.setHasLoans(TransactionHistoryDAO.hasLoans(newCriteria));
	}
}
