package com.teldelor.pension.service.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.RowsDataSource;
import com.teldelor.pension.service.common.dao.DaoFactoryRows;
import com.teldelor.pension.service.contractprint.forms.RiderBFormSelectionRule;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import java.util.ArrayList;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The template bean, deployed in the simulated container under the reference its delegate looks
 * it up by, and called through the delegate: the contract form types, in assembly order, each
 * with the rule that decides whether a contract package holds it.
 */
public class TemplateServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	private static final String FORM_TYPES = "FROM ACW100.FORM_TYPE";

	private RowsDataSource database;

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(TemplateServiceHome.class,
				TemplateServiceRemote.class, TemplateServiceBean.class);
		Context context = new InitialContext();
		context.rebind("applicationId", "psw");
		context.rebind(TemplateServiceHome.COMP_NAME, context.lookup(TemplateServiceHome.class.getName()));
	}

	@Before
	public void noRows() {
		database = DaoFactoryRows.reset();
	}

	@Test
	public void listsTheFormTypesInAssemblyOrderWithTheirRules() throws Exception {
		database.answer(FORM_TYPES, "FORM_TYPE_CODE", "RIDRB", "FORM_TYPE_NAME", "Rider B",
				"ASSEMBLY_ORDER_NO", 20, "ASSEMBLY_RULE", RiderBFormSelectionRule.class.getName());
		database.answer(FORM_TYPES, "FORM_TYPE_CODE", "CNDOC", "FORM_TYPE_NAME", "Contract",
				"ASSEMBLY_ORDER_NO", 10);

		List<FormType> formTypes = new ArrayList<FormType>(
				ContractPrintServiceDelegate.getInstance().getAllFormTypes());

		assertEquals(2, formTypes.size());
		assertEquals("CNDOC", formTypes.get(0).getFormTypeCode());
		assertNull(formTypes.get(0).getAssemblyRule());
		assertEquals(RiderBFormSelectionRule.class, formTypes.get(1).getAssemblyRule());
	}

	@Test
	public void aRuleThatIsNoClassFailsTheList() throws Exception {
		database.answer(FORM_TYPES, "FORM_TYPE_CODE", "RIDRX", "ASSEMBLY_ORDER_NO", 30,
				"ASSEMBLY_RULE", "com.example.NoSuchRule");
		try {
			ContractPrintServiceDelegate.getInstance().getAllFormTypes();
			fail("a form type with a rule that is no class");
		} catch (SystemException expected) {
			String trace = ExceptionUtils.getFullStackTrace(expected);
			assertTrue(trace, trace.contains("com.example.NoSuchRule"));
		}
	}
}
