package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.content.servlet.ClearContentCacheServlet;
import com.teldelor.pension.util.content.taglib.ContentTagsTest.TestPageContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import javax.servlet.jsp.tagext.Tag;

/**
 * A content page, in a JVM of its own as a page of the start runs (the content types, the meta tags
 * and the content SQL are read once per JVM): the browse service deployed as the start deploys it,
 * on the content database of the settings. It prints the content types it read, asks the content
 * cache servlet (web cache of pswcma) to clear the content type of each id given as an argument and
 * prints what the servlet logged, then runs a Quiz tag without its lesson, the Tools, ContentUpdates,
 * ContentListByMetaTag and Topic tags, and prints what each published (a list by its display names) or
 * how it failed, with the deepest cause.
 */
public final class ContentPageRun {

	private ContentPageRun() {
	}

	public static void main(String[] args) throws Exception {
		ApplicationStart.deploy();
		System.out.println("content types: StandAloneTool " + ContentTypeManager.instance().STAND_ALONE_TOOL.getId()
				+ ", Update " + ContentTypeManager.instance().UPDATE.getId());
		ClearContentCacheServlet servlet = new ClearContentCacheServlet();
		servlet.init(proxy(ServletConfig.class, (p, m, a) -> m.getName().equals("getServletContext")
				? proxy(ServletContext.class, (p2, m2, a2) -> {
					if (m2.getName().equals("log")) {
						System.out.println("servlet logged: " + a2[0]);
					}
					return null;
				}) : m.getName().equals("getInitParameter") ? "pswcma" : m.getName().equals("getServletName")
						? "clearContentCache" : null));
		for (String id : args) {
			servlet.doGet(proxy(HttpServletRequest.class, (p, m, a) -> "ContentTypes".equals(a[0]) ? id
					: "ContentSource".equals(a[0]) ? "pswcma" : null), null);
			System.out.println("servlet cleared " + id);
		}

		TestPageContext page = new TestPageContext();
		Quiz quiz = new Quiz();
		quiz.setId("quiz");
		quiz.setLesson("lesson");
		Tools tools = new Tools();
		tools.setManTools("teldelorTools");
		tools.setCnnTools("otherTools");
		ContentUpdates updates = new ContentUpdates();
		updates.setId("updates");
		updates.setIsHomePage(true);
		ContentListByMetaTag byTag = new ContentListByMetaTag();
		byTag.setId("byTag");
		byTag.setMetaTags("topic:tax");
		Topic topic = new Topic();
		topic.setId("topic");
		topic.setContent("article");
		String[] published = {"quiz", "teldelorTools", "updates", "byTag", "topic"};
		Tag[] tags = {quiz, tools, updates, byTag, topic};
		for (int i = 0; i < tags.length; i++) {
			Tag tag = tags[i];
			tag.setPageContext(page);
			String name = tag.getClass().getSimpleName();
			try {
				tag.doEndTag();
				Object value = page.findAttribute(published[i]);
				if (value instanceof List) {
					List<String> names = new ArrayList<String>();
					for (Object each : (List<?>) value) {
						names.add(((ContentDescription) each).getDisplayName());
					}
					value = names;
				}
				System.out.println(name + " published " + value);
			} catch (Throwable failed) {
				Throwable cause = failed;
				while (cause.getCause() != null) {
					cause = cause.getCause();
				}
				System.out.println(name + " failed: " + failed.getClass().getSimpleName() + ", caused by " + cause);
			}
		}
		System.exit(0);
	}

	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(ContentPageRun.class.getClassLoader(), new Class<?>[] {type},
				handler));
	}
}
