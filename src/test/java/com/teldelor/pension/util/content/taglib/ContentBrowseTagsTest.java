package com.teldelor.pension.util.content.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.content.ContentDatabaseFixture;
import com.teldelor.pension.content.bizdelegates.HomeLocator;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceBean;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MoneyQuiz;
import com.teldelor.pension.content.valueobject.PersonalFinanceTopic;
import com.teldelor.pension.content.valueobject.StandAloneTool;
import com.teldelor.pension.content.valueobject.Update;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.content.taglib.ContentTagsTest.TestPageContext;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content tags that browse the content, run as a JSP page runs them, with the browse bean
 * deployed in the simulated container under the reference the content delegate looks up, over the
 * content database of ContentDatabaseFixture.
 */
public class ContentBrowseTagsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/** The columns the browse service reads content descriptions from. */
	private static final String[] DESCRIPTION_COLUMNS = {"id", "key", "parent_id", "parent_key", "content_type",
			"description", "display_name", "link_text", "status", "teaser", "title", "source", "url", "category",
			"name", "page_id", "sort_order"};

	private static final String[] TYPE_COLUMNS = {"id", "name", "class_name", "presentation_template",
			"edit_template", "view_template", "is_child_allowed", "child_edit_template", "is_preview_allowed",
			"clear_entire_cache_if_changed"};

	private static Field typesField;
	private static Object typesBefore;

	private TestPageContext page;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(BrowseServiceHome.class, BrowseService.class,
				BrowseServiceBean.class);
		Context context = new InitialContext();
		context.rebind("java:comp/env/ejb/BrowseServiceHome", context.lookup(BrowseServiceHome.class.getName()));
		context.rebind("java:comp/env/siteMode", "usa");
		bindDatabase();
		// the content types are read from the content database once per JVM: read them again here
		typesField = ContentTypeManager.class.getDeclaredField("INSTANCE");
		typesField.setAccessible(true);
		typesBefore = typesField.get(null);
		typesField.set(null, new ContentTypeManager());
		forgetHomes();
	}

	@AfterClass
	public static void restoreContentTypes() throws Exception {
		typesField.set(null, typesBefore);
		forgetHomes();
	}

	/** The content delegates keep the homes they looked up: they look this one up again. */
	private static void forgetHomes() throws Exception {
		Field homes = HomeLocator.class.getDeclaredField("homeCache");
		homes.setAccessible(true);
		((Map<?, ?>) homes.get(HomeLocator.instance())).clear();
	}

	@Before
	public void newPage() throws Exception {
		bindDatabase();
		page = new TestPageContext();
	}

	private static void bindDatabase() throws Exception {
		ContentDatabaseFixture.bind();
		ContentDatabaseFixture.answer("FROM CMA.category", new String[] {"name", "order", "display_name", "id"},
				new Object[] {"Lifestage", 1, "Lifestage", 1}, new Object[] {"Topic", 2, "Topic", 2},
				new Object[] {"PageId", 3, "PageId", 3});
		ContentDatabaseFixture.answer("FROM CMA.content_type", TYPE_COLUMNS, type(21, Update.class),
				type(22, StandAloneTool.class), type(23, PersonalFinanceTopic.class), type(24, MoneyQuiz.class));
	}

	@Test
	public void homePageUpdatesWithATeaserArePublishedAndADatabaseThatIsDownFailsThePage() throws Exception {
		ContentDatabaseFixture.answer("FROM CMA.content WHERE is_hidden=?", DESCRIPTION_COLUMNS,
				description(5, 21, "Plan limits for next year", null, "New limits"),
				description(6, 21, "Untold update", null, ""));
		ContentUpdates tag = tag(new ContentUpdates());
		tag.setId("updates");
		tag.setIsHomePage(true);
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
		List<?> updates = (List<?>) page.getAttribute("updates", PageContext.REQUEST_SCOPE);
		assertEquals(1, updates.size());
		assertEquals("Plan limits for next year", ((ContentDescription) updates.get(0)).getTitle());

		ContentDatabaseFixture.down(true);
		try {
			tag.doEndTag();
			fail("updates without the content database");
		} catch (JspException expected) {
		}
	}

	@Test
	public void toolsAreSplitIntoTeldelorToolsAndTheOthers() throws Exception {
		ContentDatabaseFixture.answer("FROM CMA.content WHERE content_type=?", DESCRIPTION_COLUMNS,
				description(1, 22, "Savings calculator", "Teldelor", null),
				description(2, 22, "Market news", "CNN", null), description(3, 22, "Glossary", null, null));
		Tools tag = tag(new Tools());
		tag.setManTools("teldelorTools");
		tag.setCnnTools("otherTools");
		tag.doEndTag();
		assertEquals(Arrays.asList("Savings calculator"),
				titles(page.getAttribute("teldelorTools", PageContext.REQUEST_SCOPE)));
		assertEquals(Arrays.asList("Market news", "Glossary"),
				titles(page.getAttribute("otherTools", PageContext.PAGE_SCOPE)));
	}

	@Test
	public void quizIsTheFirstQuizOfTheLessonAndNothingWithoutALesson() throws Exception {
		ContentDatabaseFixture.answer("FROM CMA.content WHERE parent_id=?", DESCRIPTION_COLUMNS,
				description(31, 24, "Quiz one", null, null), description(32, 24, "Quiz two", null, null));
		Quiz tag = tag(new Quiz());
		tag.setId("quiz");
		tag.setLesson("lesson");
		tag.doEndTag();
		assertNull(page.getAttribute("quiz", PageContext.PAGE_SCOPE));
		assertTrue(ContentDatabaseFixture.statements().isEmpty());

		page.setAttribute("lesson", proxy(Content.class, 30), PageContext.REQUEST_SCOPE);
		tag.doEndTag();
		assertEquals("Quiz one", ((ContentDescription) page.getAttribute("quiz", PageContext.PAGE_SCOPE)).getTitle());
		assertEquals(30, ContentDatabaseFixture.bound().get(0));
	}

	@Test
	public void contentListByMetaTagNeedsATagAndPublishesAnEmptyListWhenTheSearchFails() throws Exception {
		ContentListByMetaTag tag = tag(new ContentListByMetaTag());
		tag.setId("list");
		tag.setType("StandAloneTool");
		tag.doEndTag();
		assertNull(page.getAttribute("list", PageContext.REQUEST_SCOPE));

		// pairs without a value name no tag, and the browse service refuses a search without tags
		tag.setMetaTags("topic,lifestage:");
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
		assertEquals(Arrays.asList(), page.getAttribute("list", PageContext.REQUEST_SCOPE));
		assertNull(page.getAttribute("list", PageContext.PAGE_SCOPE));
	}

	@Test
	public void topicOfThePageIsKeptAndNoTopicIsSetWhenTheContentHasNone() throws Exception {
		// no topic in the content database and none on the page
		Topic tag = tag(new Topic());
		tag.setId("topic");
		tag.setContent("article");
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
		assertNull(page.getAttribute("topic", PageContext.PAGE_SCOPE));
		assertNull(page.getAttribute("anyTopic", PageContext.PAGE_SCOPE));

		// a topic already found is kept; a tag id that names no meta tag gives no meta tag string
		PersonalFinanceTopic topic = proxy(PersonalFinanceTopic.class, -1);
		page.setAttribute("topic", topic, PageContext.REQUEST_SCOPE);
		tag.doEndTag();
		assertSame(topic, page.getAttribute("topic", PageContext.REQUEST_SCOPE));
		assertEquals("", page.getAttribute("topic_metatag", PageContext.PAGE_SCOPE));
		assertEquals(Boolean.FALSE, page.getAttribute("anyTopic", PageContext.PAGE_SCOPE));
	}

	private <T extends Tag> T tag(T tag) {
		tag.setPageContext(page);
		return tag;
	}

	private static Object[] type(int id, Class<?> valueObject) {
		return new Object[] {id, valueObject.getSimpleName(), valueObject.getName(), null, null, null, "N", null, "N", "N"};
	}

	private static Object[] description(int id, int type, String title, String source, String teaser) {
		return new Object[] {id, id * 10, 0, 0, type, null, title, null, null, teaser, title, source, null, null,
				null, null, id};
	}

	private static List<String> titles(Object descriptions) {
		List<String> titles = new java.util.ArrayList<String>();
		for (Object each : (List<?>) descriptions) {
			titles.add(((ContentDescription) each).getTitle());
		}
		return titles;
	}

	/** Content whose int getters (its id, its tag id) answer the number given. */
	private static <T> T proxy(Class<T> type, final int number) {
		return type.cast(Proxy.newProxyInstance(ContentBrowseTagsTest.class.getClassLoader(), new Class[] {type},
				(p, m, a) -> m.getReturnType() == int.class ? number
						: m.getName().equals("equals") ? p == a[0] : m.getReturnType() == boolean.class ? false : null));
	}
}
