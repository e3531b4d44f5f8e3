/*
 * Checks that substitueParams replaces every named placeholder found in the map and leaves the
 * numbered ones, {0} and {1}, for a later pass.
 */
package com.teldelor.pension.communication.messagecenter.util;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The named placeholders of message center content ({actLink}, {contractName}, ...), filled before
 * the numbered event parameters.
 */
public class ContentSubstituionUtilityTest {

	@Test
	public void fillsEveryNamedPlaceholderAndLeavesTheNumberedOnes() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("{actLink}", "<a href=\"/do/messagecenter/actMessage?urlType=ACT&messageId=7\">Act</a>");
		map.put("{contractName}", "Acme Plan");
		// A null value removes its placeholder: "{infoLink}- " becomes "- ", so the text ends
		// "Act</a> - Acme Plan".
		map.put("{infoLink}", null);

		// {contractName} appears twice in the text, and both places are expected to be filled.
		String text = ContentSubstituionUtility.substitueParams(
				"{contractName}: {0} due {1}. {actLink} {infoLink}- {contractName}", map);

		assertEquals("Acme Plan: {0} due {1}. <a href=\"/do/messagecenter/actMessage?urlType=ACT&messageId=7\">Act</a> "
				+ "- Acme Plan", text);
	}
}
