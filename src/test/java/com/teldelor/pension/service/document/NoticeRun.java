package com.teldelor.pension.service.document;

import com.teldelor.pension.delegate.NoticeServiceDelegate;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.testutility.ApplicationStart;
import com.teldelor.pension.util.ServiceLocator;

import javax.naming.InitialContext;

import org.mockejb.jms.MockTopic;
import org.mockejb.jms.TopicConnectionFactoryImpl;

/**
 * The notice document generation of the order given as the argument, in a JVM of its own as the start runs it (the
 * content's meta tags and content types, which the 404a5 notice's content reads, are loaded once per JVM): it prints
 * the generation's return code and the events it announces.
 */
public final class NoticeRun {

	private NoticeRun() {
	}

	public static void main(String[] args) throws Exception {
		ApplicationStart.deploy();
		MockTopic topic = new MockTopic("EventTopic");
		InitialContext context = new InitialContext();
		context.rebind("EventTopicConnectionFactoryRef", new TopicConnectionFactoryImpl());
		context.rebind("EventTopicRef", topic);
		NoticeRequest notice = NoticeServiceDelegate.getInstance().getNoticeByOrderNo(Integer.parseInt(args[0]));
		System.out.println("return code " + ServiceLocator.getNoticeDocumentService().generateAndSaveNotice(notice));
		System.out.println("events " + topic.size());
		System.exit(0);
	}
}
