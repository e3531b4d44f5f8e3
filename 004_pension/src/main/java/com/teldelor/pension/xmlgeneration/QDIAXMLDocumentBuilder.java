package com.teldelor.pension.xmlgeneration;

import com.teldelor.pension.common.BaseSerializableCloneableObject;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.qdia.OrderQDIAProcessProperties;
import com.teldelor.pension.service.order.valueobject.OrderBatchData;
import com.teldelor.pension.service.order.valueobject.QDIABatchAndShipmentData;
import com.teldelor.pension.service.order.valueobject.QDIABatchContractData;
import com.teldelor.pension.service.order.valueobject.QDIAContractDIOFundData;
import com.teldelor.pension.service.order.valueobject.QDIAContractData;
import com.teldelor.pension.service.order.valueobject.QDIAEmployeeData;
import com.teldelor.pension.service.order.valueobject.QDIANotificationXmlData;
import com.teldelor.pension.util.BatchEmailUtility;
import com.teldelor.pension.util.BatchHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * This class writes the xml for the batch into the file.
 * 
 * 
 */
public class QDIAXMLDocumentBuilder extends BaseSerializableCloneableObject {
	
	private static final long serialVersionUID = 1L;
	/**
	 * hh is the 12-hour hour, and SSSS pads milliseconds to four digits. For example, 45 ms prints
	 * as 0045.
	 */
	private static final String TIME_STAMP_FORMAT = "yyyy-MM-dd_hh-mm-ss-SSSS";
	private static final String MM_DD_YYYY_FORMAT = "MM/dd/yyyy";
	private static final String YYYY_MM_DD_FORMAT = "yyyy-MM-dd";
	private static final String MM_DD_FORMAT = "MM/dd";
	/**
	 * Always two decimals with grouping. For example, 1234.5 gives "1,234.50" and 0.5 gives
	 * "0.50".
	 */
	private static final DecimalFormat AMOUNT_FORMATTER = new DecimalFormat("###,##0.00");
	/**
	 * Whole numbers only, rounded half-even by DecimalFormat's default. For example, 2.5 gives "2"
	 * and 3.5 gives "4".
	 */
	private static final DecimalFormat PERCENT_FORMATTER = new DecimalFormat("###");
	/**
	 * Marks an unknown or open-ended date. It is compared for equality in the lifecycle fund
	 * logic.
	 */
	private static final Date DEFAULT_DATE = new GregorianCalendar(9999, Calendar.DECEMBER, 31).getTime();

	// Logger
	public static final Logger logger = Logger.getLogger(QDIAXMLDocumentBuilder.class);

	public static final String PROCESSING_PROBLEM_EMAIL_SUBJECT = OrderQDIAProcessProperties.get("processingProblemEmailSubject");
	/**
	 * Added as whole years to the birth date.
	 */
	private static final Integer RETIREMENT_AGE = new Integer("67");
	private static final int FUNDID_INDEX = 0;
	private static final int RATETYPE_INDEX = 1;
	
	BatchEmailUtility batchEmailUtility = BatchEmailUtility.getInstance();

	/**
	 * Creates a participant xml file for a contract.
	 * @param qdiaBatchContractDataItem the data from which the xml is to be derived.
	 * @param tempSourceFile the destination file where the xml is to be written.
	 */
	public void createParticipantXMLFile(QDIABatchContractData qdiaBatchContractDataItem, String tempSourceFile) throws SystemException {	
		
		try {

			if (logger.isDebugEnabled()) {
				logger.debug("Entry--> createXMLFile");
			}
		
			// Create the xml writer and write the data into a file.
			writeXmlFile(qdiaBatchContractDataItem, tempSourceFile);

			if (logger.isDebugEnabled()) {
				logger.debug("Exit--> createXMLFile");
			}

		} catch (IOException e) {
			logger.error("I/O excpetion occured:", e);
			// Any failure reaches the caller as a SystemException, and the temp directory has
			// already been cleaned by writeXmlFile.
			throw new SystemException(e,
	                "Exception in QDIAXMLDocumentBuilder createParticipantXMLFile"
	                        + e.getMessage());
			
		} catch (Exception e) {
			logger.error("Unable to create the xml file for participant:", e);
			throw new SystemException(e,
	                "Exception in QDIAXMLDocumentBuilder createParticipantXMLFile"
	                        + e.getMessage());
		}
	}
	
	
	/**
	 * Creates the xml file for the whole batch and updates the xml generation status.
	 * @param orderBatchData
	 * @param qdiaBatchAndShipmentData
	 * @param numberOfContract
	 * @param numberOfParticipants
	 * @param batchFile
	 * @param tempSourceFiles
	 */
	public void createBatchXMLFile(OrderBatchData orderBatchData, QDIABatchAndShipmentData qdiaBatchAndShipmentData, int numberOfContract, int numberOfParticipants, String batchFile, String tempSourceFiles) throws  SystemException {
		
		BatchHelper batchHelper = BatchHelper.getInstance();
		
		try {
			
			if (logger.isDebugEnabled()) {
				logger.debug("Entry--> createXMLFile");
			}
		
			// Create the xml file for the whole batch.
			writeBatchXmlFile(orderBatchData, qdiaBatchAndShipmentData, numberOfContract, numberOfParticipants, batchFile, tempSourceFiles);
			
			// Update the status of XML generation
			batchHelper.processQdiaXmlGeneratedStatus(qdiaBatchAndShipmentData);
			
			if (logger.isDebugEnabled()) {
				logger.debug("Exit--> createXMLFile");
			}

		} catch (FileNotFoundException e) {
			logger.error("File not found exception occured:", e);
			throw new SystemException(e, "Exception in QDIAXMLDocumentBuilder->createBatchXMLFile: " + e.getMessage());
		} catch (IOException e) {
			logger.error("I/O excpetion occured:", e);
			throw new SystemException(e, "Exception in QDIAXMLDocumentBuilder->createBatchXMLFile: " + e.getMessage());
		
		} catch (Exception e) {
			logger.error("Unable to update the xml generation status to CSDB:", e);
			throw new SystemException(e, "Exception in QDIAXMLDocumentBuilder->createBatchXMLFile: " + e.getMessage());
		}
	}
	
	/**
	 * Writes the xml string into a real xml file.
	 * @param qdiaBatchContractData
	 * @param tempSourceFile
	 * @throws IOException if problem occurs when creating the xml
	 * @throws SystemException if there are any problems when creating the xml or 
	 *                         deleting the temp xml in case of error.
	 */
	private void writeXmlFile(QDIABatchContractData qdiaBatchContractData, String tempSourceFile) throws IOException, SystemException {
		BufferedWriter out = null;
		ArrayList<String> tempXmlFiles = new ArrayList<String>();
		String tempQdiaParticipantXmlFileName = null;
		try {
			if (qdiaBatchContractData != null) {
				// Create temporary file name 
				tempQdiaParticipantXmlFileName = tempSourceFile + qdiaBatchContractData.getBatchId() + "_"	+ qdiaBatchContractData.getContractId() + ".xml"; 
				    			
				// Open the file
				FileWriter fstream = new FileWriter(tempQdiaParticipantXmlFileName);

				// add temp participant xml file name to a list
				tempXmlFiles.add(tempQdiaParticipantXmlFileName);
			
				// This file is a fragment with no XML declaration, so it can be spliced into the
				// batch file as it is.
				out = new BufferedWriter(fstream);
	
				QDIANotificationXmlData qdiaNotificationXmlData = qdiaBatchContractData.getQdiaNotificationXmlData();
				QDIAContractData qdiaContractData = qdiaNotificationXmlData.getQdiaContractData();
				QDIAEmployeeData[] qdiaEmployeeDatalist = qdiaNotificationXmlData.getQdiaEmployeeData();
				QDIAContractDIOFundData[] qdiaContractDIOFundData = qdiaNotificationXmlData.getQdiaContractDIOFundData();
	
				// With no employees or no contract data, the file is created but left empty.
				if ((qdiaEmployeeDatalist != null && qdiaEmployeeDatalist.length > 0) && qdiaContractData != null) {
					// The contract start tag is written as plain text so it can stay open while
					// child elements are appended one at a time. total_employees is the number of
					// employee records.
					out.write("<contract id=\"" + handleNull(qdiaContractData.getContractId()) + "\" teldelor_company_id=\""+ handleNull(qdiaContractData.getTeldelorCompanyID()) + "\" total_employees=\"" + qdiaEmployeeDatalist.length +  "\"> ");
	
					out.write(convertIntoXMLString(new Element("contract_name").addContent(qdiaContractData.getContractName())));
					out.write(convertIntoXMLString(new Element("client_name").addContent(qdiaContractData.getClientName())));
					out.write(convertIntoXMLString(new Element("plan_name").addContent(handleNull(qdiaContractData.getPlanName()))));
					
					Element contractAddressElement = new Element("address");
					contractAddressElement.addContent(new Element("addr_line_1").addContent(qdiaContractData.getAddrLine1()));
					contractAddressElement.addContent(new Element("addr_line_2").addContent(qdiaContractData.getAddrLine2()));
					contractAddressElement.addContent(new Element("city_name").addContent(getStringCapitalize(qdiaContractData.getCityName())));
					contractAddressElement.addContent(new Element("state_code").addContent(qdiaContractData.getStateCode()));
					contractAddressElement.addContent(new Element("zip_code").addContent(qdiaContractData.getZipCode()));
					out.write(convertIntoXMLString(contractAddressElement));
	
					out.write(convertIntoXMLString(new Element("group_field_office_no").addContent(qdiaContractData.getGroupFieldOfficeNo())));
					out.write(convertIntoXMLString(new Element("main_group_field_office_no").addContent(qdiaContractData.getMainGroupFieldOfficeNo())));
					out.write(convertIntoXMLString(new Element("plan_contact").addContent(getName(getStringCapitalize(qdiaContractData.getPrimaryContactFirstName()), getStringCapitalize(qdiaContractData.getPrimaryContactLastName())))));
					out.write(convertIntoXMLString(new Element("plan_phone_number").addContent(qdiaContractData.getPrimaryContactPhoneNo())));
					out.write(convertIntoXMLString(new Element("individual_secur").addContent(qdiaContractData.getIndividSecur())));
					out.write(convertIntoXMLString(new Element("ae_service_ind").addContent(handleNull(qdiaContractData.getAeServiceInd()))));
					out.write(convertIntoXMLString(new Element("plan_entry_date").addContent(formatDate(MM_DD_FORMAT, qdiaContractData.getAePlanEntryDate()))));
					out.write(convertIntoXMLString(new Element("freq_plan_entry").addContent(handleNull(qdiaContractData.getAeFreqPlanEntry()))));
					out.write(convertIntoXMLString(new Element("def_defer_pct").addContent(formatPercent(PERCENT_FORMATTER, qdiaContractData.getDefDeferPct()))));
					
					// DIO restrictions are cut to at most 255 characters. A null value becomes an
					// empty element.
					out.write(convertIntoXMLString(new Element("DIO_restrictions").addContent(handleNull(StringUtils.substring(qdiaContractData.getDioRestrictions(), 0, 255)))));
					out.write(convertIntoXMLString(new Element("blackout_start").addContent(formatDate(MM_DD_YYYY_FORMAT, qdiaBatchContractData.getBlackoutStartDate()))));
					out.write(convertIntoXMLString(new Element("blackout_end").addContent(formatDate(MM_DD_YYYY_FORMAT, qdiaBatchContractData.getBlackoutEndDate()))));
					out.write(convertIntoXMLString(new Element("transfer_date").addContent(formatDate(MM_DD_YYYY_FORMAT, qdiaBatchContractData.getTransferDate()))));
					out.write(convertIntoXMLString(new Element("expected_recurring_date").addContent(formatDate(MM_DD_YYYY_FORMAT, qdiaBatchContractData.getExpectedRecurringDate()))));
					out.newLine();
					// Each employee is written as one element on its own line.
					out.write("<employees>");
					
					for (QDIAEmployeeData qdiaEmployeeDataItem : qdiaEmployeeDatalist) {
						Element participantElement = new Element("employee");					
						participantElement.addContent(new Element("profile_id").addContent(handleNull(qdiaEmployeeDataItem.getProfileId())));
						participantElement.addContent(new Element("first_name").addContent(getStringCapitalize(qdiaEmployeeDataItem.getFirstName())));
						participantElement.addContent(new Element("middle_initial").addContent(getStringCapitalize(qdiaEmployeeDataItem.getMiddleInitial())));
						participantElement.addContent(new Element("last_name").addContent(getStringCapitalize(qdiaEmployeeDataItem.getLastName())));
						participantElement.addContent(new Element("birth_date").addContent(formatDate(MM_DD_YYYY_FORMAT, qdiaEmployeeDataItem.getEeBirthDate())));
						
						Element addressElement = new Element("address");					
						addressElement.addContent(new Element("addr_line_1").addContent(qdiaEmployeeDataItem.getEeAddrLine1()));
						addressElement.addContent(new Element("addr_line_2").addContent(qdiaEmployeeDataItem.getEeAddrLine2()));
						addressElement.addContent(new Element("city_name").addContent(getStringCapitalize(qdiaEmployeeDataItem.getEeCityName())));
						addressElement.addContent(new Element("state_code").addContent(qdiaEmployeeDataItem.getEeStateCode()));
						addressElement.addContent(new Element("country_name").addContent(qdiaEmployeeDataItem.getEeCountryName()));
						addressElement.addContent(new Element("zip_code").addContent(qdiaEmployeeDataItem.getEeZipCode()));
						
						participantElement.addContent(addressElement);
						participantElement.addContent(new Element("language_code").addContent(qdiaEmployeeDataItem.getPreferredLanguageCode()));
						participantElement.addContent(createFundsElement(qdiaContractDIOFundData, qdiaEmployeeDataItem.getEeBirthDate()));
						participantElement.addContent(new Element("pdf_file_name"));
						out.write(convertIntoXMLString(participantElement));
						out.newLine();
					}
								
					out.write("</employees>");
					out.newLine();
					out.write("</contract>");
					out.newLine();
					
					out.close();
		
				}
			}
				
		} catch (IOException e) {
			logger.error("Unable to generate the participant xml for contract:", e);
			
			// Cleans up the whole directory holding this participant file, including files other
			// contracts may have written there.
			if(tempQdiaParticipantXmlFileName != null) {
				// delete participant xml file from temp storage
				deleteAllFiles(new File(tempQdiaParticipantXmlFileName));
			}
			throw new IOException(" QDIAXMLDocumentBuilder->writeXmlFile: " + e.toString());
		
		} catch (Exception e) {
			logger.error("Unable to create the xml file for participant:", e);
			
			if(tempQdiaParticipantXmlFileName != null) {
				// delete participant xml file from temp storage
				deleteAllFiles(new File(tempQdiaParticipantXmlFileName));
			}
			throw new SystemException(e, "Exception in QDIAXMLDocumentBuilder->writeXmlFile: " + e.getMessage());
		}
		finally {
			if(out != null) {
				out.close();
			}
		}

	}
	
	/**
	 * Writes out the XML file which represents the entire batch.
	 * The assumption is that the xml files for the contracts are ready within the
	 * Temp source files directory.
	 */
	private void writeBatchXmlFile(OrderBatchData orderBatchData, QDIABatchAndShipmentData qdiaBatchAndShipmentData, 
			int numberOfContract, int numberOfParticipants, String batchFile, String tempSourceFiles) throws IOException, SystemException {
		OutputStreamWriter fstream = null;
		BufferedWriter out = null;
		FileReader qdiaParticipantXmlReader = null;
		BufferedReader qdiaParticipantBufReader = null;
		ArrayList<String> tempXmlFiles = new ArrayList<String>(); 
		ArrayList<String> tempBatchFile = new ArrayList<String>(1);

		try {
		
		    // The batch file is written as UTF-8 to agree with the declaration below. Contract
		    // files are read with the platform default charset, the same charset FileWriter used
		    // to write them.
		    fstream = new OutputStreamWriter(new FileOutputStream(batchFile), "UTF-8");
		    out = new BufferedWriter(fstream);
		    
		    // add temp batch xml file name to a list
		    tempBatchFile.add(batchFile);
	
			// The declaration must be the very first thing in the file, before the qdia_batch
			// root.
			out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			out.newLine();

			// total_contracts and total_employees come from the caller, not from counting the loop
			// below. filename holds the full batchFile path as passed.
			out.write("<qdia_batch id=\"" +	handleNull(orderBatchData.getBatchId()) + "\" version=\"1.0\" total_contracts=\"" + handleNull(numberOfContract)
					 + "\" total_employees=\"" + handleNull(numberOfParticipants) + "\" filename=\"" + handleNull(batchFile) + "\" run_date=\""
					 + formatDate(YYYY_MM_DD_FORMAT, orderBatchData.getBatchRunDate()) + "\" xml_generated_ts=\""
					 + formatDate(TIME_STAMP_FORMAT, orderBatchData.getCreatedTs()) + "\"> ");
			out.newLine();
			
			if (orderBatchData != null) {
				List<QDIABatchContractData> qdiaBatchContractDataList = orderBatchData.getQdiaBatchContractData();
				
				if (qdiaBatchContractDataList != null && qdiaBatchContractDataList.size() > 0) {
					out.write("<contracts>");
					out.newLine();
					
					for (QDIABatchContractData qdiaBatchContractDataItem: qdiaBatchContractDataList) {
						// Contracts with an id of zero or below are left out of the batch. They
						// still count toward whatever total_contracts the caller passed.
						if (qdiaBatchContractDataItem.getContractId() > 0) {
							
							// Temp participant xml file name
							String tempQdiaParticipantXmlFileName = tempSourceFiles
									+ qdiaBatchContractDataItem.getBatchId()
									+ "_" + qdiaBatchContractDataItem.getContractId()
									+ ".xml";
							
						    // add temp participant xml file name to a list
						    tempXmlFiles.add(tempQdiaParticipantXmlFileName);
						    
						    // Read participant xml file
						    qdiaParticipantXmlReader = new FileReader(tempQdiaParticipantXmlFileName);
						    qdiaParticipantBufReader = new BufferedReader(qdiaParticipantXmlReader);
	
							// copy participant xml document content to batch xml file
							String ln = null;
							// Each line is trimmed before copying, so indentation from the
							// contract file is dropped.
							while ((ln = qdiaParticipantBufReader.readLine()) != null) {
								out.write(ln.trim());
								out.newLine();
							}
	
							qdiaParticipantBufReader.close();
						}
					}
					
					out.write("</contracts>");
					out.newLine();
				}
				
				out.write("</qdia_batch>");
				out.newLine();
				
				// Close the file
				out.close();
				
				// Delete participant xml files from temp storage
				delete(tempXmlFiles);
			}

		} catch (IOException e) {
			logger.error("Unable to generate the xml for the batch:", e);
			
	    	// delete batch xml file from temp storage
		    delete(tempBatchFile);
		    throw new IOException(" QDIAXMLDocumentBuilder->writeBatchXmlFile: " + e.toString());
		
		} catch (Exception e) {
			logger.error("Unable to create the xml file for participant:", e);
			
			// delete batch xml file from temp storage
			delete(tempBatchFile);
			throw new SystemException(e, "Exception in QDIAXMLDocumentBuilder->writeBatchXmlFile : " + e.getMessage());
		}
		finally {
			if(qdiaParticipantBufReader != null) {
				qdiaParticipantBufReader.close();
			}
			
			if(out != null) {
				out.close();
			}
		}		
	}
	
	/**
	   * For deleting the fiels after completion of generating xml
	   * @param fileList
	   */
	  public void delete(ArrayList<String> fileList) {

		logger.info("delete files Started ");
		if ((fileList != null) && (fileList.size() > 0)) {
			for (String strTempFile : fileList) {
				File tempFile = new File(strTempFile);
				// A file that cannot be deleted is skipped silently, because the result of delete
				// is not checked.
				tempFile.delete();
			}
		}
		logger.info("delete files ended ");
	  }

		

	/**
	 * Converts the Xml object into a string.
	 * @param element
	 * @return
	 */
	private static String convertIntoXMLString(Element element) {
		// Writing a single Element gives no XML declaration and no pretty printing, so the
		// fragments join directly.
		XMLOutputter out = new XMLOutputter();
		return out.outputString(element);
	}

	/**
	 * Returns the string formatted by the format. If the input obj is null
	 * then an empty string is returned.
	 * @param obj the string to be formatted.
	 * @return formatted string
	 */
	private static String handleNull(Object obj) {
		if (obj == null) {
			return "";
		}
		
		return obj.toString();
	}
	
	/**
	 * formats the date according to the format specified.
	 * @param format the string representing the date.
	 * @param date the date object to be formatted.
	 * @return formatted date string, empty string if date is null.
	 */
	private static String formatDate(String format, Date date) {
		String dateString = "";

		if (date != null) {
			// A new SimpleDateFormat is made per call because that class holds state while
			// formatting.
			SimpleDateFormat sdf = new SimpleDateFormat(format);	
			dateString = sdf.format(date);
		}
		return dateString;
	}

	/**
	 * Format the given big decimal with the specified decimal format.
	 * @param AMOUNT_FORMATTER
	 * @param amount
	 * @return the string representing the decimal.
	 */
	private static String formatNumeric(DecimalFormat AMOUNT_FORMATTER, BigDecimal amount) {
		String numericString = "";

		if (amount != null) {
			numericString = AMOUNT_FORMATTER.format(amount);
		}
		
		return numericString;
	}
	
	/**
	 * Format the given big decimal with the specified Percent format.
	 * @param PERCENT_FORMATTER
	 * @param percent
	 * @return the string representing the percent.
	 */
	private static String formatPercent(DecimalFormat PERCENT_FORMATTER, BigDecimal percent) {
		String numericString = "";

		if (percent != null) {
			numericString = PERCENT_FORMATTER.format(percent);
		}
		
		return numericString;
	}
	
	/**
	 * Format the given numeric string with the specified Percent format.
	 * @param PERCENT_FORMATTER
	 * @param percent
	 * @return the string representing the percent.
	 */
	private static String formatPercent(DecimalFormat PERCENT_FORMATTER, String percent) {
		String numericString = "";

		if(StringUtils.isNotBlank(percent)) {
			// Text that does not parse as a number becomes 0.0 and prints as "0".
			numericString = PERCENT_FORMATTER.format(NumberUtils.toDouble(percent));
		}
		
		return numericString;
	}
    
    /**
     * Concatenates the firstname and the lastname
     * @param lastName
     * @param firstName
     * @return name after concatenation.
     */
	private static String getName(String firstName, String lastName) {
		String name = "";

		// Each part is trimmed, and a single space is used only when both are present. Two blanks
		// give an empty string.
		if (StringUtils.isNotBlank(firstName) && StringUtils.isNotBlank(lastName)) {
            name = firstName.trim() + " " + lastName.trim();
        } else  if (StringUtils.isNotBlank(firstName)) {
            name =  firstName.trim();
        } else if (StringUtils.isNotBlank(lastName)) {
            name =  lastName.trim();  
        } 
		
		return name;
	}
	
	/**
	 * Creates a funds element containing the correct diofundid and class based on the participants
	 * date of birth.
	 * @param qdiaContractDIOFundData
	 * @param birthDate
	 * @return funds elements
	 */
	private static Element createFundsElement(QDIAContractDIOFundData[] qdiaContractDIOFundData, Date birthDate) {
		List<String> fundIdAndRateType = null;

		// If there is only a single DIO fund for the rate type. Then use that regardless of whether its
		// a lifecycle fund or not
		if (qdiaContractDIOFundData != null && qdiaContractDIOFundData.length == 1) {
			fundIdAndRateType = new ArrayList<String>(2);
			fundIdAndRateType.add(qdiaContractDIOFundData[0].getFundInvestmentid());
			fundIdAndRateType.add(qdiaContractDIOFundData[0].getRatetype());
		} else {
			fundIdAndRateType = getDIOLifeCycleFund(qdiaContractDIOFundData, birthDate);
		}
	    
		Element fundsElement = new Element("funds");
		
		// When no fund matches, an empty funds element is still written, so every employee has
		// one.
		if (fundIdAndRateType != null && !fundIdAndRateType.isEmpty()) {
			Element fund = new Element("DIO_fund");
			// The list is laid out as fund id then rate type, matching FUNDID_INDEX and
			// RATETYPE_INDEX.
			fund.setAttribute("id", fundIdAndRateType.get(FUNDID_INDEX));
			fund.setAttribute("class", fundIdAndRateType.get(RATETYPE_INDEX));
			
			fundsElement.addContent(fund);
		}
		
		return fundsElement;
	}
	
	/**
	 * Gets the correct DIO lifecycle fund based on the employeees age and the retirement dates.
	 * @param qdiaContractDIOFundData
	 * @param birthDate
	 * @return
	 */
	private static List<String> getDIOLifeCycleFund(QDIAContractDIOFundData[] qdiaContractDIOFundData, Date birthDate) {
		// Index 0 is the latest retirement date and index 1 the earliest. This is the reverse of
		// the parameter order getEmployeeRetirementDate takes.
		Date[] maxAndMinDates = getMaxAndMinDates(qdiaContractDIOFundData);
		Date retirementDate = getEmployeeRetirementDate(birthDate, maxAndMinDates[0], maxAndMinDates[1]);
		List<String> fundIdAndRateType = new ArrayList<String>();
		
		for (QDIAContractDIOFundData qdiaContractDIOFundDataItem : qdiaContractDIOFundData) {
			// Both range ends are inclusive, and the first lifecycle fund whose range holds the
			// date wins. Array order decides ties between overlapping ranges.
			if ("Y".equals(qdiaContractDIOFundDataItem.getLifecycleFundInd()) 
				&&
				(
				   retirementDate.compareTo(qdiaContractDIOFundDataItem.getRetirementDateMin()) >= 0 &&
				   retirementDate.compareTo(qdiaContractDIOFundDataItem.getRetirementDateMax()) <= 0 
			    )) {

					fundIdAndRateType.add(qdiaContractDIOFundDataItem.getFundInvestmentid());
					fundIdAndRateType.add(qdiaContractDIOFundDataItem.getRatetype());
				break;
			}
		}
		
		return fundIdAndRateType;
	}
	
	/**
	 * Gets the maximum and minimum retirement dates of the DIO lifecycle funds,
	 * ignoring retirement dates equal to the default date.
	 * @param qdiaContractDIOFundData
	 * @return 0th element would be the retirement max and the 1st element is retirement min
	 */
	private static Date[] getMaxAndMinDates(QDIAContractDIOFundData[] qdiaContractDIOFundData) {
		Date tempMinDate = null, tempMaxDate = null;
		// Starting values sit outside any real range, so the first lifecycle fund always replaces
		// them. If none is found they come back unchanged: max 01/01/1900 and min 12/31/9999.
		Date retDateMax = new GregorianCalendar(1900, Calendar.JANUARY, 1).getTime(); 
		Date retDateMin = new GregorianCalendar(9999, Calendar.DECEMBER, 31).getTime();
	
		for(QDIAContractDIOFundData qdiaContractDIOFundDataItem : qdiaContractDIOFundData) {
			if ("Y".equals(qdiaContractDIOFundDataItem.getLifecycleFundInd())) {
				tempMaxDate = qdiaContractDIOFundDataItem.getRetirementDateMax();

				// A bound equal to DEFAULT_DATE marks an open end and is left out of the max and
				// min. Each lifecycle fund must carry both dates, because a null here would throw.
				if ((tempMaxDate.compareTo(DEFAULT_DATE)) != 0 && (tempMaxDate.compareTo(retDateMax) >= 0)) {
					retDateMax = tempMaxDate;
				}
				
				tempMinDate = qdiaContractDIOFundDataItem.getRetirementDateMin();

				if ((tempMinDate.compareTo(DEFAULT_DATE)) != 0 && (tempMinDate.compareTo(retDateMin) <= 0)) {
					retDateMin = tempMinDate;
				}
			} 
		}
		
		return new Date[] {retDateMax, retDateMin};
	}
	
	/**
	 * Gets the employees retirement date based on the age as 67.
	 * @param birthDate
	 * @param retDateMax
	 * @param retDateMin
	 * @return the employees retirement date.
	 */
	private static Date getEmployeeRetirementDate(Date birthDate, Date retDateMax, Date retDateMin) {
		Date retirementDate = null;
		
	    // With no birth date the employee gets DEFAULT_DATE, the same as a date below the earliest
	    // range.
	    if(birthDate == null) {
	      retirementDate = DEFAULT_DATE;
	    } else {
	      // Adds the retirement age to the birth date in whole years. For example, a birth date of
	      // 03/15/1980 gives 03/15/2047.
	      retirementDate = DateUtils.addYears(birthDate, RETIREMENT_AGE);
	      
	      // A retirement date past the latest lifecycle range is pulled back to that latest date,
	      // so the oldest-dated fund still matches. With no lifecycle funds the latest date stays
	      // at 01/01/1900, so every real date is pulled back to it.
	      if(retirementDate.compareTo(retDateMax) > 0) {
	        retirementDate = retDateMax;
	      } else {
			  // A retirement date before the earliest lifecycle range becomes DEFAULT_DATE. It
			  // then only matches a fund whose range reaches 12/31/9999.
			  if(retirementDate.compareTo(retDateMin) < 0) { 
				retirementDate = DEFAULT_DATE;
		      }
	      }
	    }	
		
	    return retirementDate;
	}
	
	/**
	   * For deleting all the files after completion of generating xml
	   * @param strFolderName
	   */
	  
	public void deleteAllFiles(File strFolderName){
	    
	    logger.info("delete all files started, temp folder name: " + strFolderName.getPath());
	    // Removes every file in the directory that holds the given file, not only that file.
	    // Subdirectories are not descended into.
	    File tempFile = new File(strFolderName.getParent());
	    if(tempFile.isDirectory()){
	      File[] files = tempFile.listFiles();
	      for(File fileItem : files) {
	        fileItem.delete();
	      }
	    }
	    logger.info("delete all files ended, temp folder name: " + strFolderName.getPath());
	    
	  }
	  
	private String getStringCapitalize(String capitalizeString){
		  String strCapitalize = StringUtils.EMPTY;
		  if(StringUtils.isNotBlank(capitalizeString)){
			  // capitalizeFully lowercases all but the first letter of each word. For example,
			  // "NEW yORK" gives "New York". Null or blank gives an empty string.
			  strCapitalize = WordUtils.capitalizeFully(capitalizeString.trim());
		  }
		  return strCapitalize;
	  }
}
