package com.teldelor.pension.delegate.mock.account.valueobject.xml;

import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructionFund;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * This command returns hardcoded investment instruction values
 * read from an XML document.
 * 
 */
public class MockInvestmentInstructions extends DefaultHandler{

	/**
	 * This Map stores the InvestmentInstructions objects by contract number.
	 */
	private Map investment = new HashMap();
		
	/**
	 * This String is the contract number of the
	 * investment instructions being parsed.
	 */
	private String contractNumber;
	
	/**
	 * This InvestmentInstructions is the object
	 * which stores the information represented in the XML file.
	 */
	private InvestmentInstructions report = new InvestmentInstructions();
	
	/**
	 * This BigDecimal array rerpesents the employee's 
	 * amount of money by risk category.
	 */
	private BigDecimal [] employeeMoneyByRiskCategory;
	
	/**
	 * This BigDecimal array rerpesents the employer's 
	 * amount of money by risk category.
	 */
	private BigDecimal [] employerMoneyByRiskCategory;
	
	/**
	 * This Vector saves and manipulates values obtained
	 * during parsing the XML file.
	 */
	private Vector fundGroups = new Vector();
	
	/**
	 * This FundGroup is the temporary object manipulated 
	 * during parsing the XML file.
	 */
	private FundGroup fundGroup = null;
	
	/*
	 * This InvestmentInstructionFund is the temporary object manipulated 
	 * during parsing the XML file.
	 */
	private InvestmentInstructionFund fund = null;
	
	/**
	 * This CharArrayWriter contains data between every tag pair.
	 */
	private CharArrayWriter contents = new CharArrayWriter();
	
	/**
	 * The XMLReader calls this method for its first tag of every pair (opening),
	 */
	@Override
	public void startElement(String namespaceURI, String localName, String qName, Attributes attr) throws SAXException {
	
		//Resets the CharArrayWriter each time a tag is read
		contents.reset(); 
		
		// If we read the opening tag it creates the object InvestmentInstructions.
		if (localName.equals("investmentInstructions")){
			// The money arrays are reallocated for each record, so one record's values never land
			// in an array another record already holds.
			report = new InvestmentInstructions();
			
			//initialize the arrays
			initMoneyArray();
		}
		
		// If we read the opening tag it creates the vector fund groups.
		if (localName.equals("fundGroups")){
			// Only groups inside this element are collected into the new vector.
			fundGroups = new Vector();
		}
		
		// If we read the opening tag it creates a fund group.
		if (localName.equals("fundGroup")){
			// The group is added when it opens, so the list keeps document order.
			fundGroup = new FundGroup();
			fundGroups.add(fundGroup);
		}
		
		// If we read the opening tag it creates a fund group fund.
		if (localName.equals("fund")){
			// A fund element must sit inside a fundGroup. Before any fundGroup opens the reference
			// is null and this throws.
			fund = new InvestmentInstructionFund();
			fundGroup.addFund(fund);
		}		
	}
	
	/**
	 * The XMLReader calls this method for its second tag of every pair (closing),
	 *  as well as contents in between.
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
	
		//Formats dates
		DateFormat date = DateFormat.getDateInstance(DateFormat.MEDIUM);
			
		// If it found closing tag, puts the InvestmentInstructions object in the map
		if (localName.equals("investmentInstructions")){
			// The contractNumber field persists across records, so a record without its own number
			// is stored under the previous one and replaces it.
			investment.put(contractNumber, report);
		}
		
		//These block of conditions stores the values read from the tags.
		if (localName.equals("contractNumber") && contents.toString().length() != 0){
			contractNumber = contents.toString();
		} 
		
		if (localName.equals("lastChangeTimestamp") && contents.toString().length() != 0){
			report.setLastChangeTimestamp(contents.toString());
		} 
		
		if (localName.equals("futureDated") && contents.toString().length() != 0){
			boolean isvalue = Boolean.valueOf(contents.toString().trim()).booleanValue();
			report.setFutureDatedInstructionsExist(isvalue);
		}
		
		if (localName.equals("futureDatedEffectiveDate") && contents.toString().length() != 0){
			try{
				// The text is parsed with the MEDIUM date style of the default locale.
				report.setFutureDatedInstructionEffectiveDate(date.parse(contents.toString()));
			}catch (Exception e){
				//unparsable dates are ignored
			}
		}
		
		if (localName.equals("effectiveDate") && contents.toString().length() != 0){
			try{
				report.setEffectiveDate(date.parse(contents.toString()));
			}catch (Exception e){
				//unparsable dates are ignored
			}
		}
		
		// Generic tags such as id, name and type apply to whichever fund opened last, wherever
		// they appear in the document.
		if (localName.equals("id") && contents.toString().length() != 0){
			fund.setId(contents.toString());
		}
		
		if (localName.equals("name") && contents.toString().length() != 0){
			fund.setName(contents.toString());
		}
		
		if (localName.equals("type") && contents.toString().length() != 0){
			fund.setType(contents.toString());
		}
		
		if (localName.equals("selectedFlag") && contents.toString().length() != 0){
			// The text is not trimmed, so "true" surrounded by whitespace gives false.
			fund.setSelectedFlag(new Boolean(contents.toString()));
		}
		
		if (localName.equals("employeeContributionPercent") && contents.toString().length() != 0){
			fund.setEmployeeContributionPercent(new BigDecimal(contents.toString()));
		}
		
		if (localName.equals("employerContributionPercent") && contents.toString().length() != 0){
			fund.setEmployerContributionPercent(new BigDecimal(contents.toString()));
		}
		
		// Fund Group Section
		if (localName.equals("backgroundColorCode") && contents.toString().length() != 0){
			fundGroup.setBackgroundColorCode(contents.toString());
		}
		
		if (localName.equals("foregroundColorCode") && contents.toString().length() != 0){
			fundGroup.setForegroundColorCode(contents.toString());
		}
		
		if (localName.equals("presentationOrder") && contents.toString().length() != 0){
			// The text is not trimmed, so whitespace or non-numeric text makes the Integer
			// constructor throw and ends the parse.
			fundGroup.setPresentationOrder(new Integer(contents.toString()));
		}
		
		if (localName.equals("groupName") && contents.toString().length() != 0){
			fundGroup.setGroupName(contents.toString());
		}
		
		// Risk Category
		if (localName.equals("RiskCategoryCode") && contents.toString().length() != 0){
			fund.setRiskCategoryCode(contents.toString());
		}
		
		// Employee money by risk category
		if (localName.equals("eevalue1") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			// The tags eevalue1 to eevalue6 fill indices 0 to 5. Categories absent from the XML
			// keep their zero.
			employeeMoneyByRiskCategory[0] = decimalvalue;
		}
		
		// Employee money by risk category
		if (localName.equals("eevalue2") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employeeMoneyByRiskCategory[1] = decimalvalue;
		}
		
		// Employee money by risk category
		if (localName.equals("eevalue3") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employeeMoneyByRiskCategory[2] = decimalvalue;
		}
		
		// Employee money by risk category
		if (localName.equals("eevalue4") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employeeMoneyByRiskCategory[3] = decimalvalue;
		}
		
		// Employee money by risk category
		if (localName.equals("eevalue5") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employeeMoneyByRiskCategory[4] = decimalvalue;
		}
		
		// Employee money by risk category
		if (localName.equals("eevalue6") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employeeMoneyByRiskCategory[5] = decimalvalue;
		}
		
		if (localName.equals("employeeMoney")){
			// The array is handed over as it stands when this tag closes. An eevalue tag that
			// closes later in the same record still writes into this same array object.
			report.setEmployeeMoneyByRiskCategory(employeeMoneyByRiskCategory);
		}
		
		// Employer money by risk category
		if (localName.equals("ervalue1") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employerMoneyByRiskCategory[0] = decimalvalue;
		}
		
		// Employer money by risk category
		if (localName.equals("ervalue2") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employerMoneyByRiskCategory[1] = decimalvalue;
		}
		
		// Employer money by risk category
		if (localName.equals("ervalue3") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employerMoneyByRiskCategory[2] = decimalvalue;
		}
		
		// Employer money by risk category
		if (localName.equals("ervalue4") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employerMoneyByRiskCategory[3] = decimalvalue;
		}
		
		// Employer money by risk category
		if (localName.equals("ervalue5") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employerMoneyByRiskCategory[4] = decimalvalue;
		}
		
		// Employer money by risk category
		if (localName.equals("ervalue6") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			employerMoneyByRiskCategory[5] = decimalvalue;
		}
		
		// The tags ervalue1 to ervalue6 fill indices 0 to 5 before the array is handed over here.
		if (localName.equals("employerMoney")){
			report.setEmployerMoneyByRiskCategory(employerMoneyByRiskCategory);
		}
		
		// This is the zone where the FundGroup List is set to the InvestmentInstructions.
		if (localName.equals("fundGroups")){
			// toArray returns Object[], so each element is cast into a typed FundGroup array.
			Object [] fgs = fundGroups.toArray();
			FundGroup [] fundGroupsArray = new FundGroup[fgs.length]; 
			for (int i = 0 ; i < fgs.length ; i ++){
				fundGroupsArray[i] = (FundGroup) fgs[i];
			}
			report.setFundGroups(fundGroupsArray);
		}		
	}
	
	/**
	 * This XMLReader calls this method whenever it encounters data between any
	 * 2 tag pairs.
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		contents.write(ch, start, length);
	}
	
	
	/**
	 * This method returns the parsed investment instructions.
	 * 
	 * @return  This Map containing the InvestmentInstructions information.
	 */
	public Map getMap(){
		return investment;
	}
	
	
	/**
	 * This method returns an Investment instruction report given a specific contract number
	 *
	 * @param contractNumber
	 * @return InvestmentReport
	 */
	public InvestmentReport getReport(String contractNumber){
		try{
			// Returns null for an unknown contract number, and also when the stored object cannot
			// be cast.
			return (InvestmentReport)investment.get(contractNumber);
		}catch (Exception e){
			return null;
		}
	}

	
	/**
	 * This method returns an InvestmentInstructions Map given the parse of 
	 * its corresponding XML file.
	 *
	 * @param filename
	 * @return InvestmentInstructions Map.
	 */
	public static Map getInvestmentInstructions(String filename){
		MockInvestmentInstructions parser;
		InputStream inputStream = null;
		try {
			// This sets the SAX driver for the whole JVM. A missing resource or any parse error is
			// printed and yields null.
			System.setProperty("org.xml.sax.driver","org.apache.xerces.parsers.SAXParser");
			XMLReader xr = XMLReaderFactory.createXMLReader();
			parser = new MockInvestmentInstructions();
			xr.setContentHandler(parser);			
			inputStream = MockInvestmentInstructions.class.getResourceAsStream(filename);
			xr.parse(new InputSource(inputStream));			
			return parser.getMap();
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}		
	}
	
	/**
	 * Initializes the employee and employer arrays with zero values.
	 */
	private void initMoneyArray(){
		// There are seven slots, but the XML only ever sets indices 0 to 5, so index 6 always
		// stays 0.000. Every slot starts as zero with scale 3, so unset categories read as 0.000
		// rather than null.
		employeeMoneyByRiskCategory = new BigDecimal[7];
		employerMoneyByRiskCategory = new BigDecimal[7];
		for (int i = 0; i < 7; i++){
			employeeMoneyByRiskCategory[i] = new BigDecimal ("0.000");
			employerMoneyByRiskCategory[i] = new BigDecimal ("0.000");
		}
	}
}
