/*
 * Creates a service inquiry log entry for a notice that could not be generated, and returns either
 * the new SIL number or the error details. createSILOnApollo looks up client and proposal numbers
 * for the contract, builds a fixed-width input record with a wrapped missing-data comment and a
 * next-business-day date, and sends it through ServiceInquiryLogDAO. It then reads a status from
 * the returned control block and an error number from the output parameters. ensureStringLength
 * holds each text slot to its exact width, and businessCalendar supplies the calendar for the
 * date. DAO failures are wrapped in SystemException.
 */
package com.teldelor.pension.service.common.util;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.sil.dao.ServiceInquiryLogDAO;
import com.teldelor.pension.util.BusinessCalendar;
import com.teldelor.pension.util.BusinessCalendarFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This Class Is use to create SIL entries on Apollo DB.
 * 
 * 
 */
public class NoticeSilInquiryLogger {

	private static final Logger logger = Logger.getLogger(NoticeSilInquiryLogger.class);
	
	private NoticeSilInquiryLogger() {
		// Throwing here blocks instantiation even through reflection, so only the static methods
		// are used.
		throw new IllegalAccessError("NoticeSilInquiry Logger Class");
	}
	
	/**
	 * method to create SIL 
	 * @param requestData
	 * @param missingField
	 * @return
	 * @throws SystemException
	 */
	public static String createSILOnApollo(NoticeRequest requestData, String missingField) throws SystemException {
		logger.info("Entered- NoticeSilInquiryLog.createSIL()");
		StringBuilder responseMessage = new StringBuilder();
		try {
			SimpleDateFormat yyyyMMdd = new SimpleDateFormat("yyyy-MM-dd");

			// Retrieve SIL contract details
			String[] contractDetails = DaoFactory.INSTANCE.getNoticeDataDao().getSILDetailsForApollo(
					requestData.getContractId());
			// getSILDetailsForApollo must return at least two entries, client id first and
			// proposal number second; a shorter array throws ArrayIndexOutOfBoundsException.
			String clientId = contractDetails[0];
			String proposalNo = contractDetails[1];

			// Populate input parameters for createSIL query
			StringBuilder inputParm = new StringBuilder();
			// The input is a fixed-width record, so each field is padded to its slot width;
			// leftPad adds zeros on the left, so client 123 becomes 0000123, but it never shortens
			// a longer value, which would shift every later field.
			inputParm.append(StringUtils.leftPad(clientId, 7, "0"));
			inputParm.append(StringUtils.leftPad(proposalNo, 9, "0"));
			inputParm.append(StringUtils.leftPad("101", 4, "0"));
			inputParm.append("ER");
			inputParm.append("AA");
			inputParm.append("SR");
			inputParm.append(StringUtils.repeat("0", 10));
			inputParm.append("4");
			inputParm.append("OT");
			inputParm.append(StringUtils.repeat("0", 9));
			inputParm.append(StringUtils.repeat(" ", 9));
			inputParm.append(StringUtils.repeat(" ", 2));
			inputParm.append("IN");
			inputParm.append(yyyyMMdd.format(new Date()));
			inputParm.append("CS");
			inputParm.append(StringUtils.repeat(" ", 2));
			inputParm.append(StringUtils.repeat("0", 10));

			String noticeTypeCode = requestData.getNoticeTypeCode();
			
			
			// Enum valueOf matches the constant name exactly, so an unknown code throws
			// IllegalArgumentException and a null one NullPointerException, and neither is caught
			// here.
			NoticeEnums.NoticeType noticeType=NoticeEnums.NoticeType.valueOf(noticeTypeCode);
			
			String comment = "The " + noticeType.getDescribtion()+ "  "+ "cannot be generated. Missing plan data:"
					+ missingField
					+ ". Follow up with TPA for missing data. Once error is fixed, select \u201cRegenerate\u201d and \u201cPreview\u201d to ensure that Notice can be created. ";
			String nextLine = "";
			// Each pass takes the text up to the last space at or before index 74, trims it,
			// removes it from the remaining comment and stores it as one line.
			int lastSpace = comment.lastIndexOf(" ", 74);
			List<String> parts = new ArrayList<>();

			// Split the comment into lines of at most 75 characters
			for (int i = 0; i < comment.length(); i++) {

				nextLine = comment.substring(0, lastSpace).trim();
				comment = comment.replace(nextLine, "");
				lastSpace = comment.lastIndexOf(" ", 74);
				parts.add(nextLine);
			}

			StringBuilder commentsBuilder = new StringBuilder(1500);//NOSONAR The output can grow 
			for (String part : parts) {
				// Each line is padded or cut to exactly 75 characters so the lines sit at fixed
				// positions in the comment area.
				commentsBuilder.append(ensureStringLength(StringUtils.trimToEmpty(part), " ", 75));
				
			}

			// The comment slot is held at 1500 characters, room for 20 lines of 75; any text past
			// that is cut off.
			inputParm.append(ensureStringLength(commentsBuilder.toString(), " ", 1500));
			inputParm.append(StringUtils.repeat("0", 10));
			inputParm.append(StringUtils.repeat("Y", 1));

			BusinessCalendar businessCalendar = businessCalendar();
			// The follow-up date is one business day after today, per the calendar built over the
			// jdbc/mrl data source.
			Date nextBusinessDate = businessCalendar.getNextBusinessDateIgnoreTime(new Date(), 1);

			inputParm.append(yyyyMMdd.format(nextBusinessDate));
			inputParm.append(StringUtils.repeat(" ", 65));

			 // Retrieve response from createSIL query
			String[] returnVal = ServiceInquiryLogDAO.createSILOnApollo(inputParm.toString());
			String controlBlock = returnVal[0];
			String outputParm = returnVal[1];

			// The status is the first two characters of the control block; the error number is the
			// four characters starting at index 10 of the output.
			String statusCode = StringUtils.left(controlBlock, 2);
			String errorNumber = StringUtils.mid(outputParm, 10, 4);

			// Construct the response from the SIL number or the error details
			
			if ("OK".equals(statusCode)) {//NOSONAR The variables statusCode and errorNumber, are used in the conditions below, for the output to be appended with the response message .
				// Error 0000 or 8005 counts as success and the first 10 output characters are the
				// SIL number; any other error reports type, text and three parameters read from
				// their fixed offsets.
				if ("0000".equals(errorNumber) || "8005".equals(errorNumber)) {
					responseMessage.append("SIL Number: ").append(StringUtils.mid(outputParm, 0, 10));
				} else {
					responseMessage.append("ErrorTypeCode:").append(StringUtils.mid(outputParm, 10, 4));
					responseMessage.append("errorText:").append(StringUtils.mid(outputParm, 59, 79));
					responseMessage.append("parm1:").append(StringUtils.mid(outputParm, 14, 15));
					responseMessage.append("parm2:").append(StringUtils.mid(outputParm, 29, 15));
					responseMessage.append("parm3:").append(StringUtils.mid(outputParm, 44, 15));
				}
			} 
			
			
			// A D2 status is only logged, and any status other than OK leaves the response empty,
			// so callers get an empty string rather than an exception.
			if ("D2".equals(statusCode)) {
				logger.debug("SIL has DB problem");
			}
		} catch (DAOException e) {
			String message = "SENDSERVICE:Create SIl on Apollo Failed.";
			logger.error(message);
			// Only DAOException is wrapped; the message is logged before it is rethrown with the
			// cause attached.
			throw new SystemException(e, message);
		}

		return responseMessage.toString();
	}

	/**
	 * get business caledar Instance
	 * @return businessCalendar
	 * @throws SystemException
	 */
	public static BusinessCalendar businessCalendar() throws SystemException {
		BusinessCalendar businessCalendar = null;
		try {
			// A new calendar is built on each call; a DAOException from the data source lookup
			// becomes a SystemException.
			businessCalendar = BusinessCalendarFactory.getInstance(BaseDatabaseDAO.getDataSource("jdbc/mrl"));
		} catch (DAOException e) {
			throw new SystemException(e, "Cannot instantiate a business calendar");
		}

		return businessCalendar;
	}
	/**
	 * Apply padding to string.
	 * @param str
	 * @param padString
	 * @param length
	 * @return result
	 */
	public static String ensureStringLength(String str, String padString, int length) {
		// rightPad leaves a longer string unchanged, so the substring cuts it: ("AB", " ", 5)
		// gives "AB" plus three spaces, and ("ABCDEFG", " ", 5) gives "ABCDE".
		String result = StringUtils.rightPad(str, length, padString);
		if (result.length() > length) {
			return result.substring(0, length);
		}
		return result;
	}

}
