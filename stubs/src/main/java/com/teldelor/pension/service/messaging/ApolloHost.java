/*
 * Stand-in for the APOLLO record-keeping host, another program that the messaging service
 * (MessagingServiceBean) reaches over MQ queues (no registry serves it). It reads each request in
 * the layout of the code's request message, and answers on the request's reply-to queue,
 * correlated by the request's message id, in the layout of the code's response message: the
 * request's values where the reply carries them, return code 0, no pending transfer, dates of the
 * day it answers, zero where the reply must hold a number that only records could give; of its
 * records it holds the participants' loans (table APL100.LP_PARTICIPANT_LOAN), which the loan list
 * answers with, as of the day it answers, and the proposals' own data and selected funds (tables
 * APL100.LP_PROPOSAL, LP_PROPOSAL_SEL_FUND), which the sales print document request answers with.
 * A request of a layout it does not know gets no answer (the messaging service's timeout). The
 * sales print document request is answered in the layout that the sales print service reads its
 * reply with (MessageFields.xml), read here.
 */
package com.teldelor.pension.service.messaging;

import com.teldelor.pension.service.account.dao.LoanHoldingsDAO;
import com.teldelor.pension.service.account.entity.FundToFundDistribution;
import com.teldelor.pension.service.account.message.AdhocRORRequestMessage;
import com.teldelor.pension.service.account.message.AdhocRORResponseMessage;
import com.teldelor.pension.service.account.message.AutomatedRebalanceUpdateRequestMessage;
import com.teldelor.pension.service.account.message.AutomatedRebalanceUpdateResponseMessage;
import com.teldelor.pension.service.account.message.CombinationAccountUpdateRequestMessage;
import com.teldelor.pension.service.account.message.CombinationAccountUpdateResponseMessage;
import com.teldelor.pension.service.account.message.FundToFundUpdateRequestMessage;
import com.teldelor.pension.service.account.message.FundToFundUpdateResponseMessage;
import com.teldelor.pension.service.account.message.FundToFundValidateRequestMessage;
import com.teldelor.pension.service.account.message.FundToFundValidateResponseMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferPendingRequestMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferPendingResponseMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferUpdateRequestMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferUpdateResponseMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferValidationRequestMessage;
import com.teldelor.pension.service.account.message.InterAccountTransferValidationResponseMessage;
import com.teldelor.pension.service.account.message.InvestmentInstructionsInquiryRequestMessage;
import com.teldelor.pension.service.account.message.InvestmentInstructionsInquiryResponseMessage;
import com.teldelor.pension.service.account.message.InvestmentInstructionsUpdateRequestMessage;
import com.teldelor.pension.service.account.message.InvestmentInstructionsUpdateResponseMessage;
import com.teldelor.pension.service.account.message.LoanActivityHistoryResponseMessage;
import com.teldelor.pension.service.account.message.ParticipantLoanListRequestMessage;
import com.teldelor.pension.service.account.message.ParticipantLoanListResponseMessage;
import com.teldelor.pension.service.salesPrint.template.message.MessageParser;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.SalesPrintConstants;
import com.teldelor.pension.service.salesPrint.util.SalesPrintServiceProperties;
import com.teldelor.pension.service.util.message.LPMessage;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.service.util.message.MQWriter;
import com.teldelor.util.mqseries.parser.Message;
import com.teldelor.util.mqseries.parser.MessageSegment;

import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.naming.InitialContext;
import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Started with the container ({@code server.apollo=} in container.properties), once per JVM: a
 * listener on the queue {@code apollo.requestQueue} (a {@code jms-queue.} name) of the broker of
 * {@code apollo.queueConnectionFactory} (a {@code jms-queue-factory.} name; vm:// is the broker in
 * this JVM), its records in the database of the data source {@code apollo.dataSource}. It stops
 * listening once no other thread would keep the JVM running.
 */
public class ApolloHost implements MessageListener {

	private static boolean started;
	private static QueueConnection connection;
	private static String records = "jdbc/apollo";

	private final QueueSession session;

	ApolloHost(QueueSession session) {
		this.session = session;
	}

	/**
	 * Listens on the request queue, once per JVM.
	 */
	public static synchronized void start(Properties settings) throws JMSException {
		if (started) {
			return;
		}
		started = true;
		records = settings.getProperty("apollo.dataSource", records).trim();
		String url = settings.getProperty("jms-queue-factory."
				+ settings.getProperty("apollo.queueConnectionFactory", "javax.jms.QueueConnectionFactory").trim());
		String queue = settings.getProperty("jms-queue."
				+ settings.getProperty("apollo.requestQueue", "jms/ApolloRequestQueue").trim());
		if (url == null || queue == null) {
			System.out.println("APOLLO host: no broker or request queue in the settings");
			return;
		}
		connection = new ActiveMQConnectionFactory(url.trim()).createQueueConnection();
		QueueSession session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
		Queue requests = session.createQueue(queue.trim());
		session.createReceiver(requests).setMessageListener(new ApolloHost(session));
		connection.start();
		System.out.println("APOLLO host: answering on queue " + queue.trim() + " of " + url.trim());
		Thread watch = new Thread("APOLLO host watch") {
			public void run() {
				stopWhenOnlyTheBrokerRuns();
			}
		};
		watch.setDaemon(true);
		watch.start();
	}

	/**
	 * The broker's threads keep a JVM running: the listener closes once no thread but the
	 * broker's would, so that a program that returns from main still ends.
	 */
	static void stopWhenOnlyTheBrokerRuns() {
		try {
			while (!com.teldelor.pension.service.testutility.MockContainerEnvironment.onlyServersRun()) {
				Thread.sleep(500);
			}
			connection.close();
		} catch (Exception e) {
			// the JVM ends
		}
	}

	public void onMessage(javax.jms.Message message) {
		try {
			BytesMessage request = (BytesMessage) message;
			byte[] body = new byte[(int) request.getBodyLength()];
			request.readBytes(body);
			String reply = answer(new String(body));
			if (reply == null || request.getJMSReplyTo() == null) {
				System.out.println("APOLLO host: no answer to " + new String(body));
				return;
			}
			BytesMessage response = session.createBytesMessage();
			response.writeBytes(reply.getBytes());
			response.setJMSCorrelationID(request.getJMSMessageID());
			session.createSender((Queue) request.getJMSReplyTo()).send(response);
		} catch (Exception e) {
			System.out.println("APOLLO host: cannot answer: " + e);
		}
	}

	/**
	 * The reply to a request, by the segment that holds its data; null for a layout not known here.
	 */
	static String answer(String text) throws Exception {
		Message request = new Message(text);
		if (request.getMessageBody().getSegment("2096") != null) {
			new AdhocRORRequestMessage(text);
			AdhocRORResponseMessage reply = new AdhocRORResponseMessage();
			reply.setMessageFiller("");
			reply.setMessageNumber("0000");
			reply.setMessageType("");
			reply.setMessageText("");
			// no records: no change in value over the period
			reply.setRateOfReturn(BigDecimal.ZERO);
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2088") != null) {
			InterAccountTransferPendingRequestMessage pending = new InterAccountTransferPendingRequestMessage(text);
			InterAccountTransferPendingResponseMessage reply = new InterAccountTransferPendingResponseMessage();
			reply.setContractNumber(pending.getContractNumber());
			reply.setSocialSecurityNumber(pending.getSocialSecurityNumber());
			reply.setParticipantId(pending.getParticipantId());
			reply.setNYSEStatusCode(pending.getNYSEStatusCode());
			reply.setReturnCode(0);
			reply.setPendingTransaction("N");
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2060") != null) {
			ParticipantLoanListRequestMessage loans = new ParticipantLoanListRequestMessage(text);
			// the response class sets its inquiry period and date only when it parses: its segment
			// as its parser reads it, the request's period, the table limit, answered today, the
			// participant's loans up to the limit (8702 beyond it, 8703 without a loan)
			String fields = request.getMessageBody().getSegment("2060").getData();
			long limit = Long.parseLong(fields.substring(fields.length() - 4));
			MQWriter data = new MQWriter();
			data.write(loans.getContractNumber(), 7, true);
			data.write(loans.getSocialSecurityNumber(), 9);
			data.write(Long.parseLong(fields.substring(16, fields.length() - 4).trim()), 8, false);
			data.write(limit, 4, false);
			data.write(new Date());
			MQWriter list = new MQWriter();
			int count = 0;
			boolean more = false;
			try (Connection apollo = ((DataSource) new InitialContext().lookup(records)).getConnection()) {
				PreparedStatement select = apollo.prepareStatement("SELECT LOAN_NO, LOAN_STATUS, LOAN_ORIGIN_IND, "
						+ "TRANSFER_DATE, TRANSFER_AMT, TRANSFER_RATE, MATURITY_DATE, LAST_REPAYMENT_AMT, "
						+ "LAST_REPAYMENT_DATE, REMAINING_PRINCIPAL_AMT, OUTSTANDING_BALANCE_AMT "
						+ "FROM APL100.LP_PARTICIPANT_LOAN WHERE CONTRACT_ID = ? AND SSN = ? ORDER BY LOAN_NO");
				select.setInt(1, Integer.parseInt(loans.getContractNumber().trim()));
				select.setString(2, loans.getSocialSecurityNumber());
				ResultSet loan = select.executeQuery();
				while (loan.next()) {
					if (count == limit) {
						more = true;
						break;
					}
					count++;
					list.write(loan.getInt(1), 3);
					list.write(loan.getString(2), 2);
					list.write(loan.getString(3), 1);
					list.write(loan.getDate(4));
					list.write(loan.getBigDecimal(5).toString(), 11, true);
					list.write(loan.getBigDecimal(6).toString(), 9, true);
					list.write(loan.getDate(7));
					list.write(loan.getBigDecimal(8).toString(), 11, true);
					list.write(loan.getDate(9));
					list.write(loan.getBigDecimal(10).toString(), 11, true);
					list.write(loan.getBigDecimal(11).toString(), 11, true);
				}
			}
			data.write(count == 0 ? ParticipantLoanListResponseMessage.RETURN_CODE_NO_LOAN_EXISTS
					: more ? (int) LoanHoldingsDAO.RETURN_CODE_LIST_OVERFLOW_WARNING : 0, 4);
			data.write(count, 3);
			data.write(list.toString());
			Message reply = new Message(LPMessage.PROJECT_QUALIFIER, ParticipantLoanListResponseMessage.TYPE_ID_MAJOR,
					ParticipantLoanListResponseMessage.TYPE_ID_MINOR, LPMessage.WEB_ACCESS_CHANNEL, Locale.CANADA,
					Message.VERSION_2, Message.VERSION_1);
			reply.getMessageBody().addItem(new MessageSegment(ParticipantLoanListResponseMessage.SEGMENT_ID_RESPONSE,
					21, Message.VERSION_1, data.toString()));
			return reply.toString();
		}
		MessageSegment activity = request.getMessageBody().getSegment("2062");
		if (activity != null) {
			// the request message has no getters: its fields as its parser reads them, then the table limit
			MQReader fields = new MQReader(activity.getData());
			LoanActivityHistoryResponseMessage reply = new LoanActivityHistoryResponseMessage();
			reply.setContractNumber(fields.readString(7));
			reply.setParticipantSSN(fields.readString(9));
			reply.setLoanNumber(fields.readInt(3));
			reply.setTableLimit(fields.readLong(4));
			reply.setReturnCode(0);
			// no records: no activities
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2010") != null) {
			InvestmentInstructionsInquiryRequestMessage inquiry = new InvestmentInstructionsInquiryRequestMessage(text);
			InvestmentInstructionsInquiryResponseMessage reply = new InvestmentInstructionsInquiryResponseMessage();
			reply.setContractNumber(inquiry.getContractNumber());
			reply.setParticipantSSN(inquiry.getSocialSecurityNumber());
			reply.setParticipantID(inquiry.getParticipantId());
			reply.setNYSEStatusCode(inquiry.getStockExchangeStatusCode());
			reply.setReturnCode(0);
			// no records: no instructions, no pending automated rebalance
			reply.setARTransactionPendingIndicator("N");
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2020") != null) {
			InvestmentInstructionsUpdateRequestMessage update = new InvestmentInstructionsUpdateRequestMessage(text);
			InvestmentInstructionsUpdateResponseMessage reply = new InvestmentInstructionsUpdateResponseMessage();
			reply.setContractNumber(update.getContractNumber());
			reply.setParticipantId(update.getParticipantId());
			reply.setReturnCode(InvestmentInstructionsUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL);
			reply.setLastChangeDate(update.getLastChangeDate());
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2098") != null) {
			AutomatedRebalanceUpdateRequestMessage update = new AutomatedRebalanceUpdateRequestMessage(text);
			AutomatedRebalanceUpdateResponseMessage reply = new AutomatedRebalanceUpdateResponseMessage();
			reply.setContractNumber(update.getContractNumber());
			reply.setParticipantID(update.getParticipantId());
			reply.setReturnCode(AutomatedRebalanceUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL);
			reply.setAutoRebalanceTimeStamp(update.getAutomatedRebalanceTimeStamp());
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2048") != null) {
			FundToFundValidateRequestMessage validate = new FundToFundValidateRequestMessage(text);
			FundToFundValidateResponseMessage reply = new FundToFundValidateResponseMessage();
			reply.setContractNumber(validate.getContractNumber());
			reply.setParticipantId(validate.getParticipantId());
			reply.setReturnCode(FundToFundValidateResponseMessage.RETURN_CODE_OKAY);
			// no records: no market value adjustment
			reply.setMarketValueAdjustment(BigDecimal.ZERO);
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2050") != null) {
			FundToFundUpdateRequestMessage update = new FundToFundUpdateRequestMessage(text);
			FundToFundDistribution[] instructions = update.getFundToFundInstructions();
			String[] transactionNumbers = new String[instructions.length];
			for (int i = 0; i < instructions.length; i++) {
				transactionNumbers[i] = instructions[i].getApolloTransactionNumber();
			}
			FundToFundUpdateResponseMessage reply = new FundToFundUpdateResponseMessage();
			reply.setContractNumber(update.getContractNumber());
			reply.setParticipantId(update.getParticipantId());
			reply.setReturnCode(FundToFundUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL);
			reply.setEffectiveDate(update.getEffectiveTransferCalculationDate());
			reply.setApolloTransactionNumbers(transactionNumbers);
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2014") != null) {
			InterAccountTransferValidationRequestMessage validate = new InterAccountTransferValidationRequestMessage(text);
			InterAccountTransferValidationResponseMessage reply = new InterAccountTransferValidationResponseMessage();
			reply.setContractNumber(validate.getContractNumber());
			reply.setParticipantId(validate.getParticipantId());
			reply.setReturnCode(InterAccountTransferValidationResponseMessage.RETURN_CODE_OKAY);
			// no records: no market value adjustment
			reply.setMarketValueAdjustment(BigDecimal.ZERO);
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2016") != null) {
			InterAccountTransferUpdateRequestMessage update = new InterAccountTransferUpdateRequestMessage(text);
			InterAccountTransferUpdateResponseMessage reply = new InterAccountTransferUpdateResponseMessage();
			reply.setContractNumber(update.getContractNumber());
			reply.setParticipantId(update.getParticipantId());
			reply.setReturnCode(InterAccountTransferUpdateResponseMessage.RETURN_CODE_UPDATE_SUCCESSFUL);
			reply.setEffectiveDate(update.getEffectiveTransferCalculationDate());
			return reply.toString();
		}
		if (request.getMessageBody().getSegment("2022") != null) {
			CombinationAccountUpdateRequestMessage update = new CombinationAccountUpdateRequestMessage(text);
			CombinationAccountUpdateResponseMessage reply = new CombinationAccountUpdateResponseMessage();
			reply.setContractNumber(update.getContractNumber());
			reply.setParticipantId(update.getParticipantId());
			reply.setReturnCode(CombinationAccountUpdateResponseMessage.RETURN_CODE_SUCCESSFUL_IAT_II_COMBO_UPDATE);
			reply.setLastInvestmentInstructionChangeDate(update.getLastChangeDate());
			reply.setInterAccountTransferEffectiveDate(update.getEffectiveTransferCalculationDate());
			return reply.toString();
		}
		SalesPrintServiceProperties salesPrint = SalesPrintServiceProperties.getInstance();
		MessageSegment document = request.getMessageBody().getSegment(salesPrint.getString("mq.segment.id.request"));
		if (document != null) {
			// the request's fields as its parser reads them: the proposal number; the proposal's own
			// fields and its selected funds: its rows, each column under the field that it is named as
			String proposal = new MQReader(document.getData()).readString(10);
			Map<String, String> values = new HashMap<String, String>();
			List<Map<String, String>> funds;
			try (Connection apollo = ((DataSource) new InitialContext().lookup(records)).getConnection()) {
				for (Map<String, String> row : rows(apollo, "SELECT * FROM APL100.LP_PROPOSAL WHERE PROPOSAL_NO = ?", proposal)) {
					values.putAll(row);
				}
				funds = rows(apollo, "SELECT * FROM APL100.LP_PROPOSAL_SEL_FUND WHERE PROPOSAL_NO = ? ORDER BY ALPHA_CODE",
						proposal);
			}
			values.put("PROPNO", proposal);
			values.put("SEL-FUNDS-CNT", String.valueOf(funds.size()));
			values.put("ERRCODE", SalesPrintConstants.MQ_ERROR_CODE_PRINT_CODE_OK);
			values.put("TODAYSDT", TemplateParserConstants.DATE_FORMAT.format(new Date()));
			// the proposal's dates: the day it answers, as the proposal's fields carry them (yyyy-MM-dd)
			for (String date : new String[] { "PROP-PREP-DATE", "PROP-PRINT-DATE", "PROP-EXPIRY-DATE" }) {
				values.put(date, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
			}
			StringBuilder data = new StringBuilder();
			for (Element field : fields(salesPrintLayout(), "messageFields")) {
				write(field, values, Collections.singletonMap("SEL-FUND-FIELDS-AREAX", funds), data);
			}
			Message reply = new Message(LPMessage.PROJECT_QUALIFIER, salesPrint.getString("mq.type.id.major"),
					salesPrint.getString("mq.type.id.minor"), LPMessage.WEB_ACCESS_CHANNEL, Locale.CANADA,
					Message.VERSION_2, Message.VERSION_1);
			reply.getMessageBody().addItem(new MessageSegment(salesPrint.getString("mq.segment.id.response"), 21,
					Message.VERSION_1, data.toString()));
			return reply.toString();
		}
		return null;
	}

	/**
	 * The rows of a proposal's records: each column's value (a number as written, blank for
	 * none) under the reply's field that the column is named as (_ for -).
	 */
	private static List<Map<String, String>> rows(Connection apollo, String sql, String proposal) throws Exception {
		PreparedStatement select = apollo.prepareStatement(sql);
		select.setBigDecimal(1, new BigDecimal(proposal.trim()));
		ResultSet row = select.executeQuery();
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		while (row.next()) {
			Map<String, String> fields = new HashMap<String, String>();
			for (int i = 1; i <= row.getMetaData().getColumnCount(); i++) {
				Object value = row.getObject(i);
				fields.put(row.getMetaData().getColumnName(i).replace('_', '-'), value == null ? ""
						: value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString().trim());
			}
			rows.add(fields);
		}
		return rows;
	}

	private static final String BEANS = "http://www.springframework.org/schema/beans";
	private static final String P = "http://www.springframework.org/schema/p";

	/**
	 * The bean of the sales print reply's fields (allMessageFields) in its layout file.
	 */
	private static Element salesPrintLayout() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		InputStream in = ApolloHost.class.getClassLoader().getResourceAsStream(MessageParser.MQ_MESSAGE_FIELDS_FILE_NAME);
		try {
			for (Element bean : children(factory.newDocumentBuilder().parse(in).getDocumentElement(), "bean")) {
				if (MessageParser.ALL_MESSAGE_FIELDS_BEAN_NAME.equals(bean.getAttribute("id"))) {
					return bean;
				}
			}
		} finally {
			in.close();
		}
		throw new IllegalStateException("No " + MessageParser.ALL_MESSAGE_FIELDS_BEAN_NAME + " in "
				+ MessageParser.MQ_MESSAGE_FIELDS_FILE_NAME);
	}

	/**
	 * A field of the layout, as many times as its occurrences say: its value, else zeros for a
	 * number and blanks for text, a number's decimals past its float position; a group writes
	 * its fields, each time with the values of its next occurrence (none for a group without
	 * records). A number is kept, as a count.
	 */
	private static void write(Element field, Map<String, String> values,
			Map<String, List<Map<String, String>>> groups, StringBuilder data) {
		String name = field.getAttributeNS(P, "mfName");
		String occurrences = field.getAttributeNS(P, "occurrences");
		int times = occurrences.length() == 0 ? 1 : StringUtils.isNumeric(occurrences)
				? Integer.parseInt(occurrences) : Integer.parseInt(values.get(occurrences));
		List<Element> group = fields(field, "subMessageFields");
		for (int i = 0; i < times; i++) {
			if (!group.isEmpty()) {
				for (Element subField : group) {
					write(subField, groups.containsKey(name) ? groups.get(name).get(i) : new HashMap<String, String>(),
							groups, data);
				}
				continue;
			}
			int length = Integer.parseInt(field.getAttributeNS(P, "length"));
			boolean number = "number".equals(field.getAttribute("parent"));
			String value = values.containsKey(name) ? values.get(name) : "";
			String floatPosition = field.getAttributeNS(P, "floatPosition");
			if (number && floatPosition.length() > 0 && value.length() > 0) {
				value = new BigDecimal(value).setScale(length - Integer.parseInt(floatPosition), RoundingMode.HALF_UP)
						.unscaledValue().toString();
			}
			data.append(number ? StringUtils.leftPad(value, length, '0') : StringUtils.rightPad(value, length));
			if (number) {
				values.put(name, StringUtils.leftPad(value, length, '0'));
			}
		}
	}

	/**
	 * The fields that a bean's list property holds: the layout's (messageFields) or a group's
	 * (subMessageFields); none for a plain field.
	 */
	private static List<Element> fields(Element bean, String property) {
		List<Element> fields = new ArrayList<Element>();
		for (Element list : children(bean, "property")) {
			if (property.equals(list.getAttribute("name"))) {
				for (Element beans : children(list, "list")) {
					fields.addAll(children(beans, "bean"));
				}
			}
		}
		return fields;
	}

	private static List<Element> children(Element parent, String name) {
		List<Element> list = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && BEANS.equals(n.getNamespaceURI()) && name.equals(n.getLocalName())) {
				list.add((Element) n);
			}
		}
		return list;
	}
}
