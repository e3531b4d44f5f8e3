package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.service.ContainerState;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA browse bean, deployed in the simulated container under the reference that the CMA
 * delegates look it up by (CmaBrowseServiceHome), and called through its delegate: the CMA domain
 * browse service reads the working copies from the content database, and refuses an id that no
 * content can have.
 */
public class BrowseServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		CmaDomainFixture.deploy(BrowseServiceHome.class, BrowseService.class,
				BrowseServiceBean.class, "CmaBrowseServiceHome");
	}

	@Test
	public void readsTheLockedWorkingContentAndRefusesANonPositiveId() throws Exception {
		assertEquals(0, BrowseServiceDelegate.getInstance().findLockedContent().length);
		int read = ContentDatabaseFixture.statements().size();
		String sql = ContentDatabaseFixture.statements().get(read - 1);
		assertTrue(sql, sql.contains("WHERE is_locked = 'Y' AND is_live='N'"));
		try {
			BrowseServiceDelegate.getInstance().findContent(0);
			fail("content was looked up for id 0");
		} catch (RecoverableException expected) {
			assertEquals("Failed to find content for id[0]", expected.getMessage());
		}
		assertEquals(read, ContentDatabaseFixture.statements().size());
	}
}
