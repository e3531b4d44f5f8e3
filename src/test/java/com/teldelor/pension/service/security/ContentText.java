package com.teldelor.pension.service.security;

import static org.junit.Assert.assertTrue;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Where the security jobs that need a text of the content database end: a BD mail's text, the consent language of a
 * phone number, are content items (type Miscellaneous) read through 007's browse service, whose content types and meta
 * tag categories are read once per JVM, and which does not reach them yet (the README: "Given SQL that Derby cannot
 * parse", 001). A test of such a job checks what the job wrote before, then that it ended there.
 */
public final class ContentText {

	private ContentText() {
	}

	/**
	 * That the job ended at reading a content item (getContentById, getMiscellaneousBean), at finding none (the consent
	 * language), or at building a BD mail from one (bd.handler.helper).
	 */
	public static void assertEndedThere(Throwable ended) {
		StringWriter trace = new StringWriter();
		ended.printStackTrace(new PrintWriter(trace));
		assertTrue(trace.toString(), trace.toString().contains(".getContentById(")
				|| trace.toString().contains(".getMiscellaneousBean(")
				|| trace.toString().contains("SecurityServiceBean.getConsentTrackCmaId")
				|| trace.toString().contains("security.bd.handler.helper."));
	}
}
