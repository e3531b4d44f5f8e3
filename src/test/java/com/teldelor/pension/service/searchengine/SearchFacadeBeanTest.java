package com.teldelor.pension.service.searchengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.reference.CategoryReference;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.Iterator;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The search facade, deployed in the simulated container and called through its home. The
 * keyword rules come from the searchKeywordRules.xml of the tests; the content and view funds
 * databases are down, so the results are those of the rules alone.
 */
public class SearchFacadeBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(SearchFacadeHome.class, SearchFacade.class,
				SearchFacadeBean.class);
		ContentDatabaseFixture.bind();
		ContentDatabaseFixture.down(true);
		Context context = new InitialContext();
		// jdbc/customerService is the view funds database
		context.rebind("jdbc/customerService", context.lookup("jdbc/content"));
		ContainerState.forgetCaches();
	}

	private static SearchFacade facade() throws Exception {
		return ((SearchFacadeHome) new InitialContext().lookup(SearchFacadeHome.class.getName()))
				.create();
	}

	private static SearchParameter loans(boolean enrolled, String category, int requestedIndex) {
		SearchCriteria criteria = new SearchCriteria();
		criteria.setQuery("loan");
		criteria.setContractNumber("12345");
		criteria.setUserEnrolled(enrolled);
		return new SearchParameter(criteria, category, 1, 1, requestedIndex);
	}

	@Test
	public void aSynopsisShowsTheFirstResultsOfEachCategoryAndCountsThemAll() throws Exception {
		SearchResults results = facade().searchResultsByCriteria(loans(false, null, 0));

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
		facade.searchResultsByCriteria(loans(true, null, 0));

		SubsetSearchResultsByCategory page = facade.searchResultsByIntervalForCategory(
				loans(true, "Loans", 0));

		assertEquals(4, page.getNbrResults());
		assertEquals(1, page.getResultsForCategory().size());
		assertFalse(page.isHasPrevious());
		assertTrue(page.isHasNext());

		page = facade.searchResultsByIntervalForCategory(loans(true, "Loans", 2));

		assertEquals(1, page.getResultsForCategory().size());
		assertTrue(page.isHasPrevious());
		assertFalse(page.isHasNext());
		Iterator titles = facade.searchResultsByCategory(loans(true, "Loans", 0)).iterator();
		titles.next();
		titles.next();
		titles.next();
		assertEquals(((SearchResult) page.getResultsForCategory().iterator().next()).getTitle(),
				((SearchResult) titles.next()).getTitle());
	}
}
