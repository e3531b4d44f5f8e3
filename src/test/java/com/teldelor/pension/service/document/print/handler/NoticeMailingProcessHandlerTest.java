/*
 * Checks that two handler instances, each given a one-participant list, keep their CSV address
 * data separate.
 */
package com.teldelor.pension.service.document.print.handler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.document.print.valueobject.ParticipantAddressVO;

import java.util.Collections;

import org.junit.Test;

/**
 * The mailing list of a notice order and the CSV copy of its addresses.
 */
public class NoticeMailingProcessHandlerTest {

	@Test
	public void eachHandlersCsvHoldsTheAddressesOfItsOwnMailingList() throws Exception {
		NoticeMailingProcessHandler first = new NoticeMailingProcessHandler();
		NoticeMailingProcessHandler second = new NoticeMailingProcessHandler();
		first.retriveMailingListProperties(Collections.singletonList(participant("Ada", "1 Elm St")), 83501, 1);
		second.retriveMailingListProperties(Collections.singletonList(participant("Ben", "2 Oak Ave")), 83502, 2);

		// The first handler's CSV is read only after the second handler has run, so the test would
		// see the second participant if it appeared in the first handler's bytes.
		String csv = new String(first.addressDetailsCsv);
		assertTrue(csv, csv.contains("Ada") && csv.contains("1 Elm St"));
		assertFalse(csv, csv.contains("Ben") || csv.contains("2 Oak Ave"));
	}

	/**
	 * Every field except the first name and the street is the same for both participants, so only
	 * those two values tell the two lists apart.
	 */
	private static ParticipantAddressVO participant(String firstName, String addressLine1) {
		ParticipantAddressVO participant = new ParticipantAddressVO();
		participant.setParticiapantFirstName(firstName);
		participant.setParticiapantLastName("Okafor");
		participant.setParticiapantAddressLine1(addressLine1);
		participant.setParticiapantCity("Boston");
		participant.setParticiapantState("MA");
		participant.setParticiapantZip("02110");
		participant.setParticiapantCountry("USA");
		return participant;
	}
}
