/*
 * Deploys the application and calls the amendment operations through one
 * ContractPrintServiceDelegate over the customerService database. Most tests seed rows with
 * update, make a single delegate call, and check either the returned objects or row counts read
 * back through count. Each test uses its own range of ids in the 78000s, so tests do not read each
 * other's rows. The last test reuses ContractPrintServiceBeanTest's contract setup and teardown
 * helpers and expects generation to fail partway through.
 */
package com.teldelor.pension.service.amendment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contractprint.ContractPrintServiceBeanTest;
import com.teldelor.pension.service.contractprint.delegate.EReportsServiceDelegate;
import com.teldelor.pension.documents.model.DocumentFileOutput;
import com.teldelor.pension.documents.model.AmendmentDocumentInfo;
import com.teldelor.pension.service.amendment.valueobject.AmendmentFilterCriteria;
import com.teldelor.pension.service.amendment.valueobject.AmendmentPrintRequestData;
import com.teldelor.pension.service.amendment.valueobject.AmendmentSortingCriteria;
import com.teldelor.pension.service.amendment.valueobject.ConsolidatedAmendmentLookUpCodeVo;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The amendment bean as the start deploys it, called through its delegate, over the rows of the
 * customerService database (Derby): an amendment read with its comments, its status changed, and
 * what the contract's rows tell of its representative and of its COW feature.
 */
public class AmendmentServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Obtained when the class loads, which is before deploy runs; the delegate is only called
	 * inside the tests, after the deploy.
	 */
	private static final ContractPrintServiceDelegate DELEGATE = ContractPrintServiceDelegate.getInstance();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void anAmendmentIsReadWithItsCommentAfterItsStatusChanged() throws Exception {
		update("INSERT INTO ACW100.CONTRACT_AMENDMENT (AMENDMENT_ID, CONTRACT_ID, AMENDMENT_TYPE_CODE, "
				+ "AMENDMENT_STATUS_CODE, AMENDMENT_NAME) VALUES (78001, 78001, 'FEE', 'NEW', 'Fee change')");
		ContractAmendmentComment comment = new ContractAmendmentComment();
		comment.setAmendmentId(78001);
		comment.setCommentText("held for the sponsor");
		comment.setCreatedUserId("ann");
		comment.setCreatedTs(new Timestamp(System.currentTimeMillis()));

		DELEGATE.insertContractAmendmentComment(comment);
		// The HOLD status is stored as the code "HLD", and the user id passed here becomes the
		// last-updated profile id read back below.
		DELEGATE.updateAmendmentStatus(78001, ContractAmendment.AmendmentStatus.HOLD, "ann");
		ContractAmendment amendment = DELEGATE.getAmendmentByAmendmentId(78001);

		assertEquals("Fee change", amendment.getAmendmentName());
		assertEquals("HLD", amendment.getAmendmentStatusCode());
		assertEquals("ann", amendment.getLastUpdatedProfileId());
		assertEquals(1, amendment.getContractAmendmentCommentList().size());
		assertEquals("held for the sponsor", amendment.getContractAmendmentCommentList().get(0).getCommentText());
	}

	@Test
	public void aRequestExistsOnceAnAmendmentOfItsTypeWasSentByMailOrEmail() throws Exception {
		update("INSERT INTO ACW100.CONTRACT_AMENDMENT (AMENDMENT_ID, CONTRACT_ID, AMENDMENT_TYPE_CODE, "
				+ "AMENDMENT_STATUS_CODE) VALUES (78002, 78002, 'FEE', 'NEW')");
		// Nothing has been sent yet for amendment 78002 while it is still NEW, so no request
		// exists.
		assertFalse(DELEGATE.isAmendmentRequestExist(78002, "FEE"));

		DELEGATE.updateAmendmentStatus(78002, ContractAmendment.AmendmentStatus.SENDMAIL, "ann");

		// After SENDMAIL a request exists, but only for the matching type code: "FEE" gives true
		// and "TPA" gives false.
		assertTrue(DELEGATE.isAmendmentRequestExist(78002, "FEE"));
		assertFalse("another type", DELEGATE.isAmendmentRequestExist(78002, "TPA"));
	}

	@Test
	public void theRepresentativeAndTheCowFeatureComeFromTheContractsRows() throws Exception {
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CLIENT_ACCOUNT_REP_ID) VALUES (78003, 'car7')");
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, "
				+ "SERVICE_FEATURE_VALUE) VALUES (78003, 'CSI', 'Y'), (78004, 'CSI', 'y')");

		assertEquals("car7", DELEGATE.getCAREmailIdByContractNo(78003));
		// Contract 78004 has a feature row but no CONTRACT_CS row, so the representative comes
		// back as an empty string, not null.
		assertEquals("no contract row", "", DELEGATE.getCAREmailIdByContractNo(78004));
		assertTrue(DELEGATE.isCOWFeatureAvailable(78003));
		// The feature value is compared case-sensitively: 78003 with 'Y' is available, while 78004
		// with 'y' is not.
		assertFalse("only an upper-case Y", DELEGATE.isCOWFeatureAvailable(78004));
		assertFalse("no feature row", DELEGATE.isCOWFeatureAvailable(78005));
	}

	@Test
	public void theFormNumberOfAFormVersion() throws Exception {
		update("INSERT INTO ACW100.FORM_VERSION (FORM_VERSION_ID, FORM_TYPE_CODE, FORM_NUMBER) "
				+ "VALUES (78001, 'CNDOC', 'GA 78-1')");
		assertEquals("GA 78-1", DELEGATE.getFormNumberByFormVersion(78001));
	}

	@Test
	public void theAmendmentsOfAContractAPageAtATimeInTheirOrderWithTheirComments() throws Exception {
		// Three amendments of contract 78010, dated March, February and January, plus 78014 of
		// contract 78019, which the contract filter must leave out.
		update("INSERT INTO ACW100.CONTRACT_AMENDMENT (AMENDMENT_ID, CONTRACT_ID, AMENDMENT_TYPE_CODE, "
				+ "AMENDMENT_STATUS_CODE, AMENDMENT_NAME, AMENDMENT_DATE) VALUES (78011, 78010, 'FEE', 'NEW', 'Fee change', "
				+ "'2021-03-01'), (78012, 78010, 'TPA', 'HLD', 'TPA change', '2021-02-01'), "
				+ "(78013, 78010, 'FEE', 'NEW', 'Fee again', '2021-01-01'), (78014, 78019, 'FEE', 'NEW', 'Other', '2021-03-01')");
		update("INSERT INTO ACW100.AMENDMENT_COMMENT (AMENDMENT_ID, COMMENT_TEXT, CREATED_USER_ID, CREATED_TS) VALUES "
				+ "(78012, 'first', 'ann', '2021-02-02 10:00:00'), (78012, 'second', 'bob', '2021-02-03 10:00:00')");
		AmendmentFilterCriteria filter = new AmendmentFilterCriteria();
		filter.setContractNumber(78010);
		// Pages are numbered from 0. With a page size of 2, page 0 holds the two latest dates and
		// page 1 holds what remains.
		filter.setPageNumber(0);
		filter.setPageSize(2);
		AmendmentSortingCriteria sorting = new AmendmentSortingCriteria();
		sorting.setRequestedDate("DESC");

		List<ContractAmendment> page = DELEGATE.searchAmendments(filter, sorting);

		assertEquals(2, page.size());
		// Sorted by date descending, page 0 is 78011 (March) then 78012 (February), and 78012
		// carries both of its comments.
		assertEquals("the latest requested first", 78011, page.get(0).getAmendmentId().intValue());
		assertEquals(78012, page.get(1).getAmendmentId().intValue());
		assertEquals(2, page.get(1).getContractAmendmentCommentList().size());
		filter.setPageNumber(1);
		List<ContractAmendment> next = DELEGATE.searchAmendments(filter, sorting);
		assertEquals(1, next.size());
		// Page 1 holds only 78013 (January); 78014 does not appear because it belongs to another
		// contract.
		assertEquals(78013, next.get(0).getAmendmentId().intValue());
	}

	@Test
	public void aConsolidatedAmendmentIsListedWithEachCommentAndEachComponentCodeOnce() throws Exception {
		update("INSERT INTO ACW100.CONTRACT_AMENDMENT (AMENDMENT_ID, CONTRACT_ID, AMENDMENT_TYPE_CODE, "
				+ "AMENDMENT_STATUS_CODE, AMENDMENT_NAME, AMENDMENT_DATE) VALUES (78021, 78020, 'CONS', 'NEW', 'Consolidated', "
				+ "'2021-03-01')");
		update("INSERT INTO ACW100.AMENDMENT_COMMENT (AMENDMENT_ID, COMMENT_TEXT, CREATED_USER_ID, CREATED_TS) VALUES "
				+ "(78021, 'first', 'ann', '2021-03-02 10:00:00'), (78021, 'second', 'bob', '2021-03-03 10:00:00')");
		update("INSERT INTO ACW100.CONTRACT_CONSLD_AMENDMENT_COMPONENT (AMENDMENT_ID, AMENDMENT_TYPE_CODE, "
				+ "AMENDMENT_GENERATED_TS) VALUES (78021, 'ADR78', '2021-03-01 09:00:00'), (78021, 'NAM78', '2021-03-01 09:00:00')");
		// The lookup rows give the component codes ADR78 and NAM78 their descriptions.
		update("INSERT INTO EZK100.LOOKUP (LOOKUP_CODE, LOOKUP_DESC) VALUES ('ADR78', 'Address change'), "
				+ "('NAM78', 'Name change')");
		AmendmentFilterCriteria filter = new AmendmentFilterCriteria();
		filter.setContractNumber(78020);
		filter.setPageNumber(0);
		filter.setPageSize(10);
		AmendmentSortingCriteria sorting = new AmendmentSortingCriteria();
		sorting.setRequestedDate("DESC");

		List<ContractAmendment> page = DELEGATE.searchAmendments(filter, sorting);

		assertEquals(1, page.size());
		assertEquals(2, page.get(0).getContractAmendmentCommentList().size());
		List<String> codes = new ArrayList<String>();
		for (ConsolidatedAmendmentLookUpCodeVo code : page.get(0).getConsolidatedAmendmentLookUpCodeVoList()) {
			codes.add(code.getAmendmentCode());
		}
		// The codes are sorted before comparing, so the test does not depend on the order the list
		// comes back in. The expected string shows each code exactly once, alongside both
		// comments.
		Collections.sort(codes);
		assertEquals("the components' codes", "[ADR78, NAM78]", codes.toString());
	}

	@Test
	public void theTrusteeRecipientsAreTheContractsUsersWithTheTrusteeContactOption() throws Exception {
		// The chain from user profile to user contract, permission holder, contact and contact
		// option links each user to contract 78050. Only user 78051's contact has the TRMR option,
		// so only that user's address is expected.
		update("INSERT INTO PSW100.USER_PROFILE (USER_PROFILE_ID, EMAIL_ADDRESS_TEXT) VALUES (78051, 'trustee@acme.test'), "
				+ "(78052, 'other@acme.test')");
		update("INSERT INTO PSW100.USER_CONTRACT (USER_PROFILE_ID, CONTRACT_ID) VALUES (78051, 78050), (78052, 78050)");
		update("INSERT INTO PSW100.PERMISSION_HOLDER (PERMISSION_HOLDER_ID, USER_CONTRACT_CONTRACT_ID, "
				+ "USER_CONTRACT_USER_PROFILE_ID) VALUES (78051, 78050, 78051), (78052, 78050, 78052)");
		update("INSERT INTO PSW100.CONTACT (CONTACT_ID, PERMISSION_HOLDER_ID) VALUES (78051, 78051), (78052, 78052)");
		update("INSERT INTO PSW100.CONTACT_OPTION (CONTACT_ID, CONTACT_OPTION_CODE) VALUES (78051, 'TRMR'), (78052, 'PSA')");

		assertEquals(java.util.Collections.singletonList("trustee@acme.test"),
				DELEGATE.getTrusteeEmailIdByContractNo(78050));
	}

	@Test
	public void aContractsFormIsReplacedFromTodayByTheNewVersionsNumber() throws Exception {
		update("INSERT INTO ACW100.FORM_VERSION (FORM_VERSION_ID, FORM_TYPE_CODE, FORM_NUMBER) VALUES "
				+ "(78061, 'CNDOC', 'GA 78-61'), (78062, 'CNDOC', 'GA 78-62')");
		update("INSERT INTO ACW100.TEMPLATE (TEMPLATE_ID, FORM_VERSION_ID, TEMPLATE_STATUS_CODE) VALUES (78062, 78062, 'AC')");
		// The contract's current form row runs from 2020 to 9999-12-31 under version 78061, with
		// template 0.
		update("INSERT INTO ACW100.CONTRACT_DOCUMENT_FORM_NAME (CONTRACT_ID, TEMPLATE_ID, FORM_VERSION_ID, FORM_NUMBER, "
				+ "START_DATE, END_DATE) VALUES (78060, 0, 78061, 'GA 78-61', '2020-01-01', '9999-12-31')");

		DELEGATE.updateContractFormNumber(78060, 78061, 78062, "ann");

		// The old row is closed with an end date of yesterday and stamped with the updating user,
		// so it no longer overlaps the new row that starts today.
		assertEquals("the old ends yesterday", 1, count("SELECT COUNT(*) FROM ACW100.CONTRACT_DOCUMENT_FORM_NAME WHERE "
				+ "CONTRACT_ID = 78060 AND FORM_VERSION_ID = 78061 AND END_DATE = CURRENT DATE - 1 DAY AND "
				+ "LAST_UPDATED_USERID = 'ann'"));
		// The new row takes its template id from the active TEMPLATE row of version 78062, its
		// form number from FORM_VERSION, and its dates run from today to 9999-12-31.
		assertEquals(1, count("SELECT COUNT(*) FROM ACW100.CONTRACT_DOCUMENT_FORM_NAME WHERE CONTRACT_ID = 78060 AND "
				+ "FORM_VERSION_ID = 78062 AND TEMPLATE_ID = 78062 AND FORM_NUMBER = 'GA 78-62' AND START_DATE = CURRENT DATE "
				+ "AND END_DATE = '9999-12-31'"));
	}

	@Test
	public void aStoredUploadedPackageIsViewedFromItsRequestPageAndTheViewRecorded() throws Exception {
		update("INSERT INTO ACW100.CONTRACT_AMENDMENT (AMENDMENT_ID, CONTRACT_ID, AMENDMENT_TYPE_CODE, AMENDMENT_STATUS_CODE, "
				+ "AMENDMENT_SOURCE_CODE) VALUES (78071, 78070, 'UPL', 'NEW', 'UP'), (78072, 78070, 'UPL', 'NEW', 'UP')");
		AmendmentPrintRequestData request = new AmendmentPrintRequestData();
		request.setAmendmentRequestPage(true);
		// The source code carries a trailing space, while the stored rows hold 'UP'.
		request.setAmendmentSourceCode("UP ");
		request.setContractId(78070);
		request.setAmendmentPackageRequestId(78071);
		request.setCreatedUserId("ann");
		ContractAmendment amendment = new ContractAmendment();
		amendment.setAmendmentId(78071);
		amendment.setAmendmentTypeCode("UPL");
		amendment.setAmendmentDate(java.sql.Date.valueOf("2021-03-01"));
		// The file name below is built from the amendment date 2021-03-01, written month, day,
		// year as 03012021.
		request.setContractAmendment(amendment);
		// the package as the upload stored it: <request>-<contract>-AMD-<amendment date>.pdf
		DocumentFileOutput stored = new DocumentFileOutput();
		stored.setDocument(new AmendmentDocumentInfo("78070", "78071-78070-AMD-03012021.pdf", ""));
		stored.setReportFragment("the package".getBytes("UTF-8"));
		// "the package" is 11 bytes in UTF-8, so the stored length is 11.
		stored.setLength(stored.getReportFragment().length);
		EReportsServiceDelegate.getInstance().saveDocument(stored);

		// For a request page, the stored bytes are returned unchanged. The view is recorded on
		// amendment 78071 as a generated timestamp, the last-updated profile and a 'Viewed PDF'
		// comment.
		byte[] document = DELEGATE.generateAmendmentPackage(request);

		assertEquals("the package", new String(document, "UTF-8"));
		assertEquals(1, count("SELECT COUNT(*) FROM ACW100.CONTRACT_AMENDMENT WHERE AMENDMENT_ID = 78071 AND "
				+ "LAST_UPDATED_PROFILE_ID = 'ann' AND DOCUMENT_GENERATED_TS IS NOT NULL"));
		assertEquals(1, count("SELECT COUNT(*) FROM ACW100.AMENDMENT_COMMENT WHERE AMENDMENT_ID = 78071 AND "
				+ "COMMENT_TEXT = 'Viewed PDF' AND CREATED_USER_ID = 'ann'"));
		// Both counts for amendment 78072 are summed, so any comment or timestamp written to it
		// makes the total non-zero.
		assertEquals("the other amendment untouched", 0, count("SELECT COUNT(*) FROM ACW100.AMENDMENT_COMMENT WHERE "
				+ "AMENDMENT_ID = 78072") + count("SELECT COUNT(*) FROM ACW100.CONTRACT_AMENDMENT WHERE AMENDMENT_ID = 78072 "
				+ "AND DOCUMENT_GENERATED_TS IS NOT NULL"));
	}

	@Test
	public void anUploadedAmendmentsPackageReadsTheContractsDataAndStopsAtItsAverageRates() throws Exception {
		ContractPrintServiceBeanTest.makeAContractWithItsFees();
		AmendmentPrintRequestData request = new AmendmentPrintRequestData();
		request.setAmendmentSourceCode("UP");
		request.setContractId(78230);
		request.setAmendmentEffectiveDate(java.sql.Date.valueOf("2021-03-01"));
		request.setDocumentOutput("1");
		request.setCreatedUserId("ann");
		// Generation is expected to fail with a SystemException. The full stack trace, including
		// nested causes, must pass through getAmendmentAndContractData and
		// FeeServiceBean.getFundFeeVO.
		try {
			DELEGATE.generateAmendmentPackage(request);
			fail("generated");
		} catch (SystemException expected) {
			// as the template's preview (ContractPrintServiceBeanTest): the print data's simple average rates
			String trace = ExceptionUtils.getFullStackTrace(expected);
			assertTrue(trace, trace.contains("getAmendmentAndContractData"));
			assertTrue(trace, trace.contains("FeeServiceBean.getFundFeeVO"));
		} finally {
			ContractPrintServiceBeanTest.deleteTheContractWithItsFees();
		}
		// Checked after the cleanup: the failed generation left no amendment row for contract
		// 78230.
		assertEquals("no amendment written", 0, count("SELECT COUNT(*) FROM ACW100.CONTRACT_AMENDMENT WHERE CONTRACT_ID = 78230"));
	}

	/**
	 * Reads the first column of the first row, so it fits single-row queries such as SELECT
	 * COUNT(*). The connection is closed in the finally block whether or not the query fails.
	 */
	static int count(String sql) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = ds.getConnection();
		try {
			java.sql.ResultSet rs = connection.createStatement().executeQuery(sql);
			rs.next();
			return rs.getInt(1);
		} finally {
			connection.close();
		}
	}

	/**
	 * Runs one statement on its own connection and closes it even if the statement throws; the
	 * update count is discarded.
	 */
	static void update(String sql) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = ds.getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}
}
