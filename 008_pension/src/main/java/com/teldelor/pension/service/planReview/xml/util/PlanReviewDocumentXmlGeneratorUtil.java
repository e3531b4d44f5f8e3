/*
 * Turns one contract's month-end data into formatted XML bytes in three fixed steps. A
 * PlanReviewDataCollector builds a PlanReviewDocument value object, ObjectMappingDAO maps it
 * through Dozer into a JAXB ContractReview.Document, and a JAXB marshaller writes that tree into
 * an in-memory byte array. Each step uses the result of the one before it, and a failure in any
 * step surfaces as SystemException, so the caller gets either the whole document or an exception.
 * Instances hold no state of their own; only the logger is shared.
 */
package com.teldelor.pension.service.planReview.xml.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.databuilder.AbstractDataBuilder;
import com.teldelor.pension.service.planReview.xml.databuilder.PlanReviewDataCollector;
import com.teldelor.pension.service.planReview.xml.jaxb.ContractReview;
import com.teldelor.pension.service.planReview.xml.mapping.dao.ObjectMappingDAO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.sql.Date;
import java.text.ParseException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;

/**
 * @Function: Collects the data from different data sources and maps all the
 *            values to JAXB objects before writing these objects into a byte
 *            array.
 * 
 */

public class PlanReviewDocumentXmlGeneratorUtil {

	private static Logger logger = Logger.getLogger(PlanReviewDocumentXmlGeneratorUtil.class);

	private PlanReviewDocumentXmlGeneratorUtil() {
		// hides the default constructor; instances are obtained through getInstance()
	}

	/**
	 * Returns a fresh instance on every call rather than a shared one.
	 */
	public static PlanReviewDocumentXmlGeneratorUtil getInstance() {
		return new PlanReviewDocumentXmlGeneratorUtil();
	}

	public byte[] generatePlanReviewXmlData(int contractId, Date monthEndDate) throws SystemException {
		byte[] planReviewDocXmlData = null;
		// collects the data from required services and discrives to value object
		PlanReviewDocument planReviewDoc = doCollectPlanReviewData(contractId, monthEndDate);
		// converts the value object to JAXB objects using dozer mapping.
		ContractReview.Document outputDocumnet = doMapping(planReviewDoc);
		// converts the output document to byte array.
		planReviewDocXmlData = convertToXml(outputDocumnet);
		return planReviewDocXmlData;
	}

	/**
	 * buildData has to run before getPlanReviewDocument, which reads what it built. A
	 * ParseException is rethrown with the month-end date in its message.
	 */
	private PlanReviewDocument doCollectPlanReviewData(int contractId, Date monthEndDate) throws SystemException{

		PlanReviewDocument planReviewDocument= null;
		AbstractDataBuilder planReviewDataCollector = new PlanReviewDataCollector();
		try {
			planReviewDataCollector.buildData(contractId, monthEndDate);
			planReviewDocument = planReviewDataCollector.getPlanReviewDocument();
		} catch (ParseException e) {
			throw new SystemException(e, "Invalid Date: "+monthEndDate);
		}
		return planReviewDocument;
		
	}

	private ContractReview.Document doMapping(PlanReviewDocument planReviewDoc)throws SystemException {
		ContractReview.Document outputDocumnet = null;
		try {
			outputDocumnet = ObjectMappingDAO.doMapping(planReviewDoc);
		} catch (Exception exception) {
			logger.error("exception occured while mapping using dozer.", exception);
			throw new SystemException(exception, "exception occured while mapping using dozer.");
		}
		return outputDocumnet;
	}

	private byte[] convertToXml(ContractReview.Document prDoc)throws SystemException {
		byte[] xmlBytes = null;
		try {
			// The context is built from the package name of the generated classes, so JAXB finds
			// them through that package's ObjectFactory or jaxb.index. A new context is created on
			// each call.
			JAXBContext context = JAXBContext.newInstance(ContractReview.Document.class
					.getPackage().getName());
			OutputStream outputStream = new ByteArrayOutputStream();
			Marshaller marshaller = context.createMarshaller();
			// Formatted output adds line breaks and indentation to the XML.
			marshaller
					.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshaller.marshal(prDoc, outputStream);
			// The cast holds because the stream was created as a ByteArrayOutputStream two
			// statements above.
			xmlBytes = ((ByteArrayOutputStream) outputStream).toByteArray();
		} catch (JAXBException exception) {
			logger.error("JAXB exception occured. ", exception);
			throw new SystemException(exception, "JAXB exception occured.");
		}
		return xmlBytes;

	}

}
