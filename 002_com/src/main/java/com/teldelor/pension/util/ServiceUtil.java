package com.teldelor.pension.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.teldelor.pension.service.common.AppInfo;
import com.teldelor.pension.service.common.IDataObject;
import com.teldelor.pension.service.jaxb.dataobject.DataObjectConfig;

/**
 * Helpers for the web service gateway framework: the values of the JH message
 * header (request ids, message dates, host name, environment id), XML dates,
 * and the text of faults and stack traces.
 */
public class ServiceUtil {

	private static final Logger logger = Logger.getLogger(ServiceUtil.class);

	/**
	 * Namespace of the JH message header.
	 */
	public static final String JH_HEADER_NS = "http://www.esb.example/xsd/common/jh/header";

	/**
	 * Naming variable, after the service name, that holds the ESB environment
	 * id of a service, e.g. "GetDocumentList.environmentId".
	 */
	private static final String ENVIRONMENT_ID_VARIABLE = ".environmentId";

	/**
	 * Header version sent with every request.
	 */
	private static final String HEADER_VERSION = "1.0.0";

	private static DatatypeFactory datatypeFactory;

	private ServiceUtil() {
	}

	private static synchronized DatatypeFactory getDatatypeFactory() {
		if (datatypeFactory == null) {
			try {
				datatypeFactory = DatatypeFactory.newInstance();
			} catch (DatatypeConfigurationException e) {
				throw new IllegalStateException(
						"No javax.xml.datatype.DatatypeFactory available: " + e);
			}
		}
		return datatypeFactory;
	}

	/**
	 * Converts a calendar to an XML date-time, keeping its time zone.
	 * 
	 * @return null for a null calendar.
	 */
	public static XMLGregorianCalendar calendarToXMLGregorianCalendar(
			Calendar calendar) {
		if (calendar == null) {
			return null;
		}
		GregorianCalendar gc;
		if (calendar instanceof GregorianCalendar) {
			gc = (GregorianCalendar) calendar;
		} else {
			gc = new GregorianCalendar(calendar.getTimeZone());
			gc.setTimeInMillis(calendar.getTimeInMillis());
		}
		return getDatatypeFactory().newXMLGregorianCalendar(gc);
	}

	/**
	 * @return the current date and time as an XML date-time.
	 */
	public static XMLGregorianCalendar getXMLDate() {
		return calendarToXMLGregorianCalendar(new GregorianCalendar());
	}

	/**
	 * @return the current date and time in XML form, e.g.
	 *         "2009-03-02T10:15:30.123-05:00".
	 */
	public static String getXMLDateAsString() {
		return getXMLDate().toXMLFormat();
	}

	/**
	 * @return the name of this host, or "unknown" when it cannot be resolved.
	 */
	public static String getHostName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			logger.warn("Cannot resolve the local host name: " + e);
			return "unknown";
		}
	}

	/**
	 * Creates a new request id, unique for each call, made of the application
	 * name and a random UUID, e.g. "EZk-0f8fad5b-d9cb-469f-a165-70867728950e".
	 */
	public static String createRequestUId(String appName) {
		String uuid = UUID.randomUUID().toString();
		if (StringUtils.isBlank(appName)) {
			return uuid;
		}
		return appName + "-" + uuid;
	}

	/**
	 * Returns the ESB environment id for the service of the configuration, read
	 * from the naming variable "&lt;service&gt;.environmentId" of the
	 * application.
	 * 
	 * @return the id, or "" when it is not defined.
	 */
	public static String getEnvironmentId(DataObjectConfig serviceBean) {
		String value = new BaseEnvironment().getNamingVariable(serviceBean
				.getService()
				+ ENVIRONMENT_ID_VARIABLE, null);
		return value == null ? "" : value;
	}

	/**
	 * Builds the JH header of a request, for request types that carry the
	 * header in their body: the same entries that SOAPHeaderV1_1Handler puts
	 * in the SOAP header (version, conversation and message ids, message type
	 * and dates, message source, service info and environment id), as a DOM
	 * element JHHeader in the JH header namespace.
	 * 
	 * @param dataObj
	 *            the call; its AppInfo gives the application and user.
	 * @param serviceBean
	 *            the configuration of the called service and operation.
	 */
	public static Element createRequestHeader(IDataObject dataObj,
			DataObjectConfig serviceBean) {
		Document document;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			document = factory.newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException("Cannot create a DOM document: " + e);
		}
		AppInfo appInfo = dataObj.getAppInfo();
		String appName = appInfo == null ? null : appInfo.getAppName();

		Element header = document.createElementNS(JH_HEADER_NS, "head:JHHeader");
		document.appendChild(header);
		addChild(header, "Version", HEADER_VERSION);
		// for requests the MessageUID repeats the ConversationUID
		String rqUID = createRequestUId(appName);
		addChild(header, "ConversationUID", rqUID);
		addChild(header, "MessageUID", rqUID);
		addChild(header, "RelatesTo", "NA");
		addChild(header, "MessageType", "REQUEST");
		String now = getXMLDateAsString();
		addChild(header, "OriginalMessageDateTime", now);
		addChild(header, "CurrentMessageDateTime", now);

		Element source = addChild(header, "MessageSource", null);
		addChild(source, "ApplicationName", appName);
		addChild(source, "HostName", getHostName());
		if (appInfo != null && !StringUtils.isBlank(appInfo.getRacfId())) {
			addChild(source, "UserID", appInfo.getRacfId());
		}
		if (appInfo != null && !StringUtils.isBlank(appInfo.getUserId())) {
			addChild(source, "ApplicationUserID", appInfo.getUserId());
		}

		Element serviceInfo = addChild(header, "ServiceInfo", null);
		addChild(serviceInfo, "ServiceName", serviceBean.getService());
		addChild(serviceInfo, "ServiceVersion", HEADER_VERSION);
		addChild(serviceInfo, "ServiceOperation", serviceBean.getOperation());

		addChild(header, "EnvironmentID", getEnvironmentId(serviceBean));
		return header;
	}

	private static Element addChild(Element parent, String name, String text) {
		Element child = parent.getOwnerDocument().createElementNS(JH_HEADER_NS,
				"head:" + name);
		if (text != null) {
			child.setTextContent(text);
		}
		parent.appendChild(child);
		return child;
	}

	/**
	 * Reads the fault of a failed web service call. The call failed with a
	 * service fault when the target exception carries fault info
	 * (getFaultInfo()) of the given fault type class.
	 * 
	 * @param ive
	 *            the exception of the reflective service call.
	 * @param faultName
	 *            the name of the operation's fault, from the configuration.
	 * @param faultTypeClassName
	 *            the class of the fault info of the service.
	 * @return { fault name, fault message }, or null when the target is not a
	 *         service fault of that type.
	 */
	public static String[] getServiceFaultMsg(InvocationTargetException ive,
			String faultName, String faultTypeClassName) {
		Throwable target = ive.getTargetException();
		if (target == null) {
			return null;
		}
		try {
			Method getFaultInfo = target.getClass().getMethod("getFaultInfo");
			Object faultInfo = getFaultInfo.invoke(target);
			if (faultInfo == null
					|| !faultInfo.getClass().getName().equals(faultTypeClassName)) {
				return null;
			}
		} catch (NoSuchMethodException e) {
			// not a service fault
			return null;
		} catch (Exception e) {
			logger.warn("Cannot read the fault info of " + target, e);
			return null;
		}
		String name = faultName != null ? faultName : target.getClass().getName();
		return new String[] { name, target.getMessage() };
	}

	/**
	 * @return the stack trace of the throwable and its causes, as printed by
	 *         printStackTrace.
	 */
	public static String getStack(Throwable throwable) {
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		throwable.printStackTrace(printWriter);
		printWriter.flush();
		return writer.toString();
	}

	/**
	 * Returns the stack trace of the exception, cut to at most maxLines
	 * lines.
	 * 
	 * @param withCauses
	 *            true to include the traces of the nested causes, false for
	 *            the exception's own trace only.
	 * @param maxLines
	 *            the most lines returned; 0 or less for all.
	 */
	public static String getStack(Exception e, boolean withCauses, int maxLines) {
		String[] frames;
		if (withCauses) {
			// one line per frame, the nested causes ("Caused by: ...") included
			frames = ExceptionUtils.getStackFrames(e);
		} else {
			StackTraceElement[] elements = e.getStackTrace();
			frames = new String[elements.length + 1];
			frames[0] = e.toString();
			for (int i = 0; i < elements.length; i++) {
				frames[i + 1] = "\tat " + elements[i];
			}
		}
		int count = maxLines > 0 ? Math.min(maxLines, frames.length)
				: frames.length;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < count; i++) {
			sb.append(frames[i]).append(System.getProperty("line.separator"));
		}
		return sb.toString();
	}
}
