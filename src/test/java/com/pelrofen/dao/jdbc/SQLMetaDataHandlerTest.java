package com.pelrofen.dao.jdbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.service.ContainerState;

import java.sql.Connection;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The meta data handler (read by the dependent class generator) gives the columns of the tables
 * that match a schema and table name pattern, each primary key column marked with its position in
 * the key.
 */
public class SQLMetaDataHandlerTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String DATA_SOURCE = "jdbc/customerService";

	@BeforeClass
	public static void createTable() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(DATA_SOURCE)).getConnection();
		try {
			// The key columns' names sort the other way round from their columns' positions.
			connection.createStatement().executeUpdate("CREATE TABLE DEPGEN.ORDER_LINE (ORDER_NO INTEGER NOT NULL,"
					+ " LINE_NO INTEGER NOT NULL, AMOUNT DECIMAL(11,2), PRIMARY KEY (ORDER_NO, LINE_NO))");
		} finally {
			connection.close();
		}
	}

	@AfterClass
	public static void dropTable() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup(DATA_SOURCE)).getConnection();
		try {
			connection.createStatement().executeUpdate("DROP TABLE DEPGEN.ORDER_LINE");
		} finally {
			connection.close();
		}
	}

	private static void assertKeyColumns(TableMetaData[] tables) {
		assertEquals(1, tables.length);
		assertEquals("DEPGEN.ORDER_LINE", tables[0].getName());
		List columns = tables[0].getColumns();
		ColumnMetaData orderNo = (ColumnMetaData) columns.get(0);
		ColumnMetaData lineNo = (ColumnMetaData) columns.get(1);
		ColumnMetaData amount = (ColumnMetaData) columns.get(2);
		assertEquals("ORDER_NO", orderNo.getName());
		assertTrue(orderNo.isPrimaryKey());
		assertEquals(1, orderNo.getPrimaryKeyOrdinal());
		assertEquals("LINE_NO", lineNo.getName());
		assertTrue(lineNo.isPrimaryKey());
		assertEquals(2, lineNo.getPrimaryKeyOrdinal());
		assertFalse(amount.isPrimaryKey());
	}

	@Test
	public void everyColumnOfACompositeKeyIsMarkedWithItsPositionInTheKey() throws Exception {
		assertKeyColumns(new SQLMetaDataHandler(DATA_SOURCE).getMetaData("depgen", "order_line"));
	}

	@Test
	public void aTableNamePatternFindsTheKeysOfTheTablesItMatches() throws Exception {
		assertKeyColumns(new SQLMetaDataHandler(DATA_SOURCE).getMetaData("DEPGEN", "ORDER%"));
	}
}
