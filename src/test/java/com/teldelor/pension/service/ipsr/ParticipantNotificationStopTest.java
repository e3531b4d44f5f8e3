package com.teldelor.pension.service.ipsr;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The IPS review participant notice, through the IPSR service's delegate as the start deploys it,
 * reads the review's fund instructions before it fetches their fund sheets: that statement names
 * the asset class group's column ORDER unquoted, which the replacement database cannot parse.
 */
public class ParticipantNotificationStopTest {

	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void theNoticeStopsAtTheFundInstructions() throws Exception {
		ApplicationStart.deploy();
		ParticipantNotificationInfo info = new ParticipantNotificationInfo();
		info.setContractId(72320);
		try {
			IPSRServiceDelegate.getInstance().getParticipantNotification(7232001, info);
			fail("the fund instructions were read");
		} catch (Exception e) {
			StringWriter trace = new StringWriter();
			e.printStackTrace(new PrintWriter(trace));
			assertTrue(trace.toString(), trace.toString().contains("Encountered \"order\""));
		}
	}
}
