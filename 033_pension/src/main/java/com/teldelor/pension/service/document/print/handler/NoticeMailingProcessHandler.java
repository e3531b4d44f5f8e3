package com.teldelor.pension.service.document.print.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.constants.Constants;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.document.mailing.jaxb.DocumentControlType;
import com.teldelor.pension.service.document.mailing.jaxb.NoticesMailingList;
import com.teldelor.pension.service.document.mailing.jaxb.ObjectFactory;
import com.teldelor.pension.service.document.mailing.jaxb.PartiesType;
import com.teldelor.pension.service.document.mailing.jaxb.PartyType;
import com.teldelor.pension.service.document.print.processor.AbstractNoticePrint;
import com.teldelor.pension.service.document.print.valueobject.ParticipantAddressVO;
import com.teldelor.pension.service.document.util.NoticeDocumentUtil;

import java.io.ByteArrayOutputStream;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Builds the JAXB mailing list for the address file and marshals it to XML. getParties also leaves
 * a CSV copy of the same addresses in this handler's addressDetailsCsv.
 */
public class NoticeMailingProcessHandler extends AbstractNoticePrint {

	private static Logger logger = Logger
			.getLogger(NoticeMailingProcessHandler.class);

	protected String className = "";

	/**
	 * Each getParties call on this handler replaces it, so it holds only the addresses from that
	 * handler's most recent call.
	 */
	public byte[] addressDetailsCsv = null;

	/**
	 * This pattern is year-first and has no zone offset. Values look like 2000-01-31T13:05:09,
	 * which newXMLGregorianCalendar reads as an xsd:dateTime with an undefined timezone.
	 * FastDateFormat instances may be shared between threads, so one static instance serves all
	 * calls.
	 */
	public static final FastDateFormat dateFormatter_T_mmddyyyy = FastDateFormat
			.getInstance("yyyy-MM-dd'T'HH:mm:ss");

	public NoticeMailingProcessHandler() {
	}

	/**
	 * This method marshals the mailing list into the merill address file XML
	 * 
	 * @param noticeMailingList
	 * @return the formatted XML as bytes
	 * @throws SystemException
	 */
	public byte[] retrieveMerillMailProperties(
			NoticesMailingList noticeMailingList) throws SystemException {

		String methodeName = "retriveMerillMailProperties";

		if (logger.isDebugEnabled()) {
			logger.debug(className + "." + methodeName + "   : start:"
					+ new Timestamp(new Date().getTime()));
		}

		try {
			// The context is looked up from the package name, so that package must hold the
			// generated ObjectFactory. A new context is built on every call.
			JAXBContext context = JAXBContext
					.newInstance(NoticesMailingList.class.getPackage()
							.getName());
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

			Marshaller marshar = context.createMarshaller();
			marshar.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			marshar.marshal(noticeMailingList, outputStream);
			if (logger.isDebugEnabled()) {
				logger.debug(className + "." + methodeName + "   : end:"
						+ new Timestamp(new Date().getTime()));
			}
			// The whole document is built in memory before it is returned.
			return outputStream.toByteArray();
		} catch (JAXBException jexp) {
			logger.error("SENDSERVICE:JAXB exception occured ", jexp);
			// The JAXB cause is only logged; the thrown exception carries just the message and the
			// error code.
			throw new NoticeDataException(
					"Error Occured while preparing the XML for the address file",
					ErrorMessages.Error.UN_CONV_MAILLIST_TO_XML.getCode());
		}
	}

	/**
	 * This method builds the merill mailing list from the participant addresses
	 * 
	 * @param addressDetailsVo
	 * @param contractNumber
	 * @param orderNo
	 * @return the mailing list
	 * @throws SystemException
	 */
	public NoticesMailingList retriveMailingListProperties(
			List<ParticipantAddressVO> addressDetailsVo, int contractNumber,
			int orderNo) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -NoticeMailingProcessHandler:retriveMailingListProperties()");
		}
		ObjectFactory objectFactory = new ObjectFactory();

		NoticesMailingList noticeMailingList = objectFactory
				.createNoticesMailingList();

		noticeMailingList.setDocumentControl(getNoticeMailingListDocumentControl(
				objectFactory, contractNumber, orderNo));

		// This call also overwrites addressDetailsCsv as a side effect.
		noticeMailingList
				.setParties(getParties(objectFactory, addressDetailsVo));
		if (logger.isDebugEnabled()) {
			logger.debug("Exit -NoticeMailingProcessHandler:retriveMailingListProperties()");
		}
		return noticeMailingList;
	}
	
	/**
	 * This method retrieves all the document control properties for the merill's
	 * mailing list file
	 * 
	 * @param objectFactory
	 * @param contractNumber
	 * @param orderNo
	 * @return the document control
	 * @throws SystemException
	 */
	protected DocumentControlType getNoticeMailingListDocumentControl(
			ObjectFactory objectFactory, int contractNumber, int orderNo)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -NoticeMailingProcessHandler:getNoticeMailingListDocumentControl()");
		}

		// Set Document Control details
		DocumentControlType docControl = objectFactory
				.createDocumentControlType();

		docControl.setTrackingNumber(orderNo);
		try {
			// The server's current local time is formatted without an offset.
			// DatatypeFactory.newInstance fails only when no implementation can be loaded.
			docControl.setGenerationTimeStamp(DatatypeFactory.newInstance()
					.newXMLGregorianCalendar(
							dateFormatter_T_mmddyyyy.format(Calendar
									.getInstance())));
		} catch (DatatypeConfigurationException exp) {
			logger.error(ErrorMessages.Error.INCORRECT_TIME.getDescription());
			throw new SystemException(exp,
					(String.valueOf(
							ErrorMessages.Error.INCORRECT_TIME.getDescription())));
		}
		docControl.setContractNumber(contractNumber);
		if (logger.isDebugEnabled()) {
			logger.debug("Entered -NoticeMailingProcessHandler:getNoticeMailingListDocumentControl()");
		}
		return docControl;
	}

	/**
	 * This method retrieves all the PartyType class members, like
	 * FirstName,LastName etc
	 * 
	 * @param objectFactory
	 * @param mailingDetailsVo
	 * @return the party
	 */
	protected PartyType getParty(ObjectFactory objectFactory,
			ParticipantAddressVO mailingDetailsVo) {

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -NoticeMailingProcessHandler:getParty()");
		}

		// Set party type details
		PartyType partyType = objectFactory.createPartyType();

		partyType.setFirstName(mailingDetailsVo.getParticiapantFirstName());

		partyType.setLastName(mailingDetailsVo.getParticiapantLastName());

		partyType.setAddressLine1(mailingDetailsVo
				.getParticiapantAddressLine1());

		partyType.setAddressLine2(mailingDetailsVo
				.getParticiapantAddressLine2());

		partyType.setCity(mailingDetailsVo.getParticiapantCity());

		partyType.setState(mailingDetailsVo.getParticiapantState());

		partyType.setZIP(mailingDetailsVo.getParticiapantZip());

		partyType.setCountry(mailingDetailsVo.getParticiapantCountry());
		if (logger.isDebugEnabled()) {
			logger.debug("Exit -NoticeMailingProcessHandler:getParty()");
		}

		return partyType;
	}
	
	/**
	 * This method retrieves the List of PartyType objects
	 * 
	 * @param objectFactory
	 * @param addressDetailsVo
	 * @return the parties
	 */
	protected PartiesType getParties(ObjectFactory objectFactory,
			List<ParticipantAddressVO> addressDetailsVo) {

		if (logger.isDebugEnabled()) {
			logger.debug("Entered -NoticeMailingProcessHandler:getParty()");
		}

		PartiesType partiesType = objectFactory.createPartiesType();

		// The generated getter returns the live list, so adding to it fills partiesType directly.
		List<PartyType> listofPartyType = partiesType.getParty();

		StringBuilder builder = new StringBuilder();
		// This header fixes the CSV column order. Each row appended by mergeParticipantDetails
		// must follow the same order.
		builder.append(
				"FirstName,LastName,Address1,Address2,City,State,ZipCode,Country")
				.append(Constants.LINE_BREAK);

		// An empty list gives no parties and a CSV holding only the header line. A null list
		// throws NullPointerException here.
		for (ParticipantAddressVO addrItems : addressDetailsVo) {
			listofPartyType.add(getParty(objectFactory, addrItems));
			/* appending the strings containing details*/
			NoticeDocumentUtil.mergeParticipantDetails(builder, addrItems);
		}
		/*
		 * keeping a CSV copy of the address details
		 */
		addressDetailsCsv = builder.toString().getBytes();
		if (logger.isDebugEnabled()) {
			logger.debug("Exit -NoticeMailingProcessHandler:getParty()");
		}
		return partiesType;
	}
	
}
