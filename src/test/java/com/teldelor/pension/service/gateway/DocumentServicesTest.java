/*
 * Tests the statement, e-mail and plan review document paths end to end against the deployed
 * container. Each document test first writes its documents into the configured folder with hold.
 * It then calls through StatementServiceDelegate, PlanReviewServiceDelegate or a named data object
 * gateway. Finally it checks the reply, the mailbox, or what the database and folder recorded. The
 * static folder is set once in deploy, so hold must not run before it. The last test rebinds a
 * JNDI URL and clears caches, then restores both in finally so later tests reach the real service
 * again.
 */
package com.teldelor.pension.service.gateway;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.frw.planreview.webservices.document.version_2_1.DocumentIdentifiers;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentListReply;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentListRequest;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentReply;
import com.teldelor.frw.planreview.webservices.document.version_2_1.GetDocumentRequest;
import com.teldelor.frw.planreview.webservices.document.version_2_1.PartyIdentifier;
import com.teldelor.pension.delegate.PlanReviewServiceDelegate;
import com.teldelor.pension.delegate.StatementServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.DataObjectFactory;
import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.DataObject;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.exception.SystemCriticalException;
import com.teldelor.pension.service.planReview.util.PlanReviewDocumentServiceConstants;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.econsent.valueobject.EconsentSendEmailRequestVo;
import com.teldelor.pension.service.ria.valueobject.RiaStatementDocument;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsEnum;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsRequestData;
import com.teldelor.pension.service.ria.valueobject.RiaStatementsResponseData;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementDocumentVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementListVO;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsEnum;
import com.teldelor.pension.service.statement.valueobject.ParticipantStatementsRequestVO;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventCode;
import com.teldelor.pension.util.PlanReviewConstants.ActivityEventStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The document and e-mail web services as the start deploys them: the statement and plan review
 * services call them through 013's SOAP gateways (HTTP and JMS), and the document service's stand-in
 * answers from the documents that each test puts in its folder (documentService.folder).
 */
public class DocumentServicesTest {

	/**
	 * One container state is shared by every test in the class.
	 */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final StatementServiceDelegate statements = StatementServiceDelegate.getInstance();
	/**
	 * Null until deploy runs; every hold call resolves its files against it.
	 */
	private static File folder;

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
		// The folder is read from the same settings the deployed document service uses, so files
		// written here are the ones it lists and serves.
		folder = new File(MockContainerEnvironment.getSettings().getProperty("documentService.folder"));
	}

	/** Puts a document into the stand-in's folder: its content and its description. */
	static void hold(String id, byte[] content, String... description) throws Exception {
		// Writes two files per document: the content as id.bin and its description as
		// id.properties, whose "file" entry names the content file. For example, hold("x", b,
		// "title", "T") writes x.bin and x.properties holding file=x.bin and title=T.
		Files.write(new File(folder, id + ".bin").toPath(), content);
		Properties properties = new Properties();
		properties.setProperty("file", id + ".bin");
		// The description is read as key, value pairs, so it must have an even count; an odd count
		// fails on description[i + 1].
		for (int i = 0; i < description.length; i += 2) {
			properties.setProperty(description[i], description[i + 1]);
		}
		FileOutputStream out = new FileOutputStream(new File(folder, id + ".properties"));
		try {
			// Properties.store writes the current date as a comment line; the null argument only
			// drops the custom comment.
			properties.store(out, null);
		} finally {
			out.close();
		}
	}

	/**
	 * Profile, division, business unit and product are fixed; only the firm list changes, built
	 * from the varargs in the order given.
	 */
	private static RiaStatementsRequestData riaRequest(String... firms) {
		RiaStatementsRequestData request = new RiaStatementsRequestData();
		request.setProfileId("7001");
		request.setDivision(RiaStatementsEnum.Division.USA);
		request.setBusinessUnit(RiaStatementsEnum.BusinessUnit.RPS);
		request.setProductType(RiaStatementsEnum.ProductType.ANNUITIES);
		request.setProductSubType(RiaStatementsEnum.ProductSubType.VLI);
		request.setRiaFirms(Arrays.asList(firms));
		return request;
	}


	@Test
	public void riaStatementsAreListedByFirmAndFetchedById() throws Exception {
		// Formatted as yyyy-MM-dd, the same shape as the postingDate written into each
		// description.
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		hold("ria-h25-1", "firm,fee\nF25,100\n".getBytes(), "title", "RIA statement March", "documentType",
				"RIAStatement", "documentFormat", "CSV", "documentStatus", "Active", "documentState", "Active",
				"postingDate", today, "party.FirmPartyId", "F25", "metadata.firmname", "Firm 25");
		// A second document for firm F26 without a title; listing for F25 must leave it out, so
		// the size check below proves the firm filter.
		hold("ria-h25-2", "other".getBytes(), "documentType", "RIAStatement", "documentFormat", "CSV",
				"postingDate", today, "party.FirmPartyId", "F26");

		RiaStatementsResponseData list = statements.getRiaStatementsList(riaRequest("F25"));
		assertEquals(1, list.getDocument().size());
		RiaStatementDocument listed = list.getDocument().get(0);
		assertEquals("ria-h25-1", listed.getDocumentId());
		// The firm name comes from the metadata.firmname entry, not from the firm party id.
		assertEquals("Firm 25", listed.getFirmName());
		assertEquals("RIA statement March", listed.getTitle());

		RiaStatementsRequestData fetch = riaRequest("F25");
		// The fetch reuses the session id from the list reply, so the list must run first.
		fetch.setSessionId(list.getSessionId());
		fetch.setDocumentId("ria-h25-1");
		fetch.setDocumentFormat(RiaStatementsEnum.DocumentFormat.CSV);
		fetch.setDocumentType(RiaStatementsEnum.DocumentType.RIASTATEMENT);
		fetch.setDocumentStatus(RiaStatementsEnum.DocumentStatus.ACTIVE);
		RiaStatementDocument document = statements.getRiaStatementDocument(fetch);
		assertArrayEquals("firm,fee\nF25,100\n".getBytes(), document.getDocument());
		assertEquals("CSV", document.getDocumentFormat());
	}

	/**
	 * Builds a request for one SSN and contract, asking for active regular PDFs at revision one.
	 */
	private static ParticipantStatementsRequestVO participantRequest(String ssn, String contract) {
		ParticipantStatementsRequestVO request = new ParticipantStatementsRequestVO();
		request.setProfileId("7002");
		request.setSsn(ssn);
		request.setContractId(contract);
		request.setDivision(ParticipantStatementsEnum.Division.USA);
		request.setBusinessUnit(ParticipantStatementsEnum.BusinessUnit.RPS);
		request.setProductType(ParticipantStatementsEnum.ProductType.ANNUITIES);
		request.setProductSubType(ParticipantStatementsEnum.ProductSubType.VLI);
		request.setDocumentFormat(ParticipantStatementsEnum.DocumentFormat.PDF);
		request.setDocumentType(ParticipantStatementsEnum.DocumentType.REGULAR);
		request.setDocumentStatus(ParticipantStatementsEnum.DocumentStatus.ACTIVE);
		request.setRevisionIndex(BigInteger.ONE);
		// The window runs from 30 days back (86400000 ms is one day, so 2,592,000,000 ms) to one
		// day ahead, which takes in documents posted today.
		request.setFromDate(new java.util.Date(System.currentTimeMillis() - 86400000L * 30));
		request.setToDate(new java.util.Date(System.currentTimeMillis() + 86400000L));
		return request;
	}

	@Test
	public void participantStatementsAreListedByPartyAndFetchedOverJms() throws Exception {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		hold("ppt-h27-1", "%PDF statement 271".getBytes(), "title", "Quarterly statement", "documentType", "Regular",
				"documentFormat", "PDF", "documentStatus", "Active", "postingDate", today, "party.SSN", "111222701",
				"party.ContractNumber", "70271");
		// Same contract 70271 but another SSN, so listing for SSN 111222701 returns only
		// ppt-h27-1.
		hold("ppt-h27-2", "%PDF statement 272".getBytes(), "documentType", "Regular", "documentFormat", "PDF",
				"postingDate", today, "party.SSN", "111222702", "party.ContractNumber", "70271");

		ParticipantStatementListVO list = statements.getParticipantStatementsList(participantRequest("111222701", "70271"));
		assertEquals(1, list.getDocument().size());
		assertEquals("ppt-h27-1", list.getDocument().get(0).getDocumentId());
		assertEquals("Regular", list.getDocument().get(0).getDocumentType());
		assertEquals("111222701", list.getPartySsn());

		ParticipantStatementsRequestVO fetch = participantRequest("111222701", "70271");
		// As with the RIA fetch, the list's session id must be carried into the fetch request.
		fetch.setSessionId(list.getSessionId());
		fetch.setDocumentId("ppt-h27-1");
		ParticipantStatementDocumentVO document = statements.getParticipantStatementDocument(fetch);
		assertArrayEquals("%PDF statement 271".getBytes(), document.getDocument());
		assertEquals("ppt-h27-1", document.getDocumentId());
	}

	@Test
	public void anEMailIsHandedToTheMailServer() throws Exception {
		EconsentSendEmailRequestVo email = new EconsentSendEmailRequestVo();
		email.setProfileId("7003");
		email.setContractId("70273");
		email.setToMailAddress("ppt-h27@example.com");
		email.setFromMailAddress("statements@example.com");
		email.setMailSubject("Your statement 70273");
		email.setTemplateBody("Your statement is ready.");
		// sendEMail reports the hand-off as a boolean; the rest of the test checks that the
		// message really arrived.
		assertTrue(statements.sendEMail(email));

		Properties settings = MockContainerEnvironment.getSettings();
		Store store = Session.getInstance(new Properties()).getStore("pop3");
		// Reads the mailbox over POP3 on the host named by jndi.psw.mail.smtp.host and the port
		// from mail.pop3.port, using the recipient address as both user and password.
		store.connect(settings.getProperty("jndi.psw.mail.smtp.host"), Integer.parseInt(settings.getProperty(
				"mail.pop3.port")), "ppt-h27@example.com", "ppt-h27@example.com");
		try {
			Folder inbox = store.getFolder("INBOX");
			inbox.open(Folder.READ_ONLY);
			Message[] messages = inbox.getMessages();
			// Exactly one message is expected, so a mailbox already holding mail for this address
			// fails the test.
			assertEquals(1, messages.length);
			assertEquals("Your statement 70273", messages[0].getSubject());
			assertEquals("statements@example.com", messages[0].getFrom()[0].toString());
			assertTrue(String.valueOf(messages[0].getContent()).contains("Your statement is ready."));
			// close(false) leaves the messages in place rather than expunging them.
			inbox.close(false);
		} finally {
			store.close();
		}
	}

	/**
	 * The plan review service's list and fetch go through these gateways (the service itself:
	 * PlanReviewServiceBeanTest).
	 */
	@Test
	public void planReviewDocumentsAreListedByReferenceAndFetchedById() throws Exception {
		// Both documents sit under contract 80271 but carry different reference numbers, so the
		// query for 80275 must return pr-h27-1 alone.
		hold("pr-h27-1", "%PDF plan review 80271".getBytes(), "title", "Plan review 80271", "documentType",
				"PlanReview", "documentFormat", "PDF", "documentStatus", "Active", "party.ContractNumber", "80271",
				"identifier.ReferenceNumber", "80275");
		hold("pr-h27-2", "%PDF plan review 80272".getBytes(), "documentType", "PlanReview",
				"party.ContractNumber", "80271", "identifier.ReferenceNumber", "80276");

		// The request holds one criteria with the division, a party identified by contract number,
		// and document criteria naming the plan review type and the reference number.
		GetDocumentListRequest list = new GetDocumentListRequest();
		GetDocumentListRequest.Criteria criteria = new GetDocumentListRequest.Criteria();
		criteria.setDivision(PlanReviewDocumentServiceConstants.Division.USA.getValue());
		PartyIdentifier party = new PartyIdentifier();
		PartyIdentifier.Identifier contract = new PartyIdentifier.Identifier();
		contract.setType(PlanReviewDocumentServiceConstants.PartyIdentifier.CONTRACTNUMBER.getValue());
		contract.setValue("80271");
		party.getIdentifier().add(contract);
		criteria.getPartyIdentifier().add(party);
		GetDocumentListRequest.Criteria.DocumentCriteria documentCriteria = new GetDocumentListRequest.Criteria.DocumentCriteria();
		documentCriteria.setDocumentType(PlanReviewDocumentServiceConstants.DocumentType.PLANREVIEW.getValue());
		DocumentIdentifiers identifiers = new DocumentIdentifiers();
		DocumentIdentifiers.Identifier reference = new DocumentIdentifiers.Identifier();
		reference.setType(PlanReviewDocumentServiceConstants.DocumentIdentifiers.REFERENCE_NUMBER.getValue());
		reference.setValue("80275");
		identifiers.getIdentifier().add(reference);
		documentCriteria.setDocumentIdentifiers(identifiers);
		criteria.setDocumentCriteria(documentCriteria);
		list.getCriteria().add(criteria);
		// Status code 0 is checked before the documents are read; the first party's document list
		// is the only one asserted.
		GetDocumentListReply listed = (GetDocumentListReply) call("PlanReviewGetDocumentList", list);
		assertEquals(0, listed.getStatus().getStatusCode());
		assertEquals(1, listed.getDocuments().getPartyDocuments().get(0).getDocument().size());
		assertEquals("pr-h27-1", listed.getDocuments().getPartyDocuments().get(0).getDocument().get(0).getDocumentId());

		GetDocumentRequest fetch = new GetDocumentRequest();
		fetch.setDocumentId("pr-h27-1");
		// The session identifier of the list reply goes into the fetch under the request's field
		// sessiondID.
		fetch.setSessiondID(listed.getDocuments().getSessionIdentifier());
		GetDocumentReply fetched = (GetDocumentReply) call("PlanReviewGetDocument", fetch);
		assertEquals("Plan review 80271", fetched.getDocumentType().getTitle());
		// The fetched content arrives as a stream and is compared byte for byte with what hold
		// wrote.
		assertArrayEquals("%PDF plan review 80271".getBytes(), readAll(fetched.getDocument().getInputStream()));
	}

	/**
	 * Wraps the request in a DataObject with app "psw" and user "7005", builds the gateway by data
	 * object name, and returns the reply's call object; the caller casts it to the expected reply
	 * type.
	 */
	private static Object call(String dataObject, Object request) throws Exception {
		IDataObject call = new DataObject();
		call.setCallObject(request);
		AppInfo user = new AppInfo();
		user.setAppName("psw");
		user.setUserId("7005");
		call.setAppInfo(user);
		return DataObjectFactory.getInstance().createServiceGateway(dataObject).executeService(call).getCallObject();
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Reads one byte at a time until -1; the stream is not closed here.
		for (int read; (read = in.read()) != -1;) {
			bytes.write(read);
		}
		return bytes.toByteArray();
	}

	/** The print request reaches the document service; the service records it as the print's event. */
	@Test
	public void aPlanReviewPrintRequestIsRecordedInTheFolder() throws Exception {
		hold("pr-h27-3", "%PDF plan review 80273".getBytes(), "documentType", "PlanReview", "party.ContractNumber",
				"80273");
		ActivityVo print = new ActivityVo();
		// The activity id 80277 keys both the database row and the file name checked below.
		print.setActivityId(80277);
		print.setDivision(PlanReviewDocumentServiceConstants.Division.USA);
		print.setBusinessUnit(PlanReviewDocumentServiceConstants.BusinessUnit.RPS);
		print.setDocumentId("pr-h27-3");
		print.setDocumentType(PlanReviewDocumentServiceConstants.DocumentType.PLANREVIEW);
		print.setDocumentStatus(PlanReviewDocumentServiceConstants.DocumentStatus.ACTIVE);
		print.setDocumentFormat(PlanReviewDocumentServiceConstants.DocumentFormat.PDF);
		PlanReviewReportDocumentPackage documents = new PlanReviewReportDocumentPackage();
		// This session id must come back in the recorded print file, showing that the package's
		// session reached the document service.
		documents.setSessionId("session-h27");
		print.setDstoDocumentPackage(documents);
		PlanReviewServiceDelegate.getInstance("psw").callPrintPlanReviewDocument(print, "7004");

		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			// Only the first matching row is checked, for its event code, status and message.
			ResultSet events = connection.createStatement().executeQuery("SELECT ACTIVITY_EVENT_CODE, "
					+ "ACTIVITY_EVENT_STATUS_IND, STATUS_MESSAGE FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID = 80277");
			assertTrue(events.next());
			assertEquals(ActivityEventCode.SEND_PCF_PRINT.getCode(), events.getInt(1));
			assertEquals(ActivityEventStatus.OK.getCode(), events.getInt(2));
			assertEquals("Complete", events.getString(3));
			// Deletes the row so the table keeps no event for activity 80277 once the test is
			// done.
			connection.createStatement().executeUpdate("DELETE FROM PLR100.PLAN_REVIEW_ACTIVITY_EVENT WHERE ACTIVITY_ID = 80277");
		} finally {
			connection.close();
		}
		Properties recorded = new Properties();
		// The print is recorded as <documentId>-<activityId>.print, here pr-h27-3-80277.print.
		FileInputStream in = new FileInputStream(new File(folder, "pr-h27-3-80277.print"));
		try {
			recorded.load(in);
		} finally {
			in.close();
		}
		assertEquals("session-h27", recorded.getProperty("sessiondID"));
		assertEquals("PDF", recorded.getProperty("documentFormat"));
	}

	@Test
	public void aServiceThatDoesNotAnswerFailsTheCall() throws Exception {
		// Binding port 0 takes a free port; closing it at once leaves a port with nothing
		// listening, so a call to it is refused.
		ServerSocket socket = new ServerSocket(0);
		int closed = socket.getLocalPort();
		socket.close();
		InitialContext context = new InitialContext();
		// The current URL is kept so that finally can restore it.
		String url = (String) context.lookup("psw.RiaDocumentServiceService.url");
		context.rebind("psw.RiaDocumentServiceService.url", "http://localhost:" + closed + "/RiaDocumentService");
		// Clearing caches makes the gateway read the rebound URL instead of a client already built
		// for the old one.
		ContainerState.forgetCaches();
		try {
			statements.getRiaStatementsList(riaRequest("F25"));
			fail("listed without a document service");
		} catch (SystemException expected) {
			// The cause must be a SystemCriticalException; any other cause fails the cast and so
			// the test.
			assertEquals("GENERAL_009", ((SystemCriticalException) expected.getCause()).getErrorCode());
		} finally {
			context.rebind("psw.RiaDocumentServiceService.url", url);
			// Caches are cleared again after the restore so later tests reach the real service.
			ContainerState.forgetCaches();
		}
	}
}
