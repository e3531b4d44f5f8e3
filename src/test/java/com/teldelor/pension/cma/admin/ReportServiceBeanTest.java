package com.teldelor.pension.cma.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.ArrayList;

import javax.naming.InitialContext;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA report bean, deployed in the simulated container and called through its home, over a
 * content database that answers the image association query.
 */
public class ReportServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String[] IMAGE_COLUMNS = {"content_id", "content_content_type",
			"content_display_name", "image_file_id", "image_content_group", "image_name"};

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(ReportServiceHome.class, ReportService.class,
				ReportServiceBean.class);
	}

	@Before
	public void database() throws Exception {
		ContentDatabaseFixture.bind();
	}

	private static ReportService bean() throws Exception {
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.class.getName()))
				.create();
	}

	@Test
	public void groupsTheImagesOfEachContentAndInvertsThemPerImage() throws Exception {
		ContentDatabaseFixture.answer("as image_name", IMAGE_COLUMNS,
				new Object[] {"1", "Form", "Loan form", "f2", "Forms", "b.pdf"},
				new Object[] {"1", "Form", "Loan form", "f1", "Forms", "a.pdf"},
				new Object[] {"2", "Article", "Rollovers", "f1", "Forms", "a.pdf"});

		ImageAssociatedContent report = bean().getImageAssociatedContent();

		String sql = ContentDatabaseFixture.statements().get(0);
		assertTrue(sql, sql.contains("from CMA.content a, CMA.content_to_content_file b"));
		assertTrue(sql, sql.contains("a.is_live='Y'"));
		assertEquals(2, report.getContent().size());
		ImageAssociatedContent.Content loanForm = (ImageAssociatedContent.Content) report.getContent().get(0);
		assertEquals(2, loanForm.getImages().size());

		ArrayList images = bean().getContentAssociatedToImages();

		assertEquals(2, images.size());
		ImageAssociatedContent.Image first = (ImageAssociatedContent.Image) images.get(0);
		assertEquals("a.pdf", first.getName());
		assertEquals(2, first.getContent().size());
	}

	@Test
	public void aDatabaseFailureReachesTheCaller() throws Exception {
		ContentDatabaseFixture.down(true);
		try {
			bean().getMetaTagAssociatedContent();
			fail("the failure was swallowed");
		} catch (Exception expected) {
			assertTrue(String.valueOf(expected), String.valueOf(expected).contains("database down")
					|| String.valueOf(expected.getCause()).contains("database down"));
		}
	}
}
