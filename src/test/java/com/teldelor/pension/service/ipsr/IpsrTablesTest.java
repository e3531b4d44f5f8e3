/*
 * Runs two round trips through the IPSR delegate against the customerService database after the
 * application start. The first writes fund instructions, updates one, and reads them back by
 * contract along with an analysis result. The second creates two review requests and reads one
 * back by contract and status. Each test inserts rows under its own ids and deletes them in
 * finally, so a failed assertion leaves nothing behind. The private execute helper runs raw SQL
 * through the jdbc/customerService data source.
 */
package com.teldelor.pension.service.ipsr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSReviewAnalysisResultInfo;
import com.teldelor.pension.service.ipsr.valueobject.FromFundVO;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.service.ipsr.valueobject.ToFundVO;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The IPS review service bean (through its delegate, as the start deploys it) over the review's fund
 * instructions (PSW100.IPS_REVIEW_FUND_INSTRUCTION) and analysis results (PSW100.IPS_REVIEW_ANALYSIS_RESULT)
 * of a review request the test inserts (request 776371 of contract 77637), and new review requests (contracts 77638,
 * 77639) with their ids from the sequence EZK100.REVIEW_REQUEST_ID.
 */
public class IpsrTablesTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Deployed once for the class; both tests use the same started application.
	 */
	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	/**
	 * One statement object runs all the SQL; a failing statement stops the rest, and the
	 * connection is still closed.
	 */
	private static void execute(String... statements) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			for (String sql : statements) {
				statement.executeUpdate(sql);
			}
		} finally {
			connection.close();
		}
	}

	/**
	 * Each instruction belongs to review request 776371, asset class LCV, created and last updated
	 * by profile 7763701; only the from fund, the to fund and the action flag vary.
	 */
	private static FundInstruction instruction(String from, String to, String action) {
		FundInstruction instruction = new FundInstruction();
		FromFundVO fromFund = new FromFundVO();
		fromFund.setFundCode(from);
		ToFundVO toFund = new ToFundVO();
		toFund.setFundCode(to);
		instruction.setFromFundVO(fromFund);
		instruction.setToFundVO(toFund);
		instruction.setAssetClass("LCV");
		instruction.setActionIndicator(action);
		instruction.setCreatedUserProfileId(new BigDecimal(7763701));
		instruction.setLastUpdatedUserProfileId(new BigDecimal(7763701));
		instruction.setReviewRequestId(776371);
		return instruction;
	}

	@Test
	public void fundInstructionsAreWrittenUpdatedAndReadByContractWithTheAnalysisResults() throws Exception {
		try {
			// The request row comes first, and the analysis result for F71 with code BT is what
			// getIPSReviewAnalysisResult must return later.
			execute("INSERT INTO PSW100.IPS_REVIEW_REQUEST (REVIEW_REQUEST_ID, CONTRACT_ID) VALUES (776371, 77637)",
					"INSERT INTO PSW100.IPS_REVIEW_ANALYSIS_RESULT (REVIEW_REQUEST_ID, ORDER_NUMBER, FUND_CD, "
							+ "ANALYSIS_ASSESSMENT_CODE) VALUES (776371, 1, 'F71', 'BT')");
			IPSRServiceDelegate delegate = IPSRServiceDelegate.getInstance();
			// Two instructions are created with action N; the second names F73 as both its from
			// and its to fund.
			delegate.createFundInstruction(Arrays.asList(instruction("F71", "F72", "N"), instruction("F73", "F73", "N")));
			// Same funds as the first instruction, with action Y and order number 1.
			FundInstruction update = instruction("F71", "F72", "Y");
			update.setOrderNo(1);
			delegate.updateFundInstructions(Arrays.asList(update));

			// The map is keyed by review request id. Only one of the two created instructions is
			// returned: the F71 to F72 one, carrying the updated action.
			List<FundInstruction> instructions = delegate.getIPSReviewFundInsructionsForContractId(77637).get(776371);
			assertEquals(1, instructions.size());
			assertEquals("F71", instructions.get(0).getFromFundVO().getFundCode());
			assertEquals("F72", instructions.get(0).getToFundVO().getFundCode());
			assertEquals("Y", instructions.get(0).getActionIndicator());

			// Analysis results are also keyed by request id; the value stored as
			// ANALYSIS_ASSESSMENT_CODE is read back through getThresholdIdicator.
			Map<Integer, List<IPSReviewAnalysisResultInfo>> results = delegate.getIPSReviewAnalysisResult(77637);
			assertEquals(1, results.get(776371).size());
			assertEquals("F71", results.get(776371).get(0).getFundCode());
			assertEquals("BT", results.get(776371).get(0).getThresholdIdicator());
			// A contract with no review requests gives an empty map rather than null.
			assertTrue(delegate.getIPSReviewFundInsructionsForContractId(77638).isEmpty());
		} finally {
			execute("DELETE FROM PSW100.IPS_REVIEW_FUND_INSTRUCTION WHERE REVIEW_REQUEST_ID = 776371",
					"DELETE FROM PSW100.IPS_REVIEW_ANALYSIS_RESULT WHERE REVIEW_REQUEST_ID = 776371",
					"DELETE FROM PSW100.IPS_REVIEW_REQUEST WHERE REVIEW_REQUEST_ID = 776371");
		}
	}
	@Test
	public void newReviewRequestsTakeTheNextIdsAndAreReadBackByStatus() throws Exception {
		try {
			IPSRServiceDelegate delegate = IPSRServiceDelegate.getInstance();
			// Two requests, for contracts 77638 and 77639, both with status IP and sub-status IN;
			// the loop index is the last digit of each projected review day.
			int[] ids = new int[2];
			for (int i = 0; i < 2; i++) {
				IPSRReviewRequest request = new IPSRReviewRequest();
				request.setContractId(77638 + i);
				request.setReviewRequestStatus("IP");
				request.setReviewRequestSubStatus("IN");
				request.setProjectedReviewDate(java.sql.Date.valueOf("2020-09-1" + i));
				request.setCreatedUserProfileId(7763801L);
				request.setLastUpdatedUserProfileId(7763801L);
				// The id is read from the request the service returns, not from the one passed in.
				ids[i] = delegate.createIPSReviewRequest(request).getReviewRequestId();
			}
			// Two calls in a row take consecutive values from the sequence, for example 5001 then
			// 5002.
			assertEquals(ids[0] + 1, ids[1]);
			// Contract 77639 with IP and IN must match the second request only.
			List<IPSRReviewRequest> requests = delegate.getIPSRReviewRequest(77639, "IP", "IN");
			assertEquals(1, requests.size());
			// The projected date is wrapped back into java.sql.Date so that its toString prints
			// only the year, month and day, matching the value set for i = 1.
			assertEquals(ids[1] + " 2020-09-11", requests.get(0).getReviewRequestId() + " "
					+ new java.sql.Date(requests.get(0).getProjectedReviewDate().getTime()));
		} finally {
			// Deletes by contract, not by id, so the rows go even if the ids were never read.
			execute("DELETE FROM PSW100.IPS_REVIEW_REQUEST WHERE CONTRACT_ID IN (77638, 77639)");
		}
	}
}
