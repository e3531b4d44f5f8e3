/*
 * Exercises the contract-print delegate's form-type, form-version and template operations against
 * rows seeded directly into the customerService data source, plus one direct DAO call and one
 * data-model check that needs no database. Tests insert rows with update, read single values back
 * with value, and compare them with what the delegate returns. Ordering rules are checked through
 * list position: form types by assembly order, form versions newest first. Failure cases expect a
 * SystemException and search its full stack trace, causes included, for the expected message text.
 */
package com.teldelor.pension.service.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.teldelor.pension.delegate.ContractPrintServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.contractprint.forms.RiderBFormSelectionRule;
import com.teldelor.pension.service.template.util.DataModelImpl;
import com.teldelor.pension.service.template.valueobject.FormType;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.ProductCategory;
import com.teldelor.pension.service.template.valueobject.State;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;
import com.teldelor.pension.service.testutility.ApplicationStart;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The template bean as the start deploys it, called through its delegate, over the rows of the
 * customerService database (Derby): the contract form types in assembly order with their rules,
 * the form versions of a type with their approved states, and a template's status.
 */
public class TemplateServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	/**
	 * Got without an application id and shared by every test in the class.
	 */
	private static final ContractPrintServiceDelegate DELEGATE = ContractPrintServiceDelegate.getInstance();

	@BeforeClass
	public static void deploy() throws Exception {
		ApplicationStart.deploy();
	}

	@Test
	public void listsTheContractFormTypesInAssemblyOrderWithTheirRules() throws Exception {
		// Three CONTRACT types and one AMENDCPG type: SDCRG is of category CONTRACT yet expected
		// to be absent, so the listing drops it by code; the rest are ordered by
		// ASSEMBLY_ORDER_NO, 10 before 20.
		update("INSERT INTO ACW100.FORM_TYPE (FORM_TYPE_CODE, FORM_TYPE_NAME, FORM_TYPE_CATEGORY_CODE, "
				+ "ASSEMBLY_ORDER_NO, ASSEMBLY_RULE) VALUES ('RIDRB', 'Rider B', 'CONTRACT', 20, '"
				+ RiderBFormSelectionRule.class.getName() + "'), ('CNDOC', 'Contract', 'CONTRACT', 10, NULL), "
				+ "('SDCRG', 'Left out by code', 'CONTRACT', 5, NULL), ('AMCVPG', 'Amendment', 'AMENDCPG', 1, NULL)");

		// Copied into a list so entries can be read by position.
		List<FormType> formTypes = new ArrayList<FormType>(DELEGATE.getAllFormTypes());

		// Two remain, CNDOC and RIDRB: AMCVPG fails the category and SDCRG is left out by its
		// code.
		assertEquals(2, formTypes.size());
		assertEquals("CNDOC", formTypes.get(0).getFormTypeCode());
		// A NULL ASSEMBLY_RULE comes back as a null rule, and a class name comes back as the
		// loaded Class.
		assertNull(formTypes.get(0).getAssemblyRule());
		assertEquals(RiderBFormSelectionRule.class, formTypes.get(1).getAssemblyRule());
	}

	@Test
	public void aRuleThatIsNoClassFailsTheList() throws Exception {
		// A rule naming a class that cannot be loaded makes the whole listing fail, not only that
		// entry.
		update("INSERT INTO ACW100.FORM_TYPE (FORM_TYPE_CODE, FORM_TYPE_CATEGORY_CODE, ASSEMBLY_ORDER_NO, "
				+ "ASSEMBLY_RULE) VALUES ('RIDRX', 'CONTRACT', 30, 'com.example.NoSuchRule')");
		try {
			DELEGATE.getAllFormTypes();
			fail("a form type with a rule that is no class");
		} catch (SystemException expected) {
			// The class name is searched for in the full trace, causes included, because the
			// SystemException may wrap the loading error.
			String trace = ExceptionUtils.getFullStackTrace(expected);
			assertTrue(trace, trace.contains("com.example.NoSuchRule"));
		} finally {
			// Removed in finally because, while this row exists, every getAllFormTypes call would
			// fail.
			update("DELETE FROM ACW100.FORM_TYPE WHERE FORM_TYPE_CODE = 'RIDRX'");
		}
	}

	@Test
	public void theFormVersionsOfATypeWithTheirApprovedStatesAndWhetherTheyMayGo() throws Exception {
		// Three versions of RID78: R78-1 starts earlier, R78-2 later, and R78-3 ends in the 8888
		// year that the listing leaves out.
		update("INSERT INTO ACW100.FORM_VERSION (FORM_VERSION_ID, FORM_TYPE_CODE, FORM_NUMBER, START_DATE, "
				+ "END_DATE, CREATED_TS) VALUES (78101, 'RID78', 'R78-1', '2020-01-01', '9999-12-31', "
				+ "'2020-01-01 00:00:00'), (78102, 'RID78', 'R78-2', '2021-01-01', '9999-12-31', "
				+ "'2021-01-01 00:00:00'), (78103, 'RID78', 'R78-3', '2019-01-01', '8888-12-31', '2019-01-01 00:00:00')");
		// Only R78-1 gets a template, which is what makes its flag false below.
		update("INSERT INTO ACW100.TEMPLATE (TEMPLATE_ID, FORM_VERSION_ID, TEMPLATE_STATUS_CODE) "
				+ "VALUES (78101, 78101, 'AC')");
		// R78-2 is marked 'Y' for NY and 'N' for NJ; only the 'Y' row comes back among its
		// approvals.
		update("INSERT INTO ACW100.FORM_VERSION_STATE_APPROVAL (FORM_VERSION_ID, STATE_CODE, APPROVAL_IND) "
				+ "VALUES (78102, 'NY', 'Y'), (78102, 'NJ', 'N')");

		// Each version maps to a Boolean: true for R78-2, which has no template, and false for
		// R78-1, which has one.
		Map<FormVersion, Boolean> versions = DELEGATE.getFormVersions("RID78");

		List<FormVersion> listed = new ArrayList<FormVersion>(versions.keySet());
		// The map keeps the newest start first, so R78-2 is at index 0 and R78-1 at index 1.
		assertEquals("newest first, the 8888 one left out", 2, listed.size());
		assertEquals("R78-2", listed.get(0).getFormVersionName());
		assertEquals(Boolean.TRUE, versions.get(listed.get(0)));
		assertEquals(1, listed.get(0).getStateApprovals().size());
		assertEquals("NY", listed.get(0).getStateApprovals().get(0).getStateCode());
		assertEquals("a version with a template stays", Boolean.FALSE, versions.get(listed.get(1)));
	}

	@Test
	public void allTheContractFormVersionsLeaveOutThe8888Ones() throws Exception {
		// The type is seeded with category CONTRACT so that getAllFormVersion picks up its
		// versions.
		update("INSERT INTO ACW100.FORM_TYPE (FORM_TYPE_CODE, FORM_TYPE_CATEGORY_CODE) VALUES ('RID7A', 'CONTRACT')");
		update("INSERT INTO ACW100.FORM_VERSION (FORM_VERSION_ID, FORM_TYPE_CODE, FORM_NUMBER, START_DATE, END_DATE) "
				+ "VALUES (78111, 'RID7A', 'R7A-1', '2020-01-01', '9999-12-31'), (78112, 'RID7A', 'R7A-2', '2019-01-01', "
				+ "'8888-12-31')");
		try {
			List<String> numbers = new ArrayList<String>();
			for (FormVersion version : DELEGATE.getAllFormVersion()) {
				// The full list holds other types' versions too, so only those of RID7A are kept.
				if ("RID7A".equals(version.getFormType())) {
					numbers.add(version.getFormVersionName());
				}
			}
			assertEquals(java.util.Collections.singletonList("R7A-1"), numbers);
		} finally {
			update("DELETE FROM ACW100.FORM_VERSION WHERE FORM_VERSION_ID IN (78111, 78112)");
			update("DELETE FROM ACW100.FORM_TYPE WHERE FORM_TYPE_CODE = 'RID7A'");
		}
	}

	@Test
	public void aTemplatesStatusIsChanged() throws Exception {
		update("INSERT INTO ACW100.TEMPLATE (TEMPLATE_ID, FORM_VERSION_ID, PRODUCT_GROUP_ID, "
				+ "TEMPLATE_STATUS_CODE) VALUES (78102, 78104, 'ARA', 'DF')");

		// The given user id becomes the last updater, which getTemplateByTemplateId reads back
		// below.
		DELEGATE.updateTemplateStatus(78102, TemplateStatus.ACTIVE, "ann");
		Template template = DELEGATE.getTemplateByTemplateId(78102);

		assertEquals(TemplateStatus.ACTIVE, template.getTemplateStatus());
		assertEquals("ann", template.getLastUpdatedUserId());
	}

	@Test
	public void aFormVersionTakesTheNextIdWithItsStatesApprovedAndItsHistory() throws Exception {
		// QA and QB both exist as states, but only QA is chosen, so QB must not come back as
		// approved.
		update("INSERT INTO EZK100.STATE (STATE_CODE, STATE_NAME) VALUES ('QA', 'Q State A'), ('QB', 'Q State B')");
		try {
			// The two versions are created in turn, so the second has to take the id right after
			// the first.
			for (String number : new String[] { "R79-1", "R79-2" }) {
				FormVersion version = new FormVersion();
				version.setFormType("RID79");
				version.setFormVersionName(number);
				version.setDescription("Rider " + number);
				// Launch dates differ so that the listing orders R79-2 before R79-1.
				version.setLaunchDate(java.sql.Date.valueOf(number.endsWith("1") ? "2020-01-01" : "2021-01-01"));
				version.setStopUseDate(java.sql.Date.valueOf("9999-12-31"));
				version.setCreatedUser("ann");
				State approved = new State();
				approved.setStateCode("QA");
				version.setStateApprovals(new ArrayList<State>(java.util.Collections.singletonList(approved)));
				DELEGATE.createFormVersion(version);
			}

			List<FormVersion> versions = new ArrayList<FormVersion>(DELEGATE.getFormVersions("RID79").keySet());
			assertEquals(2, versions.size());
			assertEquals("R79-2", versions.get(0).getFormVersionName());
			// If R79-1 got id n, R79-2 has n + 1; index 1 holds the older version.
			assertEquals("the next id", versions.get(1).getFormVersionId() + 1, versions.get(0).getFormVersionId().intValue());
			assertEquals("approved where chosen, the others not", "QA", versions.get(0).getStateApprovals().get(0)
					.getStateCode());
			assertEquals(1, versions.get(0).getStateApprovals().size());
			// Creation also writes history detail rows by field name, and the FORM_NUMBER entry
			// holds the version number.
			assertEquals("R79-2", value("SELECT FIELD_VALUE FROM ACW100.FORM_VERSION_CHANGE_HISTORY_DETAIL WHERE "
					+ "FORM_VERSION_ID = " + versions.get(0).getFormVersionId() + " AND FIELD_NAME = 'FORM_NUMBER'"));
		} finally {
			// The states are removed in finally whatever the assertions did.
			update("DELETE FROM EZK100.STATE WHERE STATE_CODE IN ('QA', 'QB')");
		}
	}

	@Test
	public void anUploadedTemplateIsValidatedUnderTheRenderersLicenceWhichDoesNotShip() throws Exception {
		Template template = new Template();
		template.setTemplateSource("C");
		template.setFormVersionId(78101);
		template.setState("NY");
		try {
			// The call has to throw because the renderer's licence cannot be set, and that message
			// has to appear in the trace.
			DELEGATE.uploadTemplate(template, "a template".getBytes("UTF-8"), false);
			fail("uploaded without the renderer's licence");
		} catch (SystemException expected) {
			String trace = ExceptionUtils.getFullStackTrace(expected);
			assertTrue(trace, trace.contains("Unable to set the ASPOSE lincense"));
		}
	}

	@Test
	public void anUploadedAmendmentTemplateIsValidatedUnderTheRenderersLicenceToo() throws Exception {
		Template template = new Template();
		template.setFormVersionId(78101);
		// The padded ' NY ' is read as STATE:NY, as the comment below says.
		template.setState(" NY ");
		try {
			DELEGATE.uploadAmendmentTemplate(template, new String[] { "GA 78-1" }, "an amendment template".getBytes("UTF-8"),
					false);
			fail("uploaded without the renderer's licence");
		} catch (SystemException expected) {
			// the contract dictionary with STATE:NY is read, then the renderer validates the template
			String trace = ExceptionUtils.getFullStackTrace(expected);
			// Both messages have to appear: the amendment-validation failure and the licence
			// failure among its causes.
			assertTrue(trace, trace.contains("uploadAmedmentTemplate failure on upload Amendment template validation"));
			assertTrue(trace, trace.contains("Unable to set the ASPOSE lincense"));
		}
		// Counts templates of form version 78101 other than template 78101; '0' shows the failed
		// upload wrote nothing.
		assertEquals("no template row written", "0", value("SELECT COUNT(*) FROM ACW100.TEMPLATE WHERE FORM_VERSION_ID = 78101 "
				+ "AND TEMPLATE_ID <> 78101"));
	}

	@Test
	public void anAmendmentTemplatesSelectedContractFormsAreLinkedToTheAmendmentsFormVersion() throws Exception {
		Template template = new Template();
		template.setTemplateId(78150);
		template.setFormVersionId(78151);
		template.setFormTypeCode("AMCVPG");
		template.setState("NY");
		template.setProductType(ProductCategory.ARA);
		template.setTemplateStatus(TemplateStatus.DRAFT);
		template.setTemplateSource("C");
		template.setLastUpdatedUserId("ann");
		try {
			// Calls the DAO directly, not through the delegate, with one selected contract form
			// version id given as a string.
			DaoFactory.INSTANCE.getTemplateManagementDao().updateAmendmentTemplate(template, new String[] { "78152" });
			// RTRIM(CHAR(...)) turns the numeric id into text, so one string checks the linked id,
			// the template's form type code and the updater.
			assertEquals("78152 AMCVPG ann", value("SELECT RTRIM(CHAR(FORM_VERSION_ID)) || ' ' || AMENDMENT_FORM_TYPE_CODE || ' ' "
					+ "|| LAST_UPDATED_USER_ID FROM ACW100.AMENDMENT_FORM_VERSION WHERE AMENDMENT_FORM_VERSION_ID = 78151"));
		} finally {
			update("DELETE FROM ACW100.AMENDMENT_FORM_VERSION WHERE AMENDMENT_FORM_VERSION_ID IN (78150, 78151)");
			update("DELETE FROM ACW100.TEMPLATE WHERE TEMPLATE_ID = 78150");
		}
	}

	@Test
	public void aConditionJoinedByAWordOtherThanAndOrOrIsNotMet() {
		Map<String, Object> data = new java.util.HashMap<String, Object>();
		data.put("plan", Boolean.TRUE);
		data.put("loan", Boolean.TRUE);
		DataModelImpl model = new DataModelImpl(data);
		// Both names map to true, so the 'and' condition holds.
		assertTrue(model.evaluate("plan and loan"));
		// 'nor' is not a recognised joiner, so the condition is not met even though both names are
		// true, and a leading 'not' does not change that.
		assertFalse(model.evaluate("plan nor loan"));
		assertFalse(model.evaluate("not plan nor loan"));
	}

	private static String value(String sql) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = ds.getConnection();
		try {
			java.sql.ResultSet rs = connection.createStatement().executeQuery(sql);
			// Fails the calling test, with the SQL as its message, when the query returns no row,
			// instead of handing back null.
			assertTrue(sql, rs.next());
			return rs.getString(1);
		} finally {
			connection.close();
		}
	}

	private static void update(String sql) throws Exception {
		// Opens a new connection for each statement, so with the connection's default auto-commit
		// each update commits on its own.
		DataSource ds = (DataSource) new InitialContext().lookup("jdbc/customerService");
		Connection connection = ds.getConnection();
		try {
			connection.createStatement().executeUpdate(sql);
		} finally {
			connection.close();
		}
	}
}
