/*
 * Deploys the application, inserts a small content tree into the content database, and checks the
 * report bean's two image association reads. One read gives contents grouped with their images;
 * the other gives images listed with the contents that link them. The rows are inserted once
 * before the tests and removed after, and update uses a fresh connection for each statement. Only
 * entries of this class's own type and group are compared, so other rows in the shared database do
 * not change the result.
 */
package com.teldelor.pension.cma.admin;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.cma.admin.valueobject.ImageAssociatedContent;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA report bean as the start deploys it, called through its home, over the CMA100 tables of
 * the content database: the image association report. The ids 34xx and the group H34Forms are
 * this class's own. Its other reports: CmaServicesRunTest.
 */
public class ReportServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Contents 3401 and 3403 share key 3401 but only 3401 is live; 3401 links both files, 3402
	 * links a.pdf, and the non-live 3403 links b.pdf. 3401's links are inserted as b.pdf then
	 * a.pdf, yet the report expects a.pdf first, so its order does not come from insertion.
	 */
	private static final String[] ROWS = {
			"INSERT INTO CMA100.CONTENT_TYPE (ID, NAME) VALUES (3401, 'H34Form')",
			"INSERT INTO CMA100.CONTENT (ID, \"KEY\", CONTENT_TYPE, DISPLAY_NAME, IS_LIVE) VALUES "
					+ "(3401, 3401, 3401, 'Loan form', 'Y'), (3402, 3402, 3401, 'Rollovers', 'Y'), "
					+ "(3403, 3401, 3401, 'Loan form draft', 'N')",
			"INSERT INTO CMA100.CONTENT_GROUP (CONTENT_GROUP_ID, GROUP_NAME) VALUES (3401, 'H34Forms')",
			"INSERT INTO CMA100.CONTENT_FILE (CONTENT_FILE_ID, CONTENT_GROUP_ID, NAME) VALUES "
					+ "(3401, 3401, 'a.pdf'), (3402, 3401, 'b.pdf')",
			"INSERT INTO CMA100.CONTENT_TO_CONTENT_FILE (CONTENT_ID, CONTENT_FILE_ID, CONTENT_TYPE_ID) VALUES "
					+ "(3401, 3402, 3401), (3401, 3401, 3401), (3402, 3401, 3401), (3403, 3402, 3401)"};

	@BeforeClass
	public static void insertRows() throws Exception {
		// The deploy comes first, so the data source and the bean home are bound before update and
		// bean() look them up.
		ApplicationStart.deploy();
		for (String row : ROWS) {
			update(row);
		}
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Link rows are deleted first, then files, the group, the contents and the type, so rows
		// that refer to others go before the rows they refer to.
		update("DELETE FROM CMA100.CONTENT_TO_CONTENT_FILE WHERE CONTENT_ID BETWEEN 3401 AND 3403");
		update("DELETE FROM CMA100.CONTENT_FILE WHERE CONTENT_FILE_ID IN (3401, 3402)");
		update("DELETE FROM CMA100.CONTENT_GROUP WHERE CONTENT_GROUP_ID = 3401");
		update("DELETE FROM CMA100.CONTENT WHERE ID BETWEEN 3401 AND 3403");
		update("DELETE FROM CMA100.CONTENT_TYPE WHERE ID = 3401");
	}

	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	private static ReportService bean() throws Exception {
		// The home is looked up under its class name, and each call creates a new bean from it.
		return ((ReportServiceHome) new InitialContext().lookup(ReportServiceHome.class.getName()))
				.create();
	}

	@Test
	public void groupsTheImagesOfEachLiveContentAndInvertsThemPerImage() throws Exception {
		StringBuilder report = new StringBuilder();
		for (Iterator i = bean().getImageAssociatedContent().getContent().iterator(); i.hasNext();) {
			ImageAssociatedContent.Content content = (ImageAssociatedContent.Content) i.next();
			// Entries of other content types in the database are skipped.
			if ("H34Form".equals(content.getContentType())) {
				report.append(content.getId()).append(' ').append(content.getDisplayName()).append(':');
				for (Iterator j = content.getImages().iterator(); j.hasNext();) {
					report.append(' ').append(((ImageAssociatedContent.Image) j.next()).getName());
				}
				report.append("; ");
			}
		}
		// The non-live 3403 does not appear, and each live content lists its images in name order.
		assertEquals("3401 Loan form: a.pdf b.pdf; 3402 Rollovers: a.pdf; ", report.toString());

		StringBuilder images = new StringBuilder();
		// The inverted view: each image together with the contents that link it.
		ArrayList perImage = bean().getContentAssociatedToImages();
		for (Iterator i = perImage.iterator(); i.hasNext();) {
			ImageAssociatedContent.Image image = (ImageAssociatedContent.Image) i.next();
			if ("H34Forms".equals(image.getContentGroup())) {
				images.append(image.getFileId()).append(' ').append(image.getName()).append(' ')
						.append(image.getContent().size()).append("; ");
			}
		}
		// a.pdf is linked by the live 3401 and 3402, so 2; b.pdf is linked by 3401 and by the
		// non-live 3403 but counts 1, so only live contents are counted.
		assertEquals("3401 a.pdf 2; 3402 b.pdf 1; ", images.toString());
	}
}
