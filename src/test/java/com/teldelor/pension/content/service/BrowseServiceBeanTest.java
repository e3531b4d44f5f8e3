package com.teldelor.pension.content.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content browse bean of the sites, deployed in the simulated container and called through
 * the home that its clients look up by class name: it reads content through the CMA domain browse
 * service from the content database, and refuses an id that no content can have.
 */
public class BrowseServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(BrowseServiceHome.class, BrowseService.class,
				BrowseServiceBean.class);
		ContentDatabaseFixture.bind();
		// the meta tags of the interface load their categories when first used
		ContentDatabaseFixture.answer("FROM CMA.category",
				new String[] {"name", "order", "display_name", "id"},
				new Object[] {"Lifestage", 1, "Lifestage", 1}, new Object[] {"Topic", 2, "Topic", 2},
				new Object[] {"PageId", 3, "PageId", 3});
	}

	private static BrowseService service() throws Exception {
		return ((BrowseServiceHome) new InitialContext().lookup(BrowseServiceHome.class.getName()))
				.create();
	}

	@Test
	public void findsNoContentForAnUnknownIdAndRefusesANonPositiveOne() throws Exception {
		assertNull(service().findContentById(61));
		assertTrue(ContentDatabaseFixture.bound().contains(61));
		int read = ContentDatabaseFixture.statements().size();
		try {
			service().findContentById(0);
			fail("content was looked up for id 0");
		} catch (RecoverableException expected) {
			assertEquals("Failed to find content for id[0]", expected.getMessage());
		}
		assertEquals(read, ContentDatabaseFixture.statements().size());
	}
}
