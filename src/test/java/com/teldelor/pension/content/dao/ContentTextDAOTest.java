package com.teldelor.pension.content.dao;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.content.view.ContentText;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Timestamp;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content texts of an item, read over both text tables of the content database (CMA100) as the
 * start's settings name them. The content id 13881 is this class's own.
 */
public class ContentTextDAOTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		update("DELETE FROM CMA100.CONTENT_TEXT_LARGE WHERE ID = 13881");
		update("DELETE FROM CMA100.CONTENT_TEXT_SMALL WHERE ID = 13881");
	}

	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	@Test
	public void keepsTheMoreRecentSmallTextOfAPairInBothTables() throws Exception {
		update("INSERT INTO CMA100.CONTENT_TEXT_LARGE (ID, CONTEXT, LOCATION, TEXT, LAST_UPDATED_TS) "
				+ "VALUES (13881, 'TEXT', 'USA', 'Loans', TIMESTAMP('2020-01-01 10:00:00'))");
		update("INSERT INTO CMA100.CONTENT_TEXT_SMALL (ID, CONTEXT, LOCATION, TEXT, LAST_UPDATED_TS) "
				+ "VALUES (13881, 'TEXT', 'USA', 'Loans', TIMESTAMP('2020-01-02 10:00:00'))");
		ContentText[] texts = ContentTextDAO.getInstance().getAllByContentId(13881);
		assertEquals(1, texts.length);
		assertEquals(Timestamp.valueOf("2020-01-02 10:00:00").getTime(), texts[0].getUpdatedAt().getTime());
	}
}
