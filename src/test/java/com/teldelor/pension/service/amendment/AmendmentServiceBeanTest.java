package com.teldelor.pension.service.amendment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendment;
import com.teldelor.pension.service.amendment.valueobject.ContractAmendmentComment;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Timestamp;

import javax.naming.InitialContext;
import javax.sql.DataSource;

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
		assertFalse(DELEGATE.isAmendmentRequestExist(78002, "FEE"));

		DELEGATE.updateAmendmentStatus(78002, ContractAmendment.AmendmentStatus.SENDMAIL, "ann");

		assertTrue(DELEGATE.isAmendmentRequestExist(78002, "FEE"));
		assertFalse("another type", DELEGATE.isAmendmentRequestExist(78002, "TPA"));
	}

	@Test
	public void theRepresentativeAndTheCowFeatureComeFromTheContractsRows() throws Exception {
		update("INSERT INTO PROP100.CONTRACT_CS (CONTRACT_ID, CLIENT_ACCOUNT_REP_ID) VALUES (78003, 'car7')");
		update("INSERT INTO PSW100.CONTRACT_SERVICE_FEATURE (CONTRACT_ID, SERVICE_FEATURE_CODE, "
				+ "SERVICE_FEATURE_VALUE) VALUES (78003, 'CSI', 'Y'), (78004, 'CSI', 'y')");

		assertEquals("car7", DELEGATE.getCAREmailIdByContractNo(78003));
		assertEquals("no contract row", "", DELEGATE.getCAREmailIdByContractNo(78004));
		assertTrue(DELEGATE.isCOWFeatureAvailable(78003));
		assertFalse("only an upper-case Y", DELEGATE.isCOWFeatureAvailable(78004));
		assertFalse("no feature row", DELEGATE.isCOWFeatureAvailable(78005));
	}

	@Test
	public void theFormNumberOfAFormVersion() throws Exception {
		update("INSERT INTO ACW100.FORM_VERSION (FORM_VERSION_ID, FORM_TYPE_CODE, FORM_NUMBER) "
				+ "VALUES (78001, 'CNDOC', 'GA 78-1')");
		assertEquals("GA 78-1", DELEGATE.getFormNumberByFormVersion(78001));
	}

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
