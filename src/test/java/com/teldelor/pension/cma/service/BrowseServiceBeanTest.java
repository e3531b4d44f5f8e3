/*
 * Deploys the application, inserts content groups, files, notes and one lookup type into the
 * content database, and checks the browse delegate's reads of each, including the order they come
 * back in. The rows are set up so that order cannot simply follow the ids: sort orders, file names
 * and timestamps run against id order, and one file is not live. The last test checks that a
 * content id of zero is refused with a recoverable exception.
 */
package com.teldelor.pension.cma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.teldelor.pension.cma.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The CMA browse bean as the start deploys it, called through its delegate (CmaBrowseServiceHome),
 * over the CMA100 tables of the content database: the content groups, their files, the notes of a
 * content and the lookup lists. Its content reads stop at given SQL that Derby cannot parse (see
 * CmaServicesRunTest). The ids 341x and the lookup H34FormCategory are this class's own.
 */
public class BrowseServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Group 3411 is top level (parent 0) with children 3412 (sort order 2) and 3413 (sort order
	 * 1). Both files belong to 3412: b.pdf has the lower id, a.pdf the higher and is not live.
	 * Both notes belong to content 3411, note 3412 with the later timestamp. The lookup rows carry
	 * sort numbers: Enrolment 1, Loans 2.
	 */
	private static final String[] ROWS = {
			"INSERT INTO CMA100.CONTENT_GROUP (CONTENT_GROUP_ID, GROUP_NAME, PARENT_CONTENT_GROUP_ID, SORT_ORDER) "
					+ "VALUES (3411, 'H34Forms', 0, 1), (3412, 'H34Loans', 3411, 2), (3413, 'H34Rollovers', 3411, 1)",
			"INSERT INTO CMA100.CONTENT_FILE (CONTENT_FILE_ID, CONTENT_GROUP_ID, NAME, PATH, IS_LIVE) VALUES "
					+ "(3411, 3412, 'b.pdf', '/forms/b.pdf', 'Y'), (3412, 3412, 'a.pdf', '/forms/a.pdf', 'N')",
			"INSERT INTO CMA100.CONTENT_NOTE VALUES (3411, 3411, 'C', 'first', 'jsmith', TIMESTAMP('2020-01-01 10:00:00')), "
					+ "(3412, 3411, 'C', 'second', 'jdoe', TIMESTAMP('2020-01-02 10:00:00'))",
			"INSERT INTO CMA100.LOOKUP VALUES ('H34FormCategory', 'LN', 'Loans', 2), "
					+ "('H34FormCategory', 'EN', 'Enrolment', 1)"};

	@BeforeClass
	public static void insertRows() throws Exception {
		ApplicationStart.deploy();
		for (String row : ROWS) {
			update(row);
		}
	}

	@AfterClass
	public static void deleteRows() throws Exception {
		// Each table's rows are removed by the ids inserted, and the lookup rows by their type
		// name.
		update("DELETE FROM CMA100.CONTENT_GROUP WHERE CONTENT_GROUP_ID BETWEEN 3411 AND 3413");
		update("DELETE FROM CMA100.CONTENT_FILE WHERE CONTENT_FILE_ID IN (3411, 3412)");
		update("DELETE FROM CMA100.CONTENT_NOTE WHERE CONTENT_NOTE_ID IN (3411, 3412)");
		update("DELETE FROM CMA100.LOOKUP WHERE LOOKUP_TYPE_NAME = 'H34FormCategory'");
	}

	/**
	 * Opens a connection for each statement and closes it even when the statement fails; no commit
	 * is issued, so the rows are kept by the connection's auto-commit, the JDBC default.
	 */
	private static void update(String sql) throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/content")).getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}

	@Test
	public void readsTheGroupsAndTheFilesOfAGroup() throws Exception {
		BrowseServiceDelegate browse = BrowseServiceDelegate.getInstance();
		assertEquals("H34Forms", browse.getContentGroupById(3411).getGroupName());
		ContentGroup[] children = browse.findContentGroupsByParentId(3411);
		assertEquals(2, children.length);
		// Children come back by sort order: H34Rollovers (1) before H34Loans (2), against their id
		// order.
		assertEquals("H34Rollovers H34Loans", children[0].getGroupName() + " " + children[1].getGroupName());
		ContentFile[] files = browse.findContentFilesByGroupId(3412);
		assertEquals(2, files.length);
		// a.pdf (id 3412) comes before b.pdf (3411), so the order follows name or path rather than
		// id, and the non-live a.pdf is still returned.
		assertEquals("3412 /forms/a.pdf, 3411 /forms/b.pdf", files[0].getId() + " " + files[0].getPath() + ", "
				+ files[1].getId() + " " + files[1].getPath());
		// 3411 has child groups but no files of its own, so its list does not take in its
		// children's files.
		assertEquals(0, browse.findContentFilesByGroupId(3411).length);
	}

	@Test
	public void readsTheNotesNewestFirstAndTheLookupListInItsOrder() throws Exception {
		BrowseServiceDelegate browse = BrowseServiceDelegate.getInstance();
		// Both notes of content 3411; the one with the later timestamp comes first.
		ContentNote[] notes = browse.findNotesForContent(3411);
		assertEquals(2, notes.length);
		assertEquals("second jdoe, first jsmith", notes[0].getContentNoteText() + " " + notes[0].getLastUpdatedBy()
				+ ", " + notes[1].getContentNoteText() + " " + notes[1].getLastUpdatedBy());
		// The map prints in code order, EN before LN; the sort numbers give that same order, so
		// this check cannot tell the two apart.
		assertEquals("{EN=Enrolment, LN=Loans}", browse.getFormCategory("H34FormCategory").toString());
		// A lookup type with no rows gives an empty map rather than null or an exception.
		assertEquals("{}", browse.getTpaFormType("H34None").toString());
	}

	@Test
	public void refusesANonPositiveContentId() throws Exception {
		try {
			// An id of 0 is refused, and the message names the id in brackets.
			BrowseServiceDelegate.getInstance().findContent(0);
			fail("content was looked up for id 0");
		} catch (RecoverableException expected) {
			assertEquals("Failed to find content for id[0]", expected.getMessage());
		}
	}
}
