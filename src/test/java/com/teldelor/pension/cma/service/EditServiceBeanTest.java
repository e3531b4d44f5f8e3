package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.bizdelegates.EditServiceDelegate;
import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.service.ContainerState;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA edit bean, deployed in the simulated container under the reference that the CMA
 * delegates look it up by, and called through its delegate: the CMA domain edit service reads the
 * content from the content database before it changes it, and writes nothing for content that is
 * not there.
 */
public class EditServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		CmaDomainFixture.deploy(EditServiceHome.class, EditService.class, EditServiceBean.class,
				"EditServiceHome");
	}

	@Test
	public void contentNotInTheDatabaseIsNeitherCommentedNorEnabled() throws Exception {
		User editor = CmaDomainFixture.user("jsmith", User.USGP_EDITORS, User.USGP_ADMINISTRATORS);
		try {
			EditServiceDelegate.getInstance().disableHasNewComment(52);
			fail("a missing content lost its new comment flag");
		} catch (RecoverableException expected) {
			assertEquals("Cannot disable has new comment for content[52]", expected.getMessage());
		}
		try {
			EditServiceDelegate.getInstance().enable(52, editor);
			fail("a missing content was enabled");
		} catch (RecoverableException expected) {
			assertEquals(expected.getMessage(), 0,
					expected.getMessage().indexOf("Failed to enable content for the given id[52]"));
		}
		assertFalse(ContentDatabaseFixture.statements().isEmpty());
		for (String sql : ContentDatabaseFixture.statements()) {
			assertFalse(sql, sql.trim().toUpperCase().matches("^(UPDATE|INSERT|DELETE).*"));
		}
	}
}
