package com.teldelor.pension.ezk.cma.database.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.content.view.MutableContent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * The mapping service, run in the folder the README runs the programs in (the tests' working
 * folder), on the shipped mapping file 041_load/xmlFiles/EzkContentLoadPersistenceMapping.xml.
 */
public class CMALoadMappingServiceTest {

	@Test
	public void mainPrintsTheDisclaimerMapping() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			CMALoadMappingService.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains(
				"PersistenceClass: com.teldelor.pension.content.dao.DisclaimerDAO"));
		assertTrue(printed.toString(), printed.toString().contains(
				"ViewBean: com.teldelor.pension.content.view.MutableDisclaimer"));
	}

	/** Each content type the loads name maps to a value object and a DAO method taking it, as CMALoadContent looks them up. */
	@Test
	public void theLoadedContentTypesMapToTheirDaoMethods() throws Exception {
		String[] types = { CMALoadConstants.LAYOUT_ELEMENT, CMALoadConstants.NEWSLETTER_ARTICLE_ELEMENT,
				CMALoadConstants.STANDALONE_ARTICLE, CMALoadConstants.TESTIMONIAL };
		for (String type : types) {
			CMALoadContentMap map = CMALoadMappingService.getMappingData(type);
			// the classes are not initialized: the content DAOs read the deployed environment once per JVM
			ClassLoader loader = getClass().getClassLoader();
			assertTrue(type, MutableContent.class.isAssignableFrom(Class.forName(map.getViewBean(), false, loader)));
			Class<?> dao = Class.forName(map.getPersistenceClass(), false, loader);
			dao.getMethod("getInstance");
			dao.getMethod(map.getPersistenceMethod(), MutableContent.class);
			assertEquals(type, 0, map.getGroupId());
		}
	}

	@Test
	public void aContentTypeMissingFromTheFileIsRefused() {
		try {
			CMALoadMappingService.getMappingData("MoneyLesson");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("for the content type MoneyLesson is missing values"));
		}
	}
}
