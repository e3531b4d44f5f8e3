package com.teldelor.pension.delegate.mock.account.valueobject.xml;

import com.teldelor.pension.service.account.valueobject.AccountBalance;
import com.teldelor.pension.service.account.valueobject.AccountBalanceFund;
import com.teldelor.pension.service.account.valueobject.AccountBalanceMoneyType;
import com.teldelor.pension.service.account.valueobject.FundGroup;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.Date;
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
 * This command returns hardcoded account balance values read from an XML document.
 * 
 */
public class MockAccountBalance extends DefaultHandler {
	
	/**
	 * This Map stores the AccountBalance objects by contract number.
	 */
	private Map account = new HashMap();
	
	/**
	 * This class represents the AccountBalance object.
	 */
	private AccountBalance report;
	
	/**
	 * This Vector saves and manipulates values obtained from parsing 
	 * the <FundGroup> tags. 
	 */
	private Vector fundGroups = new Vector();
	
	/**
	 * This FundGroup object is used for processing the information coming from 
	 * the XML file.
	 */
	private FundGroup currentFundGroup = null ;
	
	/**
	 * This Vector saves and manipulates values obtained from parsing 
	 * the <AccountBalanceFund> tags. 
	 */
	private Vector funds = new Vector();
	
	/**
	 * This AccountBalanceFund object is used for processing the information coming from 
	 * the XML file.
	 */
	private AccountBalanceFund currentFund = new AccountBalanceFund();
	
	/**
	 * This Vector saves and manipulates values obtained from parsing 
	 * the <AccountMoneyType> tags. 
	 */
	private Vector moneytypes = new Vector();
	
	/**
	 * This AccountBalanceMoneyType object is used for processing the information coming from 
	 * the XML file.
	 */
	private AccountBalanceMoneyType currentMoneyType = new AccountBalanceMoneyType() ;
	
	/**
	 * This Vector saves and manipulates values obtained from parsing 
	 * the <Percent> tags. 
	 */
	private Vector percentageFundGroup = new Vector();
	
	/**
	 * This Vector saves and manipulates values obtained from parsing 
	 * the <BalanceValue> tags. 
	 */
	private Vector balanceFundGroup = new Vector();
	
	/**
	 * This CharArrayWriter contains data between every tag pair.
	 */
	private CharArrayWriter contents = new CharArrayWriter();
	
	/**
	 * The XMLReader calls this method for its first tag of every pair (opening),
	 */
	@Override
	public void startElement(String namespaceURI, String localName,
			String qName, Attributes attr) throws SAXException {
		
		//Resets the CharArrayWriter each time a tag is read
		contents.reset(); 
		
		//If we read the opening tag it creates the object AccountBalance.
		if (localName.equals("AccountBalance")){
			// A new AccountBalance is made for each element, so each record stored in the map is
			// its own object.
			report = new AccountBalance();
			fundGroups = new Vector();
		}
		
		//If we read the opening tag it creates the object FundGroup.
		if (localName.equals("FundGroup")){
			// The group is added when it opens, before its children are parsed, so the list keeps
			// document order. The fund vector then restarts so that each group collects only its
			// own funds.
			currentFundGroup = new FundGroup();
			fundGroups.add(currentFundGroup);
			funds = new Vector();
		}
		
		//If we read the opening tag it creates the object AccountBalanceFund.
		if (localName.equals("AccountBalanceFund")){
			// The fund is added when it opens, and the money type vector restarts so that each
			// fund collects only its own money types.
			currentFund = new AccountBalanceFund();
			funds.add(currentFund);
			moneytypes = new Vector();
		}
		
		//If we read the opening tag it creates the object AccountMoneyType.
		if (localName.equals("AccountMoneyType")){
			currentMoneyType = new AccountBalanceMoneyType();
			moneytypes.add(currentMoneyType);
		}
		
		//If we read the opening tag it creates a Vector to save percents.
		if (localName.equals("PercentageByFundGroup")){
			// Restarting the vector here means only Percent values inside this element are
			// counted.
			percentageFundGroup = new Vector();
		}
		
		//If we read the opening tag it creates a Vector to save balances.
		if (localName.equals("BalanceByFundGroup")){
			balanceFundGroup = new Vector();
		}
	}
	
	/**
	 * The XMLReader calls this method for its second tag of every pair (closing),
	 * as well as contents in between.
	 */
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		
		//Formats dates
		DateFormat date = DateFormat.getDateInstance(DateFormat.MEDIUM);
		
		//Gets the current fund group
		FundGroup actualfundgroup = currentFundGroup;
		
		//If it found closing tag, puts the AccountBalance object in the map
		if (localName.equals("AccountBalance")){
			// The key is whatever ContractNumber closed before this tag, so ContractNumber must
			// come earlier inside the element. A later record with the same number replaces the
			// earlier one.
			account.put(report.getContractNumber(), report);
		}
		
		//These block of conditions stores the values read from the tags.
		
		if (localName.equals("ContractNumber") && contents.toString().length() != 0){
			// The text is stored untrimmed, so any whitespace around the number becomes part of
			// the map key used by getReport.
			report.setContractNumber(contents.toString());
		}
		
		if (localName.equals("ContractName") && contents.toString().length() != 0){
			report.setContractName(contents.toString());
		}
		
		if (localName.equals("LoansTotal") && contents.toString().length() != 0){
			// Numeric text is not trimmed. Surrounding whitespace or a non-numeric value makes
			// BigDecimal throw, which ends the parse, and getAccountBalance then returns null. An
			// empty element skips the setter and leaves the previous value.
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			report.setLoansTotal(decimalvalue);
		}
		
		if (localName.equals("HasPersonalBrokerageAccount") && contents.toString().length() != 0){
			// Only "true", in any letter case, gives true. Any other text gives false.
			boolean isvalue = Boolean.valueOf(contents.toString().trim()).booleanValue();
			report.setHasPersonalBrokerageAccount(isvalue);
		}
		
		if (localName.equals("BalanceTotal") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			report.setBalanceTotal(decimalvalue);
		}
		
		if (localName.equals("BalanceAsOfDate") && contents.toString().length() != 0){
			try{
				// The text is parsed with the MEDIUM date style of the default locale. Text that
				// does not parse is replaced by the current date.
				report.setBalanceAsOfDate(date.parse(contents.toString()));
			}catch (Exception e){
				report.setBalanceAsOfDate(new Date());
			}
		}
		
		if (localName.equals("PayrollLastContributionDate") && contents.toString().length() != 0){
			try{
				report.setPayrollLastContributionDate(date.parse(contents.toString()));
			}catch (Exception e){
				report.setPayrollLastContributionDate(new Date());
			}
		}
		
		if (localName.equals("EmployeeBalance") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			report.setEmployeeBalance(decimalvalue);
		}
		
		if (localName.equals("EmployerBalance") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			report.setEmployerBalance(decimalvalue);
		}
		
		if (localName.equals("PresentationOrder") && contents.toString().length() != 0){
			// The text is trimmed first, but non-numeric text still throws and ends the parse.
			int intvalue = Integer.valueOf(contents.toString().trim()).intValue();
			// Group fields go to the FundGroup opened most recently. If one of these tags comes
			// before any FundGroup, the reference is null and this throws.
			actualfundgroup.setPresentationOrder(intvalue);
		}
		
		if (localName.equals("GroupName") && contents.toString().length() != 0){
			actualfundgroup.setGroupName(contents.toString());
		}
		
		if (localName.equals("BackgroundColor") && contents.toString().length() != 0){
			actualfundgroup.setBackgroundColorCode(contents.toString());
		}
		
		if (localName.equals("ForegroundColor") && contents.toString().length() != 0){
			actualfundgroup.setForegroundColorCode(contents.toString());
		}
		
		if (localName.equals("FundID") && contents.toString().length() != 0){
			// Fund fields go to the AccountBalanceFund opened most recently. Before any fund
			// opens, they land on the initial object, which is in no list.
			currentFund.setId(contents.toString());
		}
		
		if (localName.equals("FundName") && contents.toString().length() != 0){
			currentFund.setName(contents.toString());
		}
		
		if (localName.equals("FundType") && contents.toString().length() != 0){
			currentFund.setType(contents.toString());
		}
		
		if (localName.equals("SelectedFlag") && contents.toString().length() != 0){
			boolean isvalue = Boolean.valueOf(contents.toString().trim()).booleanValue();
			currentFund.setSelectedFlag(isvalue);
		}
		
		if (localName.equals("SortNumber") && contents.toString().length() != 0){
			int intvalue = Integer.valueOf(contents.toString().trim()).intValue();
			currentFund.setSortNumber(intvalue);
		}
		
		if (localName.equals("UnitValue") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			currentFund.setUnitValue(decimalvalue);
		}
		
		if (localName.equals("PercentOfTotal") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			currentFund.setPercentOfTotal(decimalvalue);
		}
		
		if (localName.equals("Balance") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			currentFund.setBalance(decimalvalue);
		}
		
		if (localName.equals("NumberOfUnits") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			currentFund.setNumberOfUnits(decimalvalue);
		}
		
		if (localName.equals("RiskCategoryCode") && contents.toString().length() != 0){
			currentFund.setRiskCategoryCode(contents.toString());
		}
		
		if (localName.equals("MoneyID") && contents.toString().length() != 0){
			currentMoneyType.setId(contents.toString());
		}
		
		if (localName.equals("MoneyLongName") && contents.toString().length() != 0){
			currentMoneyType.setLongName(contents.toString());
		}
		
		if (localName.equals("CategoryCode") && contents.toString().length() != 0){
			currentMoneyType.setCategoryCode(contents.toString());
		}
		
		if (localName.equals("MoneyBalance") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			currentMoneyType.setBalance(decimalvalue);
		}
		
		//Sets all values taken by current object in the object above the hierarchy
		//This is the zone where the FundGroup List is set to the AccountBalance.
		if (localName.equals("FundGroup")){
			// The array is rebuilt from every group collected so far each time a FundGroup closes.
			// After the last close it holds all groups in document order.
			FundGroup[] fundgroup = new FundGroup [fundGroups.size()];
			for (int i = 0 ; i < fundGroups.size() ; i ++){
				fundgroup[i] = (FundGroup)fundGroups.get(i);
			}
			report.setFundGroups(fundgroup);
		}
		
		//This is the zone where the AccountBalanceFund List is set to the FundGroup.
		if (localName.equals("AccountBalanceFund")){
			// This runs each time a fund closes and replaces the group's array. Once the group's
			// last fund closes, the group holds all of its funds.
			AccountBalanceFund[] viewfunds = new AccountBalanceFund [funds.size()];
			for (int i = 0 ; i < funds.size() ; i ++){
				viewfunds[i] = (AccountBalanceFund) funds.get(i);
			}
			actualfundgroup.setFunds(viewfunds);
		}
		
		//This is the zone where the AccountMoneyType List is set to the AccountBalanceFund.
		if (localName.equals("AccountMoneyType")){
			// The fund's array is replaced each time a money type closes. After the last one
			// closes, it holds all of that fund's money types.
			AccountBalanceMoneyType[] moneys = new AccountBalanceMoneyType [moneytypes.size()];
			for (int i = 0 ; i < moneytypes.size() ; i ++){
				moneys[i] = (AccountBalanceMoneyType) moneytypes.get(i);
			}
			currentFund.setMoneyTypes(moneys);
		}
		
		//This is the zone where the Percent is stored in a Vector to process depending of the FundGroup.
		if (localName.equals("Percent") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			percentageFundGroup.add(decimalvalue);
		}
		
		//This is the zone where the Balance is stored in a Vector to process depending of the FundGroup.
		if (localName.equals("BalanceValue") && contents.toString().length() != 0){
			BigDecimal decimalvalue = new BigDecimal(contents.toString());
			balanceFundGroup.add(decimalvalue);
		}
		
		//This is the zone where the percent is set depending on the FundGroup and the size of the Vector.
		if (localName.equals("PercentageByFundGroup")){
			// The result always has six entries. Missing positions become 0.0 and values past the
			// sixth are dropped. For example, four Percent values give [p1, p2, p3, p4, 0.0, 0.0].
			BigDecimal[] percentBalance = new BigDecimal[6];
			for (int i = 0 ; i < percentBalance.length ; i ++){
				if (percentageFundGroup.size() <= i){
					percentBalance[i] = new BigDecimal ("0.0");
				}else{
					percentBalance[i] = (BigDecimal)percentageFundGroup.get(i);
				}
			}
			report.setPercentageByFundGroup(percentBalance);
		}
		
		//This is the zone where the balance is set depending on the FundGroup and the size of the Vector.
		if (localName.equals("BalanceByFundGroup")){
			// The same six-slot rule applies here: short lists are padded with 0.0 and extra
			// values are dropped.
			BigDecimal[] balance = new BigDecimal[6];
			for (int i = 0 ; i < balance.length ; i ++){
				if (balanceFundGroup.size() <= i){
					balance[i] = new BigDecimal ("0.0");
				}else{
					balance[i] = (BigDecimal) balanceFundGroup.get(i);
				}
			}
			report.setBalanceByFundGroup(balance);
		}
	}
	
	/**
	 * This XMLReader calls this method whenever it encounters data between any
	 * 2 tag pairs.
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// SAX may deliver one text node in several chunks, so chunks are appended here and cleared
		// only at the next start tag.
		contents.write(ch, start, length);
	}
	
	/**
	 * This method returns the parsed account balances.
	 * 
	 * @return  This Map containing the account balance service information.
	 */
	public Map getMap(){
		return account;
	}
	
	/**
	 * This method returns an AccountBalance report given a specific contract number
	 *
	 * @param contractNumber
	 * @return AccountBalance
	 */
	public AccountBalance getReport(String contractNumber){
		try{
			// Returns null when no record has this contract number.
			return (AccountBalance)account.get(contractNumber);
		}catch (Exception e){
			return null;
		}
	}
	
	/**
	 * This method returns an AccountBalance Map given the parse of 
	 * its corresponding XML file.
	 *
	 * @param filename
	 * @return AccountBalance Map.
	 */
	public static Map getAccountBalance(String filename){
		MockAccountBalance parser;
		InputStream inputStream = null;
		try {
			// This sets the SAX driver for the whole JVM, and XMLReaderFactory reads it. If the
			// Xerces class cannot be loaded, createXMLReader throws and this method returns null.
			System.setProperty("org.xml.sax.driver","org.apache.xerces.parsers.SAXParser");
			XMLReader xr = XMLReaderFactory.createXMLReader();
			parser = new MockAccountBalance();
			xr.setContentHandler(parser);			
			// The name is resolved relative to this class's package unless it starts with "/". A
			// missing resource gives a null stream, the parse then fails, and null is returned.
			inputStream = MockAccountBalance.class.getResourceAsStream(filename);
			xr.parse(new InputSource(inputStream));			
			// Any failure during setup or parsing is printed and gives null rather than a partial
			// map.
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
}
