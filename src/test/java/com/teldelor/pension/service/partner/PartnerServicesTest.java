/*
 * Calls partner web services through the security and sales-print delegates, on endpoints the
 * container serves, after one deploy before the class. The password meter returns a JSON score,
 * and a password that breaks a rule gets a rule-flag JSON instead. Sales-print proposal data is
 * read from JSON files in the proposals folder under partners.folder, named by proposal number. A
 * missing file yields PROPOSAL_NOT_FOUND, and a file whose ready and notified indicators are "N"
 * yields the stage error.
 */
package com.teldelor.pension.service.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.SalesPrintServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;
import com.teldelor.pension.service.salesPrint.util.SalesPrintConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The partner web services that session beans call, reached through the beans' delegates as the
 * start deploys them, on the partner services' stand-in that the container serves.
 */
public class PartnerServicesTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void aPasswordThatPassesTheRulesIsScoredByTheMeter() throws Exception {
		SecurityServiceDelegate delegate = SecurityServiceDelegate.getInstance();

		// Both passwords pass the rules and are scored by the meter: the longer one gets 4 and the
		// shorter one 3.
		assertEquals("{\"score\":4}", delegate.passwordStrengthValidation("Tangerine#Lamp42", "h28user", false));
		assertEquals("{\"score\":3}", delegate.passwordStrengthValidation("Tangerine#1", "h28user", false));
		// one that breaks a rule is not sent out
		assertTrue(delegate.passwordStrengthValidation("short", "h28user", false).contains("\"passwordlengthIND\":true"));
	}

	/**
	 * Every request uses line of business "MF" and the given proposal number; all other fields are
	 * left unset.
	 */
	private static SalesPrintRequestData proposalRequest(long proposalNo) {
		SalesPrintRequestData request = new SalesPrintRequestData();
		request.setLineOfBusiness("MF");
		request.setProposalNo(new BigDecimal(proposalNo));
		return request;
	}

	@Test
	public void aProposalThatTheServiceDoesNotHoldIsNotFound() throws Exception {
		try {
			// No 28000001.json file exists, so the service finds no proposal.
			SalesPrintServiceDelegate.getInstance().generateDocument(proposalRequest(28000001L), null);
			fail("no proposal 28000001 in the folder");
		} catch (UserInputInvalidException e) {
			// The errors list must hold exactly the not-found constant.
			assertEquals(Collections.singletonList(SalesPrintConstants.PROPOSAL_NOT_FOUND), e.getErrors());
		}
	}

	@Test
	public void theProposalThatTheRequestNamesComesFromTheFolder() throws Exception {
		File proposals = new File(System.getProperty("partners.folder"), "proposals");
		proposals.mkdirs();
		// The file's ready-to-print and printed-notify indicators are both "N", which leads to the
		// stage error below.
		Files.write(new File(proposals, "28000002.json").toPath(), ("{\"proposalGeneralInfo\": {"
				+ "\"proposalPrintedNotifyInd\": \"N\", \"proposalReadyToPrintInd\": \"N\","
				+ " \"proposalCreatedDate\": \"2024-01-15\", \"proposalExpiryDate\": \"2024-04-15\","
				+ " \"proposalPrintedDate\": \"2024-01-16\"},"
				+ " \"sampleInvestmentMapping\": {\"investmentOptionEffectiveDate\": \"2024-01-01\"}}").getBytes("UTF-8"));
		SalesPrintRequestData request = proposalRequest(28000002L);
		// A mutable list selecting "P".
		request.setDocumentSelectionList(new java.util.ArrayList<String>(Collections.singletonList("P")));
		try {
			SalesPrintServiceDelegate.getInstance().generateDocument(request, null);
			fail("proposal 28000002 is not ready to print");
		} catch (UserInputInvalidException e) {
			// the proposal's own state, as the service gave it
			assertEquals(Collections.singletonList("Proposal Stage must be Proposal Assembly"), e.getErrors());
		}
	}

	@Test
	public void aDocumentRequestIsNotMadeForAProposalThatIsNotReady() throws Exception {
		// A separate proposal number keeps this test independent of 28000002's file.
		File proposals = new File(System.getProperty("partners.folder"), "proposals");
		proposals.mkdirs();
		Files.write(new File(proposals, "28000003.json").toPath(), ("{\"proposalGeneralInfo\": {"
				+ "\"proposalPrintedNotifyInd\": \"N\", \"proposalReadyToPrintInd\": \"N\","
				+ " \"proposalCreatedDate\": \"2024-02-15\", \"proposalExpiryDate\": \"2024-05-15\","
				+ " \"proposalPrintedDate\": \"2024-02-16\"},"
				+ " \"sampleInvestmentMapping\": {\"investmentOptionEffectiveDate\": \"2024-02-01\"}}").getBytes("UTF-8"));
		SalesPrintRequestData request = proposalRequest(28000003L);
		request.setDocumentSelectionList(new java.util.ArrayList<String>(Collections.singletonList("P")));
		try {
			// With false as the flag, the call stops at the same stage check, so no document
			// request is made.
			SalesPrintServiceDelegate.getInstance().retireveProposalDataAndCreateDocumentRequest(request, false);
			fail("proposal 28000003 is not ready to print");
		} catch (UserInputInvalidException e) {
			assertEquals(Collections.singletonList("Proposal Stage must be Proposal Assembly"), e.getErrors());
		}
	}
}
