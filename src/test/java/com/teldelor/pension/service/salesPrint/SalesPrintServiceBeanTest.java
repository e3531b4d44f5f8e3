package com.teldelor.pension.service.salesPrint;

import static org.junit.Assert.assertEquals;

import com.teldelor.pension.delegate.DocumentServiceDelegate;
import com.teldelor.pension.delegate.SalesPrintServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RecordingDatabase;
import com.teldelor.pension.service.document.DocumentService;
import com.teldelor.pension.service.document.DocumentServiceHome;
import com.teldelor.pension.service.document.valueobject.DocumentCategoryData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestDataItem;
import com.teldelor.pension.service.document.valueobject.DocumentTypeData;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestItem;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The sales print bean, deployed in the simulated container and called through its delegate: the
 * document requests of a user as the document service keeps them, and the service provider of a
 * proposal read from the customer service database.
 */
public class SalesPrintServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final RecordingDatabase database = new RecordingDatabase();

	private static Object documentService;

	private static Object customerService;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(SalesPrintServiceHome.class, SalesPrintService.class,
				SalesPrintServiceBean.class);
		InitialContext context = new InitialContext();
		context.rebind("applicationId", "psw");
		documentService = lookup(DocumentServiceHome.class.getName());
		customerService = lookup("jdbc/customerService");
		final Object service = proxy(DocumentService.class, new InvocationHandler() {
			public Object invoke(Object p, Method m, Object[] a) {
				if (m.getName().equals("getDocumentRequestByProfileId")) {
					return new ArrayList<DocumentRequestData>(Arrays.asList(
							request(12, item("SOF", "2"), item("P", "1.25")), request(11, item("LOU", ""))));
				}
				return m.getName().equals("getDocumentCategory") ? category() : null;
			}
		});
		context.rebind(DocumentServiceHome.class.getName(), proxy(DocumentServiceHome.class,
				new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						return m.getName().equals("create") ? service : null;
					}
				}));
		context.rebind("jdbc/customerService", database.dataSource);
		forgetHomesAndDataSource();
	}

	@AfterClass
	public static void release() throws Exception {
		InitialContext context = new InitialContext();
		restore(context, DocumentServiceHome.class.getName(), documentService);
		restore(context, "jdbc/customerService", customerService);
		forgetHomesAndDataSource();
	}

	@Test
	public void listsEachRequestsDocumentsInTheOrderOfTheirTypes() throws Exception {
		List<SalesPrintRequestItem> items = SalesPrintServiceDelegate.getInstance()
				.getDocumentRequestByProfileId(new BigDecimal(4001L));

		assertEquals(3, items.size());
		assertEquals("12 P Proposal 1.2", line(items.get(0)));
		assertEquals("12 SOF Summary of charges 2.0", line(items.get(1)));
		assertEquals("11 LOU Letter of understanding ", line(items.get(2)));
		assertEquals("Generated", items.get(0).getStatusDescription());
	}

	@Test
	public void theServiceProviderOfAProposalIsThatOfItsLastActiveFeature() throws Exception {
		assertEquals("", SalesPrintServiceDelegate.getInstance().getProposalServiceProvider(
				new BigDecimal(880L)));

		database.answer("SELECT SERVICE_PROVIDER_CODE", 1, "UBS ");
		database.answer("SELECT SERVICE_PROVIDER_CODE", 1, "RJ  ");
		assertEquals("RJ", SalesPrintServiceDelegate.getInstance().getProposalServiceProvider(
				new BigDecimal(880L)));
	}

	private static String line(SalesPrintRequestItem item) {
		return item.getRequestId() + " " + item.getDocumentTypeCode() + " "
				+ item.getDocumentTypeDescription() + " " + item.getVersion();
	}

	private static DocumentRequestData request(int requestId, DocumentRequestDataItem... items) {
		DocumentRequestData request = new DocumentRequestData(requestId, new BigDecimal(4001L),
				new BigDecimal(880L), null, "GN", Timestamp.valueOf("2021-03-15 10:00:00"), null, null, null);
		request.setDocumentRequestDataItems(new ArrayList<DocumentRequestDataItem>(Arrays.asList(items)));
		return request;
	}

	private static DocumentRequestDataItem item(String typeCode, String version) {
		DocumentRequestDataItem item = new DocumentRequestDataItem("SPA", typeCode + "  ", "GN");
		item.setLineOfBusiness("MF");
		item.setVersion(version);
		return item;
	}

	private static DocumentCategoryData category() {
		LinkedHashMap<String, DocumentTypeData> types = new LinkedHashMap<String, DocumentTypeData>();
		types.put("P", new DocumentTypeData("SPA", "P", "Proposal", null, null, null, 1, null, null));
		types.put("SOF", new DocumentTypeData("SPA", "SOF", "Summary of charges", null, null, null, 2, null, null));
		types.put("LOU", new DocumentTypeData("SPA", "LOU", "Letter of understanding", null, null, null, 3, null, null));
		return new DocumentCategoryData("SPA", "Sales print", "MF", types);
	}

	private static Object lookup(String name) {
		try {
			return new InitialContext().lookup(name);
		} catch (NamingException none) {
			return null;
		}
	}

	private static void restore(InitialContext context, String name, Object bound) throws NamingException {
		if (bound != null) {
			context.rebind(name, bound);
		} else {
			context.unbind(name);
		}
	}

	/** The delegates keep the homes they found, the data sources are cached: forget them. */
	private static void forgetHomesAndDataSource() throws Exception {
		ContainerState.forgetHome(SalesPrintServiceDelegate.getInstance());
		ContainerState.forgetHome(DocumentServiceDelegate.getInstance());
		ContainerState.forgetCaches();
	}

	private static Object proxy(Class<?> type, InvocationHandler handler) {
		return Proxy.newProxyInstance(SalesPrintServiceBeanTest.class.getClassLoader(), new Class<?>[] {type},
				handler);
	}
}
