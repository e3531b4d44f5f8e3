/*
 * Tests the static helpers of ContentUtility that the content tags use. Layout pages and their
 * disclaimers and footnotes are dynamic proxies made by bean(), whose getters return the values
 * passed in. The admin guide test binds comma-separated content id lists under psw.adminGuide
 * names in the mock container's naming context and asks which ids count as links or are skipped.
 */
package com.teldelor.pension.util.content.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.content.valueobject.PageFootnote;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;

import org.junit.ClassRule;
import org.junit.Test;

/**
 * The rules the content tags rest on: parameter substitution, page id order, the texts taken from
 * layout pages, and which admin guide pages a contract sees.
 */
public class ContentUtilityTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void substituteParamsFillsTheNumberedPlaceholdersItHasValuesFor() {
		// {0} and {1} take the two values, {2} has no value and stays as written, and null text
		// gives null.
		assertEquals("Dear Jane Smith, {2}",
				ContentUtility.substituteParams("Dear {0} {1}, {2}", new String[] {"Jane", "Smith"}));
		assertNull(ContentUtility.substituteParams(null, new String[] {"Jane"}));
		// jsEsc puts a backslash before the apostrophe and each double quote, and turns the
		// newline into backslash-n.
		assertEquals("it\\'s \\\"new\\\"\\n", ContentUtility.jsEsc("it's \"new\"\n"));
	}

	@Test
	public void sortOnPageIdPutsNumericIdsFirstByValueAndMissingIdsLast() {
		List<ContentDescription> pages = new ArrayList<ContentDescription>();
		// Numeric ids (including the decimal 1.5), alphabetic ids and a null id all take part in
		// the ordering.
		for (String pageId : new String[] {"10", null, "b", "2", "a", "1.5"}) {
			ContentDescription page = new ContentDescription();
			page.setPageId(pageId);
			pages.add(page);
		}
		ContentUtility.sortOnPageId(pages);
		List<String> order = new ArrayList<String>();
		for (ContentDescription page : pages) {
			order.add(page.getPageId());
		}
		// Numeric ids sort by value (1.5, 2, 10, where text order would put "10" before "2"), then
		// the others alphabetically, with the null last.
		assertEquals(java.util.Arrays.asList("1.5", "2", "10", "a", "b", null), order);
	}

	@Test
	public void layoutPageTextsAreTakenWithTheParamsSubstituted() {
		ContentFile top = new ContentFile();
		top.setPath("/top.gif");
		// The page proxy answers only these four getters; the disclaimer and footnote arrays hold
		// proxies as well, each answering getText.
		LayoutPage page = bean(LayoutPage.class, "getFooter1", "Call {0}", "getTopImage", top,
				"getDisclaimer", new Content[] {bean(Disclaimer.class, "getText", "Past {0}")},
				"getFootnotes", new Content[] {bean(PageFootnote.class, "getText", "1 {0}"),
						bean(PageFootnote.class, "getText", "2")});
		String[] params = {"us"};

		assertEquals("Call us", ContentUtility.getPageFooter(page, params));
		// Index 0 picks the only disclaimer, with {0} filled in; index 1 is past the one-element
		// array and gives null.
		assertEquals("Past us", ContentUtility.getPageDisclaimer(page, params, 0));
		assertNull(ContentUtility.getPageDisclaimer(page, params, 1));
		assertEquals("2", ContentUtility.getPageFootnotes(page, params, 1));
		// A footnote index picks one footnote; -1 joins all of them with <br>, filling in {0} in
		// each.
		assertEquals("1 us<br>2", ContentUtility.getPageFootnotes(page, params, -1));
		// "top" wraps the top image's path in an img tag, a non-null third argument replaces that
		// path, and "bottom" finds nothing on this page.
		assertEquals("<img src=\"/top.gif\"/>", ContentUtility.getPageImage(page, "top", null));
		assertEquals("<img src=\"/frame.gif\"/>", ContentUtility.getPageImage(page, "top", "/frame.gif"));
		assertNull(ContentUtility.getPageImage(page, "bottom", null));
		assertNull(ContentUtility.getPageFooter(bean(Content.class), params));
	}

	@Test
	public void contentAttributeTextReadsTheAttributeAndItsMember() {
		ContentDescription bean = new ContentDescription();
		ContentFile image = new ContentFile();
		image.setPath("/small.gif");
		bean.setImageSmall(image);
		bean.setName("Loans");
		// The second name reads a member of the attribute's value, here the small image's path; an
		// unknown attribute gives null.
		assertEquals("Loans", ContentUtility.getContentAttributeText(bean, "name", null));
		assertEquals("/small.gif", ContentUtility.getContentAttributeText(bean, "imageSmall", "path"));
		assertNull(ContentUtility.getContentAttributeText(bean, "noSuchAttribute", null));
	}

	@Test
	public void adminGuidePagesAreShownByTheContractsIndicators() throws Exception {
		// initialize() comes first, so the bindings below go into the mock container's naming
		// context.
		MockContainerEnvironment.initialize();
		InitialContext context = new InitialContext();
		// The key names below begin with this application id, psw.
		context.rebind("applicationId", "psw");
		context.rebind("psw.adminGuide.gifl.keys", "100");
		context.rebind("psw.adminGuide.gifl.version3.keys", "103");
		context.rebind("psw.adminGuide.deferral.keys", "200, 201");
		context.rebind("psw.adminGuide.deferral.auto.keys", "201");
		context.rebind("psw.adminGuide.bundled.keys", "300");
		context.rebind("psw.adminGuide.unbundled.keys", "301");
		context.rebind("psw.adminGuide.noticeManager.keys", "400");

		// 103 is on the gifl version 3 list, so it is a gifl link; 200 is on the deferral lists
		// only.
		assertTrue(ContentUtility.isAdminGuideGiflLink(103));
		assertFalse(ContentUtility.isAdminGuideGiflLink(200));
		// the version 3 page is skipped unless the contract is on version 3, the other one if it is
		assertTrue(ContentUtility.isAdminGuideGiflContentId("false", 103));
		assertFalse(ContentUtility.isAdminGuideGiflContentId("false", 100));
		assertTrue(ContentUtility.isAdminGuideGiflContentId("true", 100));

		assertTrue(ContentUtility.isAdminGuideDefLink(200));
		// With "auto" the general deferral id 200 gives true and the auto id 201 gives false; a
		// null indicator gives true for 201.
		assertTrue(ContentUtility.isAdminGuideDefContentId("auto", 200));
		assertFalse(ContentUtility.isAdminGuideDefContentId("auto", 201));
		assertTrue(ContentUtility.isAdminGuideDefContentId(null, 201));

		assertTrue(ContentUtility.isAdminGuideBundledLink(301));
		// With "true" the unbundled id 301 is skipped and the bundled 300 is kept; a null
		// indicator skips 300.
		assertTrue(ContentUtility.skipAdminGuideBundledContent("true", 301));
		assertFalse(ContentUtility.skipAdminGuideBundledContent("true", 300));
		assertTrue(ContentUtility.skipAdminGuideBundledContent(null, 300));

		assertTrue(ContentUtility.isAdminGuideLink(400));
		// The notice manager id 400 is skipped when the indicator is "false" and kept when it is
		// "true"; 401 is on no list and is not skipped.
		assertTrue(ContentUtility.skipAdminGuideContent("false", 400));
		assertFalse(ContentUtility.skipAdminGuideContent("true", 400));
		assertFalse(ContentUtility.skipAdminGuideContent("false", 401));
	}

	/** A bean of the interface whose getters answer the values given, and the others nothing. */
	private static <T> T bean(Class<T> type, Object... gettersAndValues) {
		// Arguments come as getter-name, value pairs; an odd count throws
		// ArrayIndexOutOfBoundsException at the last name.
		final Map<String, Object> values = new HashMap<String, Object>();
		for (int i = 0; i < gettersAndValues.length; i += 2) {
			values.put((String) gettersAndValues[i], gettersAndValues[i + 1]);
		}
		// Getters not listed return 0 when they return int, because a null cannot be unboxed to a
		// primitive return type; every other unlisted method returns null.
		return type.cast(Proxy.newProxyInstance(ContentUtilityTest.class.getClassLoader(), new Class[] {type},
				(proxy, method, args) -> values.containsKey(method.getName()) ? values.get(method.getName())
						: method.getReturnType() == int.class ? Integer.valueOf(0) : null));
	}
}
