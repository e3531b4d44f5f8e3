/*
 * A SAX content handler that builds an InvestmentReport, with its FundGroup and ViewFund children,
 * from an XML resource. getInvestmentReport sets up a reader, registers a fresh handler, parses
 * the resource and returns the handler's report. While parsing, characters appends text to a
 * shared buffer. startElement clears that buffer and opens a new group or fund. endElement turns
 * the buffered text into a value and stores it on the report, the current group or the current
 * fund, chosen by element name. Because leaf values go to whichever group or fund was opened last,
 * a fund's elements must come after its ViewFund start tag and inside its group.
 */
package com.teldelor.pension.delegate.mock.account.valueobject.xml;

import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.ViewFund;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * SAX handler that builds a mock investment report from an XML resource.
 */

public class MockInvestmentReport extends DefaultHandler {
	
    /**
     * The single result object; groups are attached to it as soon as they start, so it is complete
     * once parsing ends.
     */
    private InvestmentReport report = new InvestmentReport();
	private Vector fundGroups = new Vector();
	/**
	 * Starts as a placeholder that is not in the report, so group or fund elements that appear
	 * before any ViewFundGroup fill this object instead of failing on null.
	 */
	private FundGroup currentFundGroup = new FundGroup();
	private Vector funds = new Vector();
	private ViewFund currentFund = new ViewFund();	
	/**
	 * Distinct footnote symbols for the fund being read; restarted at each ViewFund start tag.
	 */
	private Vector footnotes = new Vector();
	private String currentFootnote = "";

	/**
	 * Holds the text of the element being read; it is cleared at every start tag and filled by
	 * characters.
	 */
	private CharArrayWriter contents = new CharArrayWriter();
   
	/**
	 * This method is called by the Sax parser when an element starts in the XML file
	 */
	public void startElement( String namespaceURI,
		String localName, String qName, Attributes attr ) throws SAXException {
		
		// Clearing here means that, for a leaf element, endElement sees only that element's text,
		// even when the parser delivers it over several characters calls.
		contents.reset();

		if(localName.equals("ViewFundGroup")) {
			currentFundGroup = new FundGroup();			
			fundGroups.addElement(currentFundGroup);
			report.addFundGroup(currentFundGroup);
			funds = new Vector();
		}
		
		if(localName.equals("ViewFund")) {
					
			currentFund = new ViewFund();

			
			funds.addElement(currentFund);
			
			// addFunds takes an array, so each fund is added as a one-element array when it
			// starts; a group with three ViewFund elements gets three addFunds calls.
			ViewFund viewfunds[] = new ViewFund[1];
			viewfunds[0] = currentFund;
			currentFundGroup.addFunds(viewfunds);
			
			// Restarting the list and the last symbol keeps one fund's footnotes from carrying
			// over to the next.
			footnotes = new Vector();
			currentFootnote = "";
			
		}
		
		if(localName.equals("FootNote")) {
			// This adds the most recently read symbol, which is the empty string until a
			// FootNoteSymbol has ended for this fund; contains keeps the entries distinct.
			if (!footnotes.contains(currentFootnote)) {
				footnotes.add(currentFootnote);
			}
		}

	}
	
	
	/**
	 * This method is called by the Sax parser when an element ends in the XML file
	 */
	public void endElement(String namespaceURI,
		String localName, String qName) throws SAXException {												

			// The formatter uses MEDIUM style in the default locale, so date text must match that
			// style or the fallback below applies.
			DateFormat date = DateFormat.getDateInstance(DateFormat.MEDIUM);

		// The report's unit value effective date is read from its own element; UnitValue below is
		// the fund's decimal.
		if(localName.equals("UnitValueEffectiveDate") &&
			contents.toString().length() != 0){

				try{
					// A date that cannot be parsed is replaced with the current time, so a bad
					// date does not stop the parse.
					report.setUnitValueEffectiveDate(date.parse(contents.toString()));
				}
				catch (java.lang.Exception e) {
					report.setUnitValueEffectiveDate(new java.util.Date());
				}
			

		}

		if(localName.equals("RateReturnEffectiveDate") &&
			contents.toString().length() != 0){

				try{
					report.setRateOfReturnEffectiveDate(date.parse(contents.toString()));
				}
				catch (java.lang.Exception e) {
					report.setRateOfReturnEffectiveDate(new java.util.Date());
				}
				
		}

		if(localName.equals("AnnualInvestmentChargeDate") &&
			contents.toString().length() != 0){

				try{
					report.setAnnualInvestmentChargeEffectiveDate(date.parse(contents.toString()));
				}
				catch (java.lang.Exception e) {					
					report.setAnnualInvestmentChargeEffectiveDate(new java.util.Date());
				}

		}
		
		// Each leaf handler skips empty text, so an empty element leaves the field at its earlier
		// value.
		if(localName.equals("ContractNumber") && 
			contents.toString().length() != 0){
				report.setContractNumber(contents.toString());
		}
		
		if(localName.equals("GroupingSchema") && 
			contents.toString().length() != 0){

				
				// The text is trimmed, but non-numeric text throws NumberFormatException out of
				// endElement, and getInvestmentReport then returns null.
				int intvalue = (Integer.valueOf(contents.toString().trim())).intValue();

				report.setGroupingScheme(intvalue);
		}

		if(localName.equals("IsBrokerDealer") && 
			contents.toString().length() != 0){
				
				// Boolean.valueOf gives true only for "true" in any letter case; any other text
				// gives false rather than an error.
				boolean isvalue = (Boolean.valueOf(contents.toString().trim())).booleanValue();

				report.setIsBrokerDealer(isvalue);
		}
		
		if(localName.equals("PresentationOrder") && 
			contents.toString().length() != 0){

				
				int intvalue = (Integer.valueOf(contents.toString().trim())).intValue();

				currentFundGroup.setPresentationOrder(intvalue);
		}
		
		if(localName.equals("GroupName") && 
			contents.toString().length() != 0){
				// Text values are stored untrimmed, unlike the numeric and boolean ones.
				currentFundGroup.setGroupName(contents.toString());
		}
		
		if(localName.equals("BackgroundColor") && 
			contents.toString().length() != 0){
				currentFundGroup.setBackgroundColorCode(contents.toString());
		}
		
		if(localName.equals("ForegroundColor") && 
			contents.toString().length() != 0){
				currentFundGroup.setForegroundColorCode(contents.toString());
		}
		
		if(localName.equals("FundID") && 
			contents.toString().length() != 0){
				
				currentFund.setId(contents.toString());
		}
		
		if(localName.equals("FundName") && 
			contents.toString().length() != 0){
				currentFund.setName(contents.toString());
		}
		
		if(localName.equals("FundType") && 
			contents.toString().length() != 0){
				currentFund.setType(contents.toString());
		}
		
		if(localName.equals("SelectedFlag") && 
			contents.toString().length() != 0){
				
				boolean isvalue = (Boolean.valueOf(contents.toString().trim())).booleanValue();

				currentFund.setSelectedFlag(isvalue);
		}
		
		if(localName.equals("SortNumber") && 
			contents.toString().length() != 0){

				
				int intvalue = (Integer.valueOf(contents.toString().trim())).intValue();

				currentFund.setSortNumber(intvalue);
		}
		
		if(localName.equals("FundManagerName") && 
			contents.toString().length() != 0){		
				currentFund.setManagerName(contents.toString());
		}
		
		if(localName.equals("UnitValue") && 
			contents.toString().length() != 0){	
				
				// The text is not trimmed, so "12.50" gives a BigDecimal with scale 2, but "
				// 12.50" or a value followed by a newline throws NumberFormatException and the
				// whole parse returns null.
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setUnitValue(decimalvalue);
		}
		
		if(localName.equals("DailyVariance") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setDailyVariance(decimalvalue);
		}
		
		if(localName.equals("DailyReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setDailyReturn(decimalvalue);
		}
		
		if(localName.equals("OneMonthReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setOneMonthReturn(decimalvalue);
		}
		
		if(localName.equals("ThreeMonthReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setThreeMonthReturn(decimalvalue);
		}
		
		if(localName.equals("YearToDateReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setYearToDateReturn(decimalvalue);
		}
		
		if(localName.equals("OneYearReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setOneYearReturn(decimalvalue);
		}
		
		if(localName.equals("ThreeYearReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setThreeYearReturn(decimalvalue);
		}
		
		if(localName.equals("FiveYearReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setFiveYearReturn(decimalvalue);
		}
		
		if(localName.equals("TenYearReturn") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setTenYearReturn(decimalvalue);
		}
		
		if(localName.equals("AnnualInvestmentCharge") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setAnnualInvestmentCharge(decimalvalue);
		}
		
		if(localName.equals("MorningstarCategory") && 
			contents.toString().length() != 0){				
				
				currentFund.setMorningstarCategory(contents.toString());
		}
		
		if(localName.equals("AverageExpenseRatio") && 
			contents.toString().length() != 0){				
				
				BigDecimal decimalvalue = new BigDecimal(contents.toString());

				currentFund.setAverageExpenseRatio(decimalvalue);
		}	
		
		if(localName.equals("PackageFlag") && 
			contents.toString().length() != 0){
				
				boolean isvalue = (Boolean.valueOf(contents.toString().trim())).booleanValue();

				currentFund.setPackageFlag(isvalue);
		}
		
		if(localName.equals("InParticipantHoldings") && 
			contents.toString().length() != 0){
				
				// The setter receives the Boolean object rather than a primitive.
				java.lang.Boolean asvalue = (Boolean.valueOf(contents.toString().trim()));

				currentFund.setInParticipantHoldings(asvalue);
		}

		if(localName.equals("FootNoteSymbol")) {
			if(contents.toString().length() != 0){
				// A non-empty symbol becomes the last-seen symbol and is added if new.
				currentFootnote = contents.toString();
				if (!footnotes.contains(currentFootnote)) {
					footnotes.add(currentFootnote);
				}
			}
			
			// Each FootNoteSymbol end copies the whole list into a new array and replaces the
			// fund's symbols, so the fund keeps the list as it stood at its last FootNoteSymbol.
			String[] notes = new String[footnotes.size()];

			for ( int i = 0 ; i < footnotes.size() ; i++ ) {
				notes[i] = (String)footnotes.get(i);
			}

			currentFund.setFootnoteSymbols(notes);

		}
			
	}
	
	
    /**
     * This method is called by the Sax parser to get the character between the elements
     */
    public void characters(char buf[], int offset, int len) 
		throws SAXException {    	
    	// A text node may arrive in several calls; appending rather than replacing keeps all the
    	// pieces.
    	contents.write( buf, offset, len);		
    }
    

	/**
	 * Returns the live report object that the handler filled, meaningful only after parsing has
	 * finished.
	 */
	public InvestmentReport getReport() {
		return report;
	}
	
	/**
	 * @return the investment report parsed from the given resource, or null if parsing fails
	 */
	public static InvestmentReport getInvestmentReport(String fileName) 
	{
		InputStream inputStream = null;

		try{

			// This sets a JVM-wide property, so other XMLReaderFactory calls in the process get
			// the same driver; if that class is not on the classpath, createXMLReader throws and
			// null is returned.
			System.setProperty("org.xml.sax.driver","org.apache.xerces.parsers.SAXParser");
			XMLReader xr = XMLReaderFactory.createXMLReader();		
			// Turning off both external-entity features stops the reader from loading external
			// general or parameter entities named in the document.
			xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
			xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			MockInvestmentReport parser = new MockInvestmentReport();
			xr.setContentHandler(parser);
			
			// A name without a leading slash is resolved against this class's package; a missing
			// resource gives null, the parse then fails, and the method returns null.
			inputStream = MockInvestmentReport.class.getResourceAsStream(fileName);

			xr.parse(new InputSource(inputStream));

			return parser.getReport();

		}catch(Exception e){

			// Any failure, whether in setup, I/O or value conversion, is printed and turned into a
			// null result, so callers must check for null.
			e.printStackTrace();						

			return null;

		} finally {
			// The stream is closed whether parsing succeeded or failed; a failure while closing is
			// only printed, so the report or null is still returned.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

}
