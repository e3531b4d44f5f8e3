package com.teldelor.pension.service.account.message;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The pending reply of the inter-account transfer (segment 2089) as APOLLO writes it and the
 * account service reads it back.
 */
public class InterAccountTransferPendingResponseMessageTest {

	@Test
	public void aShortParticipantIdLeavesTheReturnCodeAndPendingFlagInTheirPlaces() throws Exception {
		InterAccountTransferPendingResponseMessage reply = new InterAccountTransferPendingResponseMessage();
		reply.setContractNumber("70300");
		reply.setSocialSecurityNumber("123456789");
		reply.setParticipantId("1234");
		reply.setNYSEStatusCode("O");
		reply.setReturnCode(0);
		reply.setPendingTransaction("Y");

		InterAccountTransferPendingResponseMessage read = new InterAccountTransferPendingResponseMessage(
				reply.toString());

		assertEquals(0, read.getReturnCode());
		assertEquals("Y", read.getPendingTransaction());
	}
}
