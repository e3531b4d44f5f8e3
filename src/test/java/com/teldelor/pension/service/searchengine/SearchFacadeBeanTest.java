/*
 * Deploys the application, seeds contract 85016 with three funds in the customerService database,
 * and drives the search facade through its home with the query "loan". It checks the synopsis, the
 * paging of a category, and the fund results. The class rule restores the container state after
 * the class, and removeRows deletes the seeded rows so that later classes find the fund table as
 * before. Each test normally gets a new facade from facade(); the paging test keeps one facade
 * across its calls, so its category pages follow its own synopsis.
 */
package com.teldelor.pension.service.searchengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.reference.CategoryReference;
import com.teldelor.pension.reference.FundReference;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The search facade as the start deploys it, called through its home. The keyword rules come from
 * searchKeywordRules.xml; the content database holds no search procedure, so the content results
 * are those of the rules alone; the funds come from the view funds procedure over the fund rows of
 * the customerService database (Derby), contract 85016 this class's own.
 */
public class SearchFacadeBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		// The start runs first, so the data source and facade lookups in this class find the
		// deployed names.
		ApplicationStart.deploy();
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			// The series is stored with a trailing space; the fund test expects the reference to
			// carry "S7".
			statement.executeUpdate("INSERT INTO PSW100.CONTRACT (CONTRACTNUMBER, PRODUCT_PRODUCTID, FUND_PACKAGE_SERIES) VALUES (85016, 'GP', 'S7 ')");
			statement.executeUpdate("INSERT INTO PSW100.FUND (INVESTMENTID, FUNDNAME, FUNDTYPE) VALUES "
					+ "('8501601', 'Loan Fund Growth', 'EQ'), ('8501602', 'Loan Fund Income', 'FI'), "
					+ "('8501603', 'Money Market', 'MM')");
			// Each history row names contract 85016, a fund and two dates. The row for 8501602
			// ends on 2021-01-01, so it is the ended fund that the fund test expects to be left
			// out; the other two rows run to 9999-12-31.
			statement.executeUpdate("INSERT INTO PSW100.CONTRACT_FUND_HISTORY VALUES "
					+ "(85016, '8501601', 'MO', 'Y', '2020-01-01', '9999-12-31'), "
					+ "(85016, '8501602', 'MO', 'Y', '2020-01-01', '2021-01-01'), "
					+ "(85016, '8501603', 'MO', 'Y', '2020-01-01', '9999-12-31')");
		} finally {
			// Closing in finally releases the connection even when an insert throws.
			connection.close();
		}
	}

	/** The fund rows go after the class: they have no asset class, which a later class's fund table refuses. */
	@AfterClass
	public static void removeRows() throws Exception {
		Connection connection = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		try {
			Statement statement = connection.createStatement();
			// Rows go in the reverse order of the inserts: the history rows that name the funds
			// and the contract are removed before those funds and that contract.
			statement.executeUpdate("DELETE FROM PSW100.CONTRACT_FUND_HISTORY WHERE CONTRACTNUMBER = 85016");
			statement.executeUpdate("DELETE FROM PSW100.FUND WHERE INVESTMENTID IN ('8501601', '8501602', '8501603')");
			statement.executeUpdate("DELETE FROM PSW100.CONTRACT WHERE CONTRACTNUMBER = 85016");
		} finally {
			connection.close();
		}
	}

	/**
	 * Each call looks the home up by its class name and creates a new facade.
	 */
	private static SearchFacade facade() throws Exception {
		return ((SearchFacadeHome) new InitialContext().lookup(SearchFacadeHome.class.getName()))
				.create();
	}

	/**
	 * Fixes the contract to 12345, so the loan tests differ only by enrollment, category and
	 * requested index.
	 */
	private static SearchParameter loans(boolean enrolled, String category, int requestedIndex) {
		return search("12345", enrolled, category, requestedIndex);
	}

	private static SearchParameter search(String contract, boolean enrolled, String category, int requestedIndex) {
		SearchCriteria criteria = new SearchCriteria();
		criteria.setQuery("loan");
		criteria.setContractNumber(contract);
		criteria.setUserEnrolled(enrolled);
		// A null category asks for the synopsis across all categories. With these arguments the
		// tests expect one result per category in a synopsis and one per page.
		return new SearchParameter(criteria, category, 1, 1, requestedIndex);
	}

	@Test
	public void aSynopsisShowsTheFirstResultsOfEachCategoryAndCountsThemAll() throws Exception {
		SearchResults results = facade().searchResultsByCriteria(loans(false, null, 0));

		// Three is the whole count, while the loans category itself shows only one result and
		// flags that there are more.
		assertEquals(3, results.getNbrResults());
		SearchResultsByCategory loans = (SearchResultsByCategory) results.getSearchResults().get(0);
		assertEquals("Loans and withdrawals", loans.getCategoryPrintName());
		assertEquals(1, loans.getResultsForCategory().size());
		assertTrue(loans.isHasMore());
		SearchResult first = (SearchResult) loans.getResultsForCategory().iterator().next();
		assertEquals("Loans", ((CategoryReference) first.getReference()).getCategory());
	}

	@Test
	public void aCategoryIsPagedAfterTheResultsOfTheSynopsis() throws Exception {
		SearchFacade facade = facade();
		// The synopsis runs first on the same facade before the category is paged. With the user
		// enrolled, the Loans count is four rather than the synopsis's three.
		facade.searchResultsByCriteria(loans(true, null, 0));

		SubsetSearchResultsByCategory page = facade.searchResultsByIntervalForCategory(
				loans(true, "Loans", 0));

		assertEquals(4, page.getNbrResults());
		assertEquals(1, page.getResultsForCategory().size());
		assertFalse(page.isHasPrevious());
		assertTrue(page.isHasNext());

		// Index 2 gives the last page: it has a previous page but no next one.
		page = facade.searchResultsByIntervalForCategory(loans(true, "Loans", 2));

		assertEquals(1, page.getResultsForCategory().size());
		assertTrue(page.isHasPrevious());
		assertFalse(page.isHasNext());
		// The full Loans list is walked past three titles, so the page at index 2 must hold the
		// fourth title.
		Iterator titles = facade.searchResultsByCategory(loans(true, "Loans", 0)).iterator();
		titles.next();
		titles.next();
		titles.next();
		assertEquals(((SearchResult) page.getResultsForCategory().iterator().next()).getTitle(),
				((SearchResult) titles.next()).getTitle());
	}

	@Test
	public void theContractsCurrentFundsWhoseNameHoldsTheQueryComeAsFunds() throws Exception {
		// Of the three seeded funds, 8501603's name lacks "loan" and 8501602's history has ended.
		// That leaves "Loan Fund Growth", whose capital L still matches the lowercase query.
		SearchResults results = facade().searchResultsByCriteria(search("85016", false, null, 0));

		SearchResultsByCategory funds = null;
		for (Object category : results.getSearchResults()) {
			if ("Funds".equals(((SearchResultsByCategory) category).getCategoryPrintName())) {
				funds = (SearchResultsByCategory) category;
			}
		}
		assertEquals(1, funds.getResultsForCategory().size());
		assertFalse("the fund whose contract row has ended is not offered", funds.isHasMore());
		SearchResult fund = (SearchResult) funds.getResultsForCategory().iterator().next();
		assertEquals("Loan Fund Growth", fund.getTitle());
		FundReference reference = (FundReference) fund.getReference();
		assertEquals("8501601", reference.getInvestmentId());
		assertEquals("S7", reference.getFundSeries());
		assertEquals("GP", reference.getProductId());
	}
}
