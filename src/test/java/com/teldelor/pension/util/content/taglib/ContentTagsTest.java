/*
 * Runs the content tags as a JSP page would, against TestPageContext: four hash-map scopes plus a
 * TestBodyContent that collects everything written. Every test gets a fresh page, and binds each
 * tag to it through tag() before setting the tag's attributes and calling doEndTag or doStartTag.
 * Input beans are real ContentDescription and ContentFile objects, or interface proxies that
 * answer a single getter. The container is the mock environment with no browse service deployed,
 * so tags that need that service are expected to fail. Assertions read the published attribute
 * from a named scope, or the text the page collected.
 */
package com.teldelor.pension.util.content.taglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.HowToSubject;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.content.valueobject.NewsletterArticle;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;
import com.teldelor.pension.util.content.taglib.util.TagUtils;

import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.naming.InitialContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The content tags, run as a JSP page runs them, on a page context double.
 */
public class ContentTagsTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Replaced before each test; tag() binds to whatever this field holds at the moment of the
	 * call, so a test that swaps pages must create its tags afterwards.
	 */
	private TestPageContext page;

	@BeforeClass
	public static void initializeContainer() throws Exception {
		// the browse service is not deployed: it loads the meta tags from the content database
		MockContainerEnvironment.initialize();
		// rebind overwrites any siteMode the mock environment may already have bound under this
		// name, so every test sees usa.
		new InitialContext().rebind("java:comp/env/siteMode", "usa");
	}

	@Before
	public void newPage() {
		page = new TestPageContext();
	}

	@Test
	public void contentBeanKeepsTheBeanAlreadyInRequestScopeAndSkipsWithoutKeyOrName() throws Exception {
		Content bean = proxy(Content.class);
		page.setAttribute("home", bean, PageContext.REQUEST_SCOPE);
		ContentBean tag = tag(new ContentBean());
		tag.setId("home");
		// With only an id and no content id or key, the tag stops at SKIP_BODY without looking
		// anything up.
		assertEquals(Tag.SKIP_BODY, tag.doEndTag());
		tag.setContentId(12);
		// Once a content id is set the tag completes with EVAL_PAGE, yet the bean already in
		// request scope is left in place, not replaced by a fetched one.
		assertEquals(Tag.EVAL_PAGE, tag.doEndTag());
		assertSame(bean, page.getAttribute("home", PageContext.REQUEST_SCOPE));
	}

	@Test
	public void browseTagsFailThePageWhenTheBrowseServiceIsNotThere() throws Exception {
		// A description with id 4 and key 40 serves as the parent bean that ContentBeanChildren
		// reads.
		page.setAttribute("guide", description(4, 40, 0, null), PageContext.REQUEST_SCOPE);
		page.setAttribute("page", proxy(LayoutPage.class, "getPageId", "home"), PageContext.REQUEST_SCOPE);
		ContentBeanChildren children = tag(new ContentBeanChildren());
		children.setId("guide");
		ContentByTypeTag byType = tag(new ContentByTypeTag());
		NewsletterArticleList articles = tag(new NewsletterArticleList());
		ImageSetTag sets = tag(new ImageSetTag());
		sets.setLayoutPageName("page");
		// fail throws AssertionError, which is not a JspException, so a tag that succeeds escapes
		// the catch and fails the test.
		for (Tag each : new Tag[] {children, byType, articles, sets}) {
			try {
				each.doEndTag();
				fail(each.getClass().getSimpleName() + " did without the service");
			} catch (JspException expected) {
			}
		}

		// a content list is empty instead
		ContentList list = tag(new ContentList());
		list.setId("all");
		list.doEndTag();
		// The list tag publishes an empty list in request scope instead of throwing like the four
		// tags above.
		assertEquals(Arrays.asList(), page.getAttribute("all", PageContext.REQUEST_SCOPE));
	}

	@Test
	public void imageRotatorShowsTheImageSetOfTheImageCounter() throws Exception {
		// the session's image counter picks the set: 3 of two sets is the second
		page.setAttribute("sets", Arrays.asList(proxy(ImageSet.class, "getTop", file("/a.gif", "A")),
				proxy(ImageSet.class, "getTop", file("/b.gif", "B"))), PageContext.REQUEST_SCOPE);
		page.setAttribute(ImageRotatorTag.IMAGE_COUNTER, 3, PageContext.SESSION_SCOPE);
		ImageRotatorTag rotator = tag(new ImageRotatorTag());
		rotator.setImageSetListName("sets");
		rotator.setPosition(ImageRotatorTag.POSITION_TOP);
		rotator.doEndTag();
		// A list name found in no scope makes the tag write the default path, with an empty alt.
		rotator.setImageSetListName("none");
		rotator.setPath("/default.gif");
		rotator.doEndTag();
		// Both writes land in the same page writer, back to back with no separator.
		assertEquals("<img src='/b.gif' border='0' alt='B' /><img src='/default.gif' border='0' alt='' />",
				page.out.getString());
	}

	@Test
	public void imageTagsWriteTheImgElementOfAContentFile() throws Exception {
		ContentFileImageTag fileImage = tag(new ContentFileImageTag());
		fileImage.setContentfile(file("/a.gif", null));
		// Height is given as a string on this tag, while Image below takes an int width.
		fileImage.setHeight("20");
		fileImage.doEndTag();

		ContentDescription bean = description(1, 1, 0, null);
		bean.setImageSmall(file("/small.gif", null));
		page.setAttribute("bean", bean, PageContext.REQUEST_SCOPE);
		Image image = tag(new Image());
		image.setId("bean");
		image.setContentfile("imageSmall");
		image.setWidth(10);
		image.doEndTag();
		// A property the bean lacks writes nothing; only two img elements appear in the text.
		image.setContentfile("noSuchProperty");
		image.doEndTag();
		// A null alt text yields no alt attribute at all, and the two tags quote src differently.
		assertEquals("<img src=\"/a.gif\" height='20' border='0'>\n<img src='/small.gif' width='10' border='0'>\n",
				page.out.getString());
	}

	@Test
	public void contentPageHowToLinksPublishesTheSubjectsOfTheLayoutPageInOrder() throws Exception {
		// The subjects come in order 2 then 1; the tag has to sort them by getOrderNumber to get
		// first, second.
		HowToSubject second = proxy(HowToSubject.class, "getOrderNumber", 2);
		HowToSubject first = proxy(HowToSubject.class, "getOrderNumber", 1);
		page.setAttribute("layout", proxy(LayoutPage.class, "getHowToSubject", new Content[] {second, first}),
				PageContext.REQUEST_SCOPE);
		ContentPageHowToLinks tag = tag(new ContentPageHowToLinks());
		tag.setId("links");
		tag.setLayoutBeanName("layout");
		tag.doEndTag();
		assertEquals(Arrays.asList(first, second), page.getAttribute("links", PageContext.REQUEST_SCOPE));
	}

	@Test
	public void contentParamHandsItsBodyToTheEnclosingTagForSubstitution() throws Exception {
		ContentParamBasedTag enclosing = tag(new ContentParamBasedTag());
		// The enclosing tag asks for a buffered body, which is where the nested params hand their
		// text.
		assertEquals(ContentParamBasedTag.EVAL_BODY_BUFFERED, enclosing.doStartTag());
		for (String body : new String[] {"Jane", "Smith"}) {
			ContentParam param = tag(new ContentParam());
			param.setParent(enclosing);
			param.doStartTag();
			TestBodyContent content = new TestBodyContent();
			content.print(body);
			param.setBodyContent(content);
			// Each param passes its body to the parent set at 585, which appends it as the next
			// index: Jane becomes {0}, Smith {1}.
			assertEquals(Tag.SKIP_BODY, param.doAfterBody());
		}
		// Only two params arrived, so {2} stays as written.
		assertEquals("Dear Jane Smith, {2}", enclosing.substituteParams("Dear {0} {1}, {2}"));

		try {
			// No parent is set, so doStartTag finds no enclosing content tag and throws.
			tag(new ContentParam()).doStartTag();
			fail("a param outside a content tag");
		} catch (JspTagException expected) {
			assertEquals("nesting error", expected.getMessage());
		}
	}

	@Test
	public void aContentTagUsedAgainSubstitutesOnlyTheParamsOfItsOwnUse() throws Exception {
		ContentParamBasedTag enclosing = tag(new ContentParamBasedTag());
		enclosing.doStartTag();
		enclosing.addParam("Jane");
		// the container reuses the tag for a use without params
		enclosing.doStartTag();
		assertEquals("Dear {0}", enclosing.substituteParams("Dear {0}"));
	}

	@Test
	public void contentUpdatesByGroupKeepsTheUpdatesOfTheGroup() throws Exception {
		// Parent 7 matches the group id; the other update's parent 8 does not, so only this one is
		// kept, in page scope.
		ContentDescription inGroup = description(1, 11, 7, null);
		page.setAttribute("updates", Arrays.asList(description(2, 12, 8, null), inGroup),
				PageContext.REQUEST_SCOPE);
		ContentUpdatesByGroup tag = tag(new ContentUpdatesByGroup());
		tag.setId("group");
		tag.setCollection("updates");
		tag.setGroupId(7);
		tag.doEndTag();
		assertEquals(Arrays.asList(inGroup), page.getAttribute("group", PageContext.PAGE_SCOPE));
	}

	@Test
	public void currentIssueIsTheIssueWhoseStatusIsCurrent() throws Exception {
		ContentDescription current = description(2, 12, 0, "CURRENT");
		// Only the description whose status is CURRENT is chosen; the check is assertSame, so the
		// very instance must be published.
		page.setAttribute("issues", Arrays.asList(description(1, 11, 0, "archived"), current),
				PageContext.REQUEST_SCOPE);
		CurrentIssue tag = tag(new CurrentIssue());
		tag.setId("issue");
		tag.setCollection("issues");
		tag.doEndTag();
		assertSame(current, page.getAttribute("issue", PageContext.PAGE_SCOPE));
	}

	@Test
	public void newsletterOrderListsTheArticlesIssueByIssue() throws Exception {
		// Articles with parent 1 (a1, a3) belong to the issue with key 1, and a2 (parent 2) to the
		// issue with key 2.
		ContentDescription a1 = description(1, 101, 1, null);
		ContentDescription a2 = description(2, 102, 2, null);
		ContentDescription a3 = description(3, 103, 1, null);
		// Issues come key 2 first, then key 1, and their ids 20 and 10 match no article's parent,
		// so pairing works by key. Walking the issues in order yields a2, then a1 and a3 in list
		// order.
		page.setAttribute("issues", Arrays.asList(description(20, 2, 0, null), description(10, 1, 0, null)),
				PageContext.REQUEST_SCOPE);
		page.setAttribute("articles", Arrays.asList(a1, a2, a3), PageContext.REQUEST_SCOPE);
		NewsletterOrder tag = tag(new NewsletterOrder());
		tag.setId("ordered");
		tag.setIssues("issues");
		tag.setArticles("articles");
		tag.doEndTag();
		assertEquals(Arrays.asList(a2, a1, a3), page.getAttribute("ordered", PageContext.REQUEST_SCOPE));
	}

	@Test
	public void nextAndPreviousContentBeanAreTheNeighboursOfTheCurrentContent() throws Exception {
		ContentDescription first = description(1, 11, 0, null);
		ContentDescription last = description(3, 13, 0, null);
		page.setAttribute("lessons", Arrays.asList(first, description(2, 12, 0, null), last),
				PageContext.REQUEST_SCOPE);
		// The neighbours are found by comparing getId: id 2 sits between id 1 (previous) and id 3
		// (next).
		page.setAttribute("current", proxy(Content.class, "getId", 2), PageContext.REQUEST_SCOPE);
		NextContentBean next = tag(new NextContentBean());
		PreviousContentBean previous = tag(new PreviousContentBean());
		next.setCollection("lessons");
		previous.setCollection("lessons");
		next.setCurrent("current");
		previous.setCurrent("current");
		next.setLightWeight("next");
		previous.setLightWeight("previous");
		next.doEndTag();
		previous.doEndTag();
		assertSame(last, page.getAttribute("next", PageContext.PAGE_SCOPE));
		assertSame(first, page.getAttribute("previous", PageContext.PAGE_SCOPE));

		// the last content has no next one
		page.setAttribute("current", proxy(Content.class, "getId", 3), PageContext.REQUEST_SCOPE);
		// A fresh attribute name keeps the earlier next result from satisfying assertNull.
		next.setLightWeight("afterLast");
		next.doEndTag();
		assertNull(page.getAttribute("afterLast", PageContext.PAGE_SCOPE));
	}

	@Test
	public void newsletterSectionAndLessonArticleUseTheBeanAlreadyFound() throws Exception {
		Content section = proxy(Content.class);
		NewsletterArticle article = proxy(NewsletterArticle.class, "getNewsletterSection", section);
		page.setAttribute("article", article, PageContext.REQUEST_SCOPE);
		Newsletter newsletter = tag(new Newsletter());
		newsletter.setId("article");
		newsletter.setSection("section");
		newsletter.doEndTag();
		// The article already in request scope is republished in page scope, and its
		// getNewsletterSection result is published under the section name.
		assertSame(article, page.getAttribute("article", PageContext.PAGE_SCOPE));
		assertSame(section, page.getAttribute("section", PageContext.PAGE_SCOPE));

		page = new TestPageContext();
		page.setAttribute("section", section, PageContext.REQUEST_SCOPE);
		// Bound to the new page, since the field was reassigned at 692.
		Section sectionTag = tag(new Section());
		sectionTag.setId("section");
		sectionTag.doEndTag();
		assertSame(section, page.getAttribute("section", PageContext.PAGE_SCOPE));

		LessonArticle lesson = tag(new LessonArticle());
		lesson.setId("section");
		lesson.setContentId(5);
		lesson.doEndTag();
		// LessonArticle keeps the request-scope bean even though content id 5 is set.
		assertSame(section, page.getAttribute("section", PageContext.REQUEST_SCOPE));
	}

	@Test
	public void topicsLpfIsEmptyForContentWithoutMetaTags() throws Exception {
		page.setAttribute("article", proxy(Content.class), PageContext.REQUEST_SCOPE);
		TopicsLPF tag = tag(new TopicsLPF());
		tag.setId("topics");
		tag.setBeanName("article");
		tag.doEndTag();
		// The proxy's meta-tag getters return null, and the tag publishes an empty string, not
		// null.
		assertEquals("", page.getAttribute("topics", PageContext.PAGE_SCOPE));
	}

	@Test
	public void tagUtilsLooksInAllScopesOrInTheNamedOne() throws Exception {
		page.setAttribute("bean", "in session", PageContext.SESSION_SCOPE);
		page.setAttribute("bean", "in request", PageContext.REQUEST_SCOPE);
		// With no scope named, lookup searches page, request, session, application in turn, so
		// request shadows session.
		assertEquals("in request", TagUtils.getInstance().lookup(page, "bean", null));
		// The scope name matches regardless of case: Session selects session scope.
		assertEquals("in session", TagUtils.getInstance().lookup(page, "bean", "Session"));
		// A known scope that lacks the name gives null, whereas an unknown scope name throws.
		assertNull(TagUtils.getInstance().lookup(page, "bean", "application"));
		try {
			TagUtils.getInstance().lookup(page, "bean", "global");
			fail("an unknown scope");
		} catch (JspException expected) {
		}
	}

	private <T extends Tag> T tag(T tag) {
		tag.setPageContext(page);
		return tag;
	}

	/**
	 * The parent is stored as both parent id and parent key, so these tests cannot tell which of
	 * the two a tag compares.
	 */
	private static ContentDescription description(int id, int key, int parent, String status) {
		ContentDescription description = new ContentDescription();
		description.setId(id);
		description.setKey(key);
		description.setParentId(parent);
		description.setParentKey(parent);
		description.setStatus(status);
		return description;
	}

	private static ContentFile file(String path, String altText) {
		ContentFile file = new ContentFile();
		file.setPath(path);
		file.setAltText(altText);
		return file;
	}

	/** A bean of the interface whose getter answers the value given, and the others nothing. */
	private static <T> T proxy(Class<T> type, Object... getterAndValue) {
		// Expects a getter name followed by its value; with no arguments the proxy answers no
		// getter.
		return proxy(type, (p, m, args) -> {
			if (getterAndValue.length > 0 && m.getName().equals(getterAndValue[0])) {
				return getterAndValue[1];
			} else if (m.getName().equals("equals")) {
				// Identity equality, so lists of proxies compare element by element in
				// assertEquals as the very same objects.
				return p == args[0];
			}
			// Zero and false keep int and boolean getters from unboxing null; every other method,
			// hashCode aside, returns null.
			return m.getReturnType() == int.class ? 0 : m.getReturnType() == boolean.class ? false : null;
		});
	}

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(ContentTagsTest.class.getClassLoader(), new Class[] {type}, handler));
	}

	/** The page context of one page: the four scopes, and the text written. */
	static class TestPageContext extends PageContext {
		/**
		 * Indexed by scope constant minus one: PAGE_SCOPE 1 through APPLICATION_SCOPE 4 map to
		 * indices 0 through 3.
		 */
		private final List<Map<String, Object>> scopes = Arrays.asList(new HashMap<String, Object>(),
				new HashMap<String, Object>(), new HashMap<String, Object>(), new HashMap<String, Object>());
		final TestBodyContent out = new TestBodyContent();
		public void setAttribute(String name, Object value) { setAttribute(name, value, PAGE_SCOPE); }
		public void setAttribute(String name, Object value, int scope) { scopes.get(scope - 1).put(name, value); }
		public Object getAttribute(String name) { return getAttribute(name, PAGE_SCOPE); }
		public Object getAttribute(String name, int scope) { return scopes.get(scope - 1).get(name); }
		/**
		 * Takes the first scope, searching page to application, that holds the name, even when the
		 * value stored there is null.
		 */
		public Object findAttribute(String name) { int scope = getAttributesScope(name); return scope == 0 ? null : getAttribute(name, scope); }
		/**
		 * Without a scope, the name is removed from all four maps.
		 */
		public void removeAttribute(String name) { for (Map<String, Object> scope : scopes) scope.remove(name); }
		public void removeAttribute(String name, int scope) { scopes.get(scope - 1).remove(name); }
		public int getAttributesScope(String name) { for (int i = 0; i < 4; i++) if (scopes.get(i).containsKey(name)) return i + 1; return 0; }
		public Enumeration<String> getAttributeNamesInScope(int scope) { return Collections.enumeration(scopes.get(scope - 1).keySet()); }
		public JspWriter getOut() { return out; }
		/**
		 * A fresh proxy on each call, so its getters answer null, 0 or false and carry no state.
		 */
		public ServletRequest getRequest() { return proxy(HttpServletRequest.class); }
		public void initialize(Servlet s, ServletRequest q, ServletResponse r, String e, boolean n, int b, boolean f) { }
		public void release() { }
		/**
		 * Session-scope attributes live only in the map; no HttpSession object backs them.
		 */
		public HttpSession getSession() { return null; }
		public Object getPage() { return null; }
		public ServletResponse getResponse() { return null; }
		public Exception getException() { return null; }
		public ServletConfig getServletConfig() { return null; }
		public ServletContext getServletContext() { return null; }
		/**
		 * Page navigation is outside what these tests run, so any attempt stops the test with an
		 * exception.
		 */
		public void forward(String path) { throw new UnsupportedOperationException(); }
		public void include(String path) { throw new UnsupportedOperationException(); }
		public void include(String path, boolean flush) { throw new UnsupportedOperationException(); }
		public void handlePageException(Exception e) { throw new UnsupportedOperationException(e); }
		public void handlePageException(Throwable t) { throw new UnsupportedOperationException(t); }
		public ExpressionEvaluator getExpressionEvaluator() { return null; }
		public VariableResolver getVariableResolver() { return null; }
		public ELContext getELContext() { return null; }
	}

	/** Collects what is written, as the page's writer or a tag's body. */
	static class TestBodyContent extends BodyContent {
		private final StringBuilder text = new StringBuilder();
		/**
		 * No enclosing writer; writeOut and getString hand the text on instead.
		 */
		TestBodyContent() { super(null); }
		/**
		 * Writer's string writes funnel into this method, so they land in the builder too.
		 */
		public void write(char[] c, int off, int len) { text.append(c, off, len); }
		public void newLine() { text.append('\n'); }
		public void print(boolean b) { text.append(b); }
		public void print(char c) { text.append(c); }
		public void print(int i) { text.append(i); }
		public void print(long l) { text.append(l); }
		public void print(float f) { text.append(f); }
		public void print(double d) { text.append(d); }
		public void print(char[] s) { text.append(s); }
		public void print(String s) { text.append(s); }
		public void print(Object o) { text.append(o); }
		public void println() { newLine(); }
		public void println(boolean b) { print(b); newLine(); }
		public void println(char c) { print(c); newLine(); }
		public void println(int i) { print(i); newLine(); }
		public void println(long l) { print(l); newLine(); }
		public void println(float f) { print(f); newLine(); }
		public void println(double d) { print(d); newLine(); }
		public void println(char[] s) { print(s); newLine(); }
		public void println(String s) { print(s); newLine(); }
		public void println(Object o) { print(o); newLine(); }
		/**
		 * Both clearing methods drop everything collected so far.
		 */
		public void clear() { text.setLength(0); }
		public void clearBuffer() { text.setLength(0); }
		public void close() { }
		/**
		 * Reports no remaining buffer space, since the builder grows without limit.
		 */
		public int getRemaining() { return 0; }
		public Reader getReader() { return new StringReader(getString()); }
		public String getString() { return text.toString(); }
		public void writeOut(Writer writer) throws java.io.IOException { writer.write(getString()); }
	}
}
