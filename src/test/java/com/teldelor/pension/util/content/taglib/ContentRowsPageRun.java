package com.teldelor.pension.util.content.taglib;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.view.MutableLayoutPage;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.content.taglib.ContentTagsTest.TestPageContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * A content page that browses the content, in a JVM of its own as a page of the start runs (the
 * content types, the meta tags and the content SQL are read once per JVM), with the browse service
 * deployed as the start deploys it, on the content rows that ContentBrowsingTagsTest writes (ids of
 * 886xx): each tag runs on one page context in the order a page would run them, and what it
 * published (the ids and titles, names or display names of the content, in its order) or how it failed is printed, a line
 * each.
 */
public final class ContentRowsPageRun {

	private ContentRowsPageRun() {
	}

	public static void main(String[] args) throws Exception {
		ApplicationStart.deploy();
		TestPageContext page = new TestPageContext();

		ContentBean lesson = new ContentBean();
		lesson.setId("lesson");
		lesson.setContentId(88621);
		lesson.setType(ContentTypeManager.instance().MONEY_LESSON);
		run(page, lesson, "lesson");
		ContentBeanChildren children = new ContentBeanChildren();
		children.setId("lesson");
		children.setCollection("lessonParts");
		run(page, children, "lessonParts");
		Quiz quiz = new Quiz();
		quiz.setId("quiz");
		quiz.setLesson("lesson");
		run(page, quiz, "quiz");
		ContentByTypeTag updatesByType = new ContentByTypeTag();
		updatesByType.setId("allUpdates");
		updatesByType.setType(ContentTypeManager.instance().UPDATE);
		run(page, updatesByType, "allUpdates");
		Tools tools = new Tools();
		tools.setManTools("teldelorTools");
		tools.setCnnTools("otherTools");
		run(page, tools, "teldelorTools");
		System.out.println("otherTools: " + show(page.findAttribute("otherTools")));
		ContentUpdates updates = new ContentUpdates();
		updates.setId("updates");
		updates.setIsHomePage(true);
		run(page, updates, "updates");
		ContentListByMetaTag byTag = new ContentListByMetaTag();
		byTag.setId("byTag");
		byTag.setMetaTags("Topic:tax,Topic:saving");
		byTag.setType(ContentTypeManager.instance().PERSONAL_FINANCE_TOPIC);
		run(page, byTag, "byTag");
		ContentList list = new ContentList();
		list.setId("list");
		list.setType(ContentTypeManager.instance().STAND_ALONE_TOOL);
		run(page, list, "list");
		ContentList ranked = new ContentList();
		ranked.setId("ranked");
		ranked.setOptionalMetaTags("Topic:tax");
		ranked.setType(ContentTypeManager.instance().PERSONAL_FINANCE_TOPIC);
		run(page, ranked, "ranked");
		Topic topic = new Topic();
		topic.setId("topic");
		topic.setContent("lesson");
		topic.setMode("lesson");
		run(page, topic, "topic");
		System.out.println("topic's meta tags: " + page.findAttribute("topic_metatag"));
		TopicsLPF lessonTopics = new TopicsLPF();
		lessonTopics.setId("lessonTopics");
		lessonTopics.setBeanName("lesson");
		run(page, lessonTopics, "lessonTopics");
		Newsletter article = new Newsletter();
		article.setId("article");
		article.setContentId(88641);
		run(page, article, "article");
		MutableLayoutPage home = new MutableLayoutPage();
		home.setPageId("H8HOME");
		page.setAttribute("layout", home, PageContext.REQUEST_SCOPE);
		ImageSetTag imageSets = new ImageSetTag();
		imageSets.setLayoutPageName("layout");
		imageSets.setImageSetListName("headerImages");
		run(page, imageSets, "headerImages");
		ContentByTypeTag toolsByName = new ContentByTypeTag();
		toolsByName.setId("toolsByName");
		toolsByName.setType("StandAloneTool");
		run(page, toolsByName, "toolsByName");
		System.exit(0);
	}

	private static void run(PageContext page, Tag tag, String published) {
		tag.setPageContext(page);
		String name = tag.getClass().getSimpleName();
		try {
			tag.doEndTag();
			System.out.println(name + " " + published + ": " + show(page.findAttribute(published)));
		} catch (Throwable failed) {
			Throwable cause = failed;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			System.out.println(name + " failed: " + failed + ", caused by " + cause);
		}
	}

	/** The content's ids and titles: "id title" each, in their order. */
	private static String show(Object published) {
		if (published instanceof Collection) {
			List<String> shown = new ArrayList<String>();
			for (Object each : (Collection<?>) published) {
				shown.add(show(each));
			}
			return shown.toString();
		}
		if (published instanceof ImageSet) {
			ImageSet set = (ImageSet) published;
			return "set " + set.getOrder() + " of " + set.getContentId();
		}
		if (published instanceof ContentDescription) {
			ContentDescription description = (ContentDescription) published;
			return description.getId() + " " + description.getTitle();
		}
		if (published instanceof Content) {
			Content content = (Content) published;
			Object title = content.getDisplayName();
			for (String getter : new String[] {"getName", "getTitle"}) {
				try {
					Object value = content.getClass().getMethod(getter).invoke(content);
					title = value == null ? title : value;
				} catch (ReflectiveOperationException none) {
				}
			}
			return content.getId() + " " + title;
		}
		return String.valueOf(published);
	}
}
