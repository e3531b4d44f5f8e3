/*
 * Command-line driver that picks one remote service call from a short code in the first argument,
 * sends a request with fixed field values, and prints parts of the reply. Each handler that calls
 * a service follows the same order: build the typed request, wrap it in a DataObject with the
 * shared AppInfo, get a gateway from DataObjectFactory by a configuration name, call
 * executeService, and cast the returned call object to the matching reply type. All members are
 * static and share no state; the only value passed between them is the AppInfo built once in main.
 * readPdf, getEncryptedToken and getCurrentDateInPST are helpers: the first turns a reply
 * attachment into bytes, the second builds an encrypted, URL-encoded text that includes the
 * timestamp from the third.
 */
package com.teldelor.pension.service;

import com.teldelor.esb.xsd.retirementplan.jh.produceragreement.RequestProducerAgreement;
import com.teldelor.esb.xsd.retirementplan.jh.produceragreement.ResponseProducerAgreement;
import com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal.RequestRecordProposalPrint;
import com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal.RequestRetirementPlanProposal;
import com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal.ResponseRecordProposalPrint;
import com.teldelor.esb.xsd.retirementplan.jh.retirementplanproposal.ResponseRetirementPlanProposal;
import com.teldelor.esb.xsd.retirementplan.jh.rpsdata.ProducerAgreementValidationRequest;
import com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentReply;
import com.teldelor.esb.xsd.rps.jh.getdocument.GetDocumentRequest;
import com.teldelor.esb.xsd.rps.jh.getdocumentlist.GetDocumentListReply;
import com.teldelor.esb.xsd.rps.jh.getdocumentlist.GetDocumentListRequest;
import com.teldelor.pension.security.PINCipher;
import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.gateway.IAccessGateway;
import com.teldelor.pension.util.ServiceUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.activation.DataHandler;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringUtils;

public class TestCommonSvc {
	
	public TestCommonSvc() {
		
	}
 
	/**
	 * The first argument is matched case-insensitively against PR, CA, PA, UP, GL, GD and EM; any
	 * other code matches no branch, so the program ends after building the user without calling
	 * anything.
	 */
	public static void main(String[] args) {
		String svcName = args[0];
		// StringUtils.isEmpty is true for both null and "", so either ends the program with exit
		// status 0 before any user or request is built.
		if (StringUtils.isEmpty(svcName)) {
			System.exit(0);
		}
		
		int iterations = 1;
		
		// Any failure here, whether the second argument is missing (the out-of-range array access
		// is caught as Exception) or is not numeric, leaves the count at 1. For example "PR abc"
		// gives 1, while "PR 0" or "PR -3" are kept as parsed.
		try
		{
			iterations = Integer.parseInt(args[1]);
		}catch (Exception e)
		{
			iterations = 1;
		}
		
		
		// The single AppInfo built here is the one handed to whichever handler runs.
		AppInfo user = getUser();
		if (svcName.equalsIgnoreCase("PR"))
		{
			callProposalService(user, iterations);
		}
		else if (svcName.equalsIgnoreCase("CA"))
		{
			callCalcService(user, iterations) ;
		}
		else if (svcName.equalsIgnoreCase("PA"))
		{
			callProducerAgreementService(user, iterations) ;
		}
		else if (svcName.equalsIgnoreCase("UP"))
		{
			updateProposalService(user, iterations);
		} else if (svcName.equalsIgnoreCase("GL"))
		{
			 callGetDocumentList(user, iterations);
		}else if (svcName.equalsIgnoreCase("GD"))
		{
			 callGetDocument(user, iterations);
		}else if (svcName.equalsIgnoreCase("EM"))
		{
			 callSendEmail(user, iterations);
		}
		
	}
	
	
	private static void callSendEmail(AppInfo user, int iterations) {
		
	}

	/**
	 * Builds one Criteria holding three party identifiers and one set of document criteria, sends
	 * it through the "GetDocumentList" gateway configuration, and casts the reply. Any exception,
	 * including a failed cast, is reported on stderr with its message only.
	 */
	private static void callGetDocumentList(AppInfo user, int iterations)
	{
		String DataObjectConfig = "GetDocumentList";
		
		try{
			GetDocumentListRequest req = new GetDocumentListRequest();
			GetDocumentListRequest.Criteria criteria = new GetDocumentListRequest.Criteria();
			criteria.setDivision("USA");
			criteria.setBusinessUnit("RPS");
			criteria.setProductType("Annuities");
			criteria.setProductSubType("Variable Life Insurance");
			// Each PartyIdentifier gets its own Identifier further down: partyIdentifier is paired
			// with identifier (SSN type), partyIdentifier2 with identifier2 (contract type), and
			// partyIdentifier3 with identifier3 (user id type).
			GetDocumentListRequest.Criteria.PartyIdentifier partyIdentifier = new GetDocumentListRequest.Criteria.PartyIdentifier();
			GetDocumentListRequest.Criteria.PartyIdentifier partyIdentifier2 = new GetDocumentListRequest.Criteria.PartyIdentifier();
			GetDocumentListRequest.Criteria.PartyIdentifier.Identifier identifier = new GetDocumentListRequest.Criteria.PartyIdentifier.Identifier();
		
			GetDocumentListRequest.Criteria.PartyIdentifier partyIdentifier3 = new GetDocumentListRequest.Criteria.PartyIdentifier();
			GetDocumentListRequest.Criteria.PartyIdentifier.Identifier identifier3 = new GetDocumentListRequest.Criteria.PartyIdentifier.Identifier();
			GetDocumentListRequest.Criteria.PartyIdentifier.Identifier identifier2 = new GetDocumentListRequest.Criteria.PartyIdentifier.Identifier();
			GetDocumentListRequest.Criteria.DocumentCriteria documentCriteria = new GetDocumentListRequest.Criteria.DocumentCriteria();
			GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange dateTimeRange = new GetDocumentListRequest.Criteria.DocumentCriteria.DateTimeRange();
			partyIdentifier.setOrganization("1");
			partyIdentifier.setPerson("1");
			identifier.setType("SSN");
			identifier.setValue("873450662");
			partyIdentifier2.setOrganization("1");
			partyIdentifier2.setPerson("1");
			identifier2.setType("Contract #");
			identifier2.setValue("65860");

			partyIdentifier3.setOrganization("1");
			partyIdentifier3.setPerson("1");
			identifier3.setType("UserId");
			identifier3.setValue("rpsuser");
			
			
			partyIdentifier.setIdentifier(identifier);
			partyIdentifier2.setIdentifier(identifier2);
			partyIdentifier3.setIdentifier(identifier3);
			// Both range bounds are whatever ServiceUtil.calendarToXMLGregorianCalendar returns
			// for a null calendar, so the range depends entirely on that utility.
			dateTimeRange.setFromDateTime(ServiceUtil.calendarToXMLGregorianCalendar(null));
			dateTimeRange.setToDateTime(ServiceUtil.calendarToXMLGregorianCalendar(null));
			documentCriteria.setDocumentName("accdd");
			documentCriteria.setDocumentFormat("PDF");
			documentCriteria.setDocumentType("Regular");
			documentCriteria.setDocumentStatus("Active");
			documentCriteria.setDateTimeRange(dateTimeRange);
			documentCriteria.setRevisionIndex(new BigInteger("1"));
			// The identifiers are added to the list returned by getPartyIdentifier in the order
			// contract, SSN, user id, and the request carries them in that order.
			criteria.getPartyIdentifier().add(partyIdentifier2);
			criteria.getPartyIdentifier().add(partyIdentifier);
			criteria.getPartyIdentifier().add(partyIdentifier3);
			criteria.setDocumentCriteria(documentCriteria);
			req.getCriteria().add(criteria);
			IDataObject request = new DataObject();
			request.setCallObject(req);
			request.setAppInfo(user);
			request.setAppInfo(user);
			// The configuration name chosen above is the only thing that selects which service the
			// factory's gateway reaches; the other handlers follow the same pattern with their own
			// names.
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(DataObjectConfig);
	    	IDataObject response = gateway.executeService(request);
	    	GetDocumentListReply callObject = (GetDocumentListReply) response.getCallObject();
		}
		catch(Exception e)
		{
			System.err.println("Exception" + e.getMessage());
		}
	}
	/**
	 * Fetches one document by id through the "GetDocument" gateway configuration and writes its
	 * attachment bytes to a fixed local file.
	 */
	private static void callGetDocument(AppInfo user, int iterations)
	{
		String DataObjectConfig = "GetDocument";
		
		try{
			GetDocumentRequest req = new GetDocumentRequest();
			req.setDivision("USA");
			req.setBusinessUnit("Life Insurance");
			req.setDocumentId("130620165625000710");
			req.setDocumentType("Regular");
			req.setDocumentStatus("Active");
			req.setRevisionIndex(new BigInteger("1"));
			req.setDocumentFormat("PDF");
			req.setSessiondID("<SESSION_ID>");
			IDataObject request = new DataObject();
			request.setCallObject(req);
			request.setAppInfo(user);
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(DataObjectConfig);
	    	IDataObject response = gateway.executeService(request);
	    	GetDocumentReply resp = (GetDocumentReply) response.getCallObject();
	
	             
				// The reply's document is a DataHandler. Its content is cast to InputStream, and
				// if it is some other type the resulting ClassCastException goes to the inner
				// catch, which prints it; the reply is still printed afterwards.
				DataHandler dd = resp.getDocument();
				System.out.println("Content Type -->" + dd.getContentType());
				try {
				    String type = dd.getContentType();
				    System.out.print("Attachment  has content type " + type);
				    InputStream content = (InputStream)dd.getContent();
				    // The whole document is held in memory as one byte array before anything is
				    // written to disk.
				    byte[] bb= readPdf(content);
				    OutputStream output = null;
				    File feedfile = new File("C:/pccccccc.pdf");
				    try {
						// FileOutputStream creates the file or replaces an existing one. An
						// IOException while opening or writing is printed and does not stop the
						// method.
						output = new BufferedOutputStream(new FileOutputStream(feedfile));
						output.write(bb);
						output.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				catch (Exception se) {
				    se.printStackTrace(); 
				    System.out.println(se.getMessage());
				    
				}
	    	// This line runs whether the attachment was saved or its failure was handled above. It
	    	// prints the reply through its toString.
	    	System.out.println("resp--->"+resp);
		}
		catch(Exception e)
		{
			System.err.println("Exception" + e.getMessage());
		}
	}
	/**
	 * Reads the stream to its end in chunks of up to 8192 bytes and returns the bytes as read; an
	 * empty stream gives an empty array.
	 */
	private static byte[] readPdf(InputStream instream) throws IOException {
		int maxBufSize = 8192;
		byte [] buf = new byte[maxBufSize];

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int n = 0;

		// read returns how many bytes it actually filled, which can be fewer than 8192, and -1 at
		// end of stream. Writing only n bytes keeps stale bytes from an earlier, fuller read out
		// of the result. A 20000-byte stream might arrive as 8192, 8192 and 3616.
		while ((n = instream.read(buf)) != -1) {

		baos.write(buf, 0, n);
		
		}

		return baos.toByteArray();
		}
	
	
	/**
	 * Sends two producer-agreement validation requests in one call and prints fields of the first
	 * two responses. If the reply holds fewer than two entries, get(1) throws
	 * IndexOutOfBoundsException, which the generic catch reports as a one-line message after the
	 * first set has printed.
	 */
	private static void callProducerAgreementService(AppInfo user, int iterations) {

		String DataObjectConfig = "ValidateProducerAgreement";
		
		try{
			RequestProducerAgreement req = new RequestProducerAgreement();
			req.setProducerCodeChassisCode("GA");
			ProducerAgreementValidationRequest agreementRequest = new ProducerAgreementValidationRequest();
			ProducerAgreementValidationRequest agreementRequest2 = new ProducerAgreementValidationRequest();
			agreementRequest.setProducerCode(111950);
			agreementRequest2.setProducerCode(117507);
			new GregorianCalendar(2012, 8, 23);
			
			// DatatypeFactory.newInstance can throw DatatypeConfigurationException, which the
			// catch below handles. The single XMLGregorianCalendar parsed here is set on both
			// requests.
			XMLGregorianCalendar xmlCal = DatatypeFactory.newInstance().newXMLGregorianCalendar("2012-02-23");
			agreementRequest.setStatusEffectiveDate(xmlCal);
			agreementRequest2.setStatusEffectiveDate(xmlCal);
			agreementRequest.setWritingEligibilityCode("GRP");
			agreementRequest2.setWritingEligibilityCode("GRP");
			agreementRequest.setPlanCompanyCode("019");
			agreementRequest2.setPlanCompanyCode("019");
			// The prints below read responses by index 0 and 1; which response answers which
			// request is up to the service.
			req.getProducerAgreementValidationRequest().add(agreementRequest);
			req.getProducerAgreementValidationRequest().add(agreementRequest2);
			
			IDataObject request = new DataObject();
			request.setCallObject(req);
			request.setAppInfo(user);
			
	        IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(DataObjectConfig);		
	        
			IDataObject response = gateway.executeService(request);
			
			ResponseProducerAgreement getLSResponse = (ResponseProducerAgreement)response.getCallObject();
			
			System.out.println("Agreement Id : "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getProducerCode());
			System.out.println("Status Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getProducerCodeStatusDesc());
			System.out.println("Parent Agreement Company Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getParentFirmCodeCompanyCode());
			System.out.println("Parent ID : "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getParentFirmCode());
			System.out.println(" ParentStatus Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getParentFirmCodeStatusDesc());
			System.out.println("Company Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getProducerCodeCompanyCode());
			System.out.println("Top Agreement Id : "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getTopFirmCode());
			System.out.println("Top Producer Company code: "+getLSResponse.
					getProducerAgreementValidationResponse().get(0).getTopFirmCodeCompanyCode());
			
			System.out.println("Next Set");
			System.out.println("Agreement Id : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getProducerCode());
			System.out.println("Status Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getProducerCodeStatusDesc());
			System.out.println("Parent Agreement Company Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getParentFirmCodeCompanyCode());
			System.out.println("Parent ID : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getParentFirmCode());
			System.out.println(" ParentStatus Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getParentFirmCodeStatusDesc());
			System.out.println("Company Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getProducerCodeCompanyCode());
			System.out.println("Top Agreement Id : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getTopFirmCode());
			System.out.println("Chassis Code : "+getLSResponse.
					getProducerAgreementValidationResponse().get(1).getTopFirmCodeCompanyCode());
	        
		}
		catch(Exception e)
		{
			System.err.println("Exception" + e.getMessage());
		}
		
	}

	private static void callCalcService(AppInfo user, int iterations)
	{
		String DataObjectConfig = "GetRetirementLifeStyle";
	}
	
	/**
	 * The request is built before the try block, so only the gateway lookup, the call and the
	 * printing are guarded. SystemCriticalException is caught ahead of the general clause so that
	 * its nested message can be printed as well.
	 */
	private static void callProposalService(AppInfo user, int iterations)
	{
		FileWriter file = null;
		
		RequestRetirementPlanProposal requestProposal = getRequestProposal();
		
		IDataObject request = new DataObject();
		request.setCallObject(requestProposal);
		request.setAppInfo(user);
		String DataObjectConfig = "GetProposalData";
		
		try{
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(DataObjectConfig);		
	        
			IDataObject response = gateway.executeService(request);
			
			ResponseRetirementPlanProposal proposalResponse = (ResponseRetirementPlanProposal)response.getCallObject();
			// Each print walks from the reply through getRetirementPlanProposal, and some go on
			// through getProposalGeneralInfo. A null anywhere on that path throws
			// NullPointerException, which the generic catch reports with a stack trace.
			System.out.println("Response Proposal ID:"+ proposalResponse.getRetirementPlanProposal().getProposalID());
			System.out.println("Response Proposal Status Date:"+ proposalResponse.getRetirementPlanProposal().getProposalGeneralInfo().getProposalStatusDate());
			System.out.println("Response Proposal company code:"+ proposalResponse.getRetirementPlanProposal().getProposalGeneralInfo().getCompanyCode());
			System.out.println("Response Proposal expiry:"+ proposalResponse.getRetirementPlanProposal().getProposalGeneralInfo().getProposalExpiryDate());
			System.out.println("Response Proposal Confirmed Sold:"+ proposalResponse.getRetirementPlanProposal().getProposalGeneralInfo().getConfirmedSoldInd());
			System.out.println("Proposal Print Ind:"+ proposalResponse.getRetirementPlanProposal().getProposalGeneralInfo().getProposalReadyToPrintInd());
			System.out.println("LOU Print Ind:"+ proposalResponse.getRetirementPlanProposal().getProposalGeneralInfo().getLOUPrintAloneInd());
			
		} catch (SystemCriticalException e) {
			
			System.out.println(e.getMessage());
			System.err.println("exception Message" + e.getMessage());
			System.out.println("IVE message : "+e.getNestedMessage());
		}
		catch(Exception e)
		{
			
			System.out.println(e.getMessage());
			e.printStackTrace();
		}	
	}
	
	/**
	 * Records that a proposal was printed, through the "RecordProposalPrint" gateway
	 * configuration. Building the request inside the try lets a DatatypeConfigurationException
	 * from getUpdateProposalRequest reach the generic catch.
	 */
	private static void updateProposalService(AppInfo user, int iterations)
	{
		String DataObjectConfig = "RecordProposalPrint";
		
		try {
			RequestRecordProposalPrint requestProposal = getUpdateProposalRequest();
			IDataObject request = new DataObject();
			request.setCallObject(requestProposal);
			request.setAppInfo(user);
			IAccessGateway gateway = DataObjectFactory.getInstance().createServiceGateway(DataObjectConfig);		
	        
			IDataObject response = gateway.executeService(request);
			
			ResponseRecordProposalPrint proposalResponse = (ResponseRecordProposalPrint)response.getCallObject();
			System.out.println("Response Proposal Status:"+ proposalResponse.getProposalStatus().getProposalStatusCode());
			System.out.println("Response Proposal Status:"+ proposalResponse.getProposalStatus().getProposalStatusDate());
				
		} catch (SystemCriticalException e) {
			System.err.println("Exception Message : " + e.getMessage());
			e.printStackTrace();
		} catch(Exception e)
		{
			System.err.println("exception Message :" + e.getMessage());
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns a new AppInfo on each call, with a fixed application name, environment id and user
	 * id.
	 */
	private static AppInfo getUser()
	{
		AppInfo user = new AppInfo();
		user.setAppName("SPA");
		user.setEnvId("D1");
		user.setUserId("testuser1");
		return user;
	}
	/**
	 * The proposal request carries only a proposal id; no other field is set.
	 */
	private static RequestRetirementPlanProposal getRequestProposal()
	{
		RequestRetirementPlanProposal proposalRequest = new RequestRetirementPlanProposal();
		proposalRequest.setProposalID("100000180"); 
		
		return proposalRequest;
		
	}
	
	/**
	 * Sets an empty version number and two dates parsed from lexical date strings. It throws
	 * DatatypeConfigurationException if DatatypeFactory cannot be created, before any date is set.
	 */
	private static RequestRecordProposalPrint getUpdateProposalRequest() throws DatatypeConfigurationException
	{
		RequestRecordProposalPrint proposalRequest = new RequestRecordProposalPrint();
		proposalRequest.setProposalID("100000030");
		proposalRequest.setProposalVersionNumber("");
		XMLGregorianCalendar xmlcal2 = DatatypeFactory.newInstance().newXMLGregorianCalendar("2012-02-23");
		proposalRequest.setProposalPrintedDate(xmlcal2);
		XMLGregorianCalendar xmlcal = DatatypeFactory.newInstance().newXMLGregorianCalendar("2012-08-23");
		proposalRequest.setProposalExpiryDate(xmlcal);
		return proposalRequest;
	}

	/**
	 * Builds a comma-separated key=value text that ends with the current timestamp, encrypts it
	 * with PINCipher.encryptLongString, and URL-encodes the result as UTF-8 so the ciphertext can
	 * travel inside a query string. On failure the stack trace is printed and the method returns
	 * whatever encryptedStr holds at that point: "" if encryption failed, or the unencoded
	 * ciphertext if only encoding failed.
	 */
	private static String getEncryptedToken() {
		String encryptedStr = "";
		String toEncrypt ="Partner=Northwind Partners,CurrentTime=" + getCurrentDateInPST();
		try {
			encryptedStr = PINCipher.encryptLongString(toEncrypt);
			System.out.println("EncryptedStr="+encryptedStr);
			encryptedStr = URLEncoder.encode(encryptedStr,"UTF-8");
			System.out.println("Encoded Encrypted Str="+encryptedStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return encryptedStr;
	}
	
	private static String getCurrentDateInPST() {
        // The pattern gives the four-digit year, then the day of the month, then the month,
        // followed by time to the millisecond and the zone's short name.
        SimpleDateFormat dateFormatUTC = new SimpleDateFormat("yyyyddMM HH:mm:ss.SSS z");
        // TimeZone.getTimeZone resolves the ID "PST", so the short name printed by the z field
        // comes from that zone.
        dateFormatUTC.setTimeZone(TimeZone.getTimeZone("PST"));
        System.out.println("Current Date:"+dateFormatUTC.format(new Date()));

        // new Date() is taken again here, so the returned text can differ from the printed one by
        // the milliseconds between the two calls.
        return dateFormatUTC.format(new Date());
    }

}
