/*
 * Builds the plan review XML for one activity in three stages. First, doCollectPlanReviewData
 * reads the contract id and period date, moves that date onto the contract's month-end day with
 * getActualMonthEndDate, and has a PlanReviewDataCollector fill a PlanReviewDocument. Next,
 * doMapping turns that document into a JAXB ContractReview.Document. Last, convertToXml wraps it
 * in a ContractReview root and marshals it to bytes. generatePlanReviewXmlData runs the stages in
 * that order, and getActualMonthEndDate is public and static, so it can also be called on its own.
 */
package com.teldelor.pension.service.planReview.xml;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.planReview.dao.PlanReviewRequestDAO;
import com.teldelor.pension.service.planReview.xml.databuilder.AbstractDataBuilder;
import com.teldelor.pension.service.planReview.xml.databuilder.PlanReviewDataCollector;
import com.teldelor.pension.service.planReview.xml.jaxb.ContractReview;
import com.teldelor.pension.service.planReview.xml.jaxb.ObjectFactory;
import com.teldelor.pension.service.planReview.xml.mapping.dao.ObjectMappingDAO;
import com.teldelor.pension.service.planReview.xml.vo.GenerationVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.sql.Date;
import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;

/**
 * Plan Review Document
 * 
 */
public class PlanReviewDocumentXmlGenerator {

	private static Logger logger = Logger
			.getLogger(PlanReviewDocumentXmlGenerator.class);

	/**
	 * The private constructor leaves getInstance as the only way to obtain an instance; the class
	 * keeps no instance state.
	 */
	private PlanReviewDocumentXmlGenerator() {

	}

	/**
	 * Gets instance of PlanReviewDocumentXmlGenerator class
	 * 
	 * @return PlanReviewDocumentXmlGenerator
	 */
	public static PlanReviewDocumentXmlGenerator getInstance() {
		// Returns a new object on every call rather than a shared one.
		return new PlanReviewDocumentXmlGenerator();
	}

	/**
	 * used to generate Plan Review xml
	 * 
	 * @param activityId
	 * @return xml file in bytes, or null if activityId is null
	 * @throws Exception
	 */
	public byte[] generatePlanReviewXmlData(Integer activityId) throws Exception {
		PlanReviewDocument planReviewDoc = null;
		ContractReview.Document outputDocument = null;
		byte[] outputXml = null;
		try {
			// A null activityId skips all three stages, so the method returns null without reading
			// the database.
			if (activityId != null) {
				planReviewDoc = doCollectPlanReviewData(activityId);
				outputDocument = doMapping(planReviewDoc);
				outputXml = convertToXml(outputDocument);
			}
		} catch (Exception e) {
			// A failure in any stage is logged as a SystemException carrying the activity id, and
			// the original exception is then rethrown to the caller.
			LogUtility
					.logSystemException(
							new BaseEnvironment().getApplicationId(),
							new SystemException(
									e,
									" Exception occured in PlanReviewDocumentXmlGenerator.generatePlanReviewXmlData for activity id : "
											+ activityId));
			outputXml = "XML generation failed".getBytes();
			throw e;
		}
		return outputXml;

	}

	/**
	 * used to collect/build data from database
	 * 
	 * @param activityId
	 * @return planReviewDocument data
	 * @throws SystemException
	 */
	private PlanReviewDocument doCollectPlanReviewData(Integer activityId)
			throws SystemException {

		AbstractDataBuilder collector = new PlanReviewDataCollector();
		collector.setActivityID(activityId);

		// The list is read by position. Index 0 must be a date string that java.sql.Date.valueOf
		// accepts (yyyy-[m]m-[d]d), or it throws IllegalArgumentException. Index 1 is the contract
		// id and must parse as an integer.
		List Values = PlanReviewRequestDAO
				.getContractIdAndPeriodEndDate(activityId);

		Date date = null;
		Date contractMonthEndDate = null;
		Integer contractID = 0;

		if (Values.size() != 0)
			date = Date.valueOf((String) Values.get(0));

		if (Values.size() != 0) {
			String contract_ID = String.valueOf(Values
					.get(1));

			contractID = Integer.valueOf(contract_ID);

			// The contract's year-end date fixes which day of each month counts as the month end,
			// and getActualMonthEndDate moves the period date onto that day.
			Date contractYearEnd = SqlSupport
					.convertToSqlDate(PlanReviewRequestDAO
							.getContractYearEndDate(contractID));
			contractMonthEndDate = SqlSupport
					.convertToSqlDate(getActualMonthEndDate(contractYearEnd,
							date));

			// Hands over the unadjusted period date, not the adjusted one, and does so before
			// buildData runs.
			GenerationVO.setProcessMonthEndDate(date);
		}

		else {
			// An empty result means there is no contract or period for the activity, so collection
			// stops here instead of building an empty document.
			throw new SystemException(
					"ContractID and Date not avaliable for the activityId "
							+ activityId);
		}
		try {
			// A ParseException from the builder is rewrapped as a SystemException, while unchecked
			// exceptions pass through unchanged.
			collector.buildData(contractID, contractMonthEndDate);
		} catch (ParseException e) {
			throw new SystemException(e, "Invalid Date: " + activityId);
		}
		return collector.getPlanReviewDocument();
	}

	/**
	 * used for mapping of data.
	 * 
	 * @param PlanReviewDocument
	 *            planReviewDoc
	 * @return prDoc
	 * @throws SystemException
	 */
	private ContractReview.Document doMapping(PlanReviewDocument planReviewDoc)
			throws SystemException {
		ContractReview.Document outputDocumnet = null;
		try {
			// Any exception from the mapping, checked or not, is logged and rewrapped as a
			// SystemException.
			outputDocumnet = ObjectMappingDAO.doMapping(planReviewDoc);

		} catch (Exception exception) {
			logger.error("exception occured while mapping using dozer.",
					exception);
			throw new SystemException(exception,
					"exception occured while mapping using dozer.");
		}
		return outputDocumnet;
	}

	/**
	 * used to convert to xml.
	 * 
	 * @param prDoc
	 * @return xml file in bytes
	 * @throws SystemException
	 */
	private byte[] convertToXml(ContractReview.Document prDoc)
			throws SystemException {

		try {

			ObjectFactory objectFactory = new ObjectFactory();
			ContractReview contractReview = objectFactory.createContractReview();
			contractReview.setDocument(prDoc);

			// The context path is ContractReview's package, so JAXB needs that package's
			// ObjectFactory or jaxb.index to find the classes; a new context is built on every
			// call.
			JAXBContext context = JAXBContext
					.newInstance(ContractReview.class.getPackage().getName());

			OutputStream outputStream = new ByteArrayOutputStream();
			Marshaller marshaller = context.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					Boolean.TRUE);
			// Writes indented XML in JAXB's default UTF-8 encoding into the in-memory stream,
			// whose bytes are returned.
			marshaller.marshal(contractReview, outputStream);
			return ((ByteArrayOutputStream) outputStream).toByteArray();

		} catch (JAXBException exception) {
			logger.error("JAXB exception occured. ", exception);
			throw new SystemException(exception,
					"JAXB exception occured.");
		}

	}

	/**
	 * used to get exact month end date for sent request paramter.
	 * 
	 * @param java.sql.Date
	 *            contractYearEndDate,monthEndDate
	 * @return java.util.Date
	 */
	public static java.util.Date getActualMonthEndDate(
			Date contractYearEndDate, Date monthEndDate) {

		// Calendar.getInstance uses the default time zone and locale, and the returned value keeps
		// the time of day of whichever input it was built from.
		Calendar planYearEndDate = Calendar.getInstance();
		planYearEndDate.setTime(contractYearEndDate);

		// plan year ends on February 28th
		if ((planYearEndDate.get(Calendar.MONTH) + 1 == 2)
				&& (planYearEndDate.get(Calendar.DAY_OF_MONTH) == 28)) {

			// A February 28 plan year end is tested before the last-day-of-month branch, so it
			// wins even when February 28 is the month's last day. Only a February period date in a
			// year divisible by 4 is changed, and it becomes February 28 of that year; for
			// example, February 29 gives February 28. Every other period date is returned as
			// given.
			Calendar calMonthEndDate = Calendar.getInstance();
			calMonthEndDate.setTime(monthEndDate);
			if ((calMonthEndDate.get(Calendar.MONTH) + 1 == 2)
					&& (calMonthEndDate.get(Calendar.YEAR) % 4 == 0)) {

				planYearEndDate
						.set(Calendar.YEAR, calMonthEndDate.get(Calendar.YEAR));
			} else {
				return monthEndDate;
			}

			return planYearEndDate.getTime();
		} else if (planYearEndDate
				.getActualMaximum(Calendar.DAY_OF_MONTH) == planYearEndDate
				.get(Calendar.DAY_OF_MONTH)) {
			// A plan year ending on its month's last day, such as June 30 or December 31, makes
			// every period date already a month end, so it is returned unchanged.
			return monthEndDate;
		} else {

			// The remaining plan year ends fall mid-month, on days 1 to 30, and the period date's
			// day is moved onto that day within the same month and year.
			Calendar calMonthEndDate = Calendar.getInstance();
			calMonthEndDate.setTime(monthEndDate);
			if ((calMonthEndDate.get(Calendar.MONTH) + 1 == 2)
					&& (calMonthEndDate.get(Calendar.YEAR) % 4 == 0)
					&& (planYearEndDate.get(Calendar.DAY_OF_MONTH) > calMonthEndDate
							.get(Calendar.DAY_OF_MONTH))) {
				// Both February branches act the same way: when the plan day lies past February's
				// end, the day is clamped to that February's actual last day. For example, plan
				// day 30 gives 28, or 29 in a leap year.
				calMonthEndDate.set(Calendar.DAY_OF_MONTH, calMonthEndDate
						.getActualMaximum(Calendar.DAY_OF_MONTH));
			} else if ((calMonthEndDate.get(Calendar.MONTH) + 1 == 2)
					&& (calMonthEndDate.get(Calendar.YEAR) % 4 != 0)
					&& (planYearEndDate.get(Calendar.DAY_OF_MONTH) > calMonthEndDate
							.get(Calendar.DAY_OF_MONTH))) {
				calMonthEndDate.set(Calendar.DAY_OF_MONTH, calMonthEndDate
						.getActualMaximum(Calendar.DAY_OF_MONTH));
			} else {

				// Otherwise the plan day fits the month. For example, plan day 15 with an April 30
				// period date gives April 15. Day 31 never reaches this branch, because a day-31
				// year end is always its month's last day.
				calMonthEndDate.set(Calendar.DATE,
						planYearEndDate.get(Calendar.DAY_OF_MONTH));
			}

			return calMonthEndDate.getTime();
		}

	}

}
