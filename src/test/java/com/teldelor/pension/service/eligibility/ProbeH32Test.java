package com.teldelor.pension.service.eligibility;

import com.teldelor.pension.service.ContainerState;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import javax.naming.InitialContext;
import javax.sql.DataSource;
import org.junit.ClassRule;
import org.junit.Test;

public class ProbeH32Test {
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void probe() throws Exception {
		String[] classes = {"com.teldelor.pension.service.eligibility.dao.EligibilityAssessmentRequestDAO",
				"com.teldelor.pension.service.eligibility.dao.EligibilityNotificationSummaryDAO",
				"com.teldelor.pension.service.eligibility.dao.EligibilityRequestDAO",
				"com.teldelor.pension.service.eligibility.dao.EnrollmentDetailDAO",
				"com.teldelor.pension.service.eligibility.dao.IneligibleEmployeeTransactionDAO",
				"com.teldelor.pension.service.employee.util.dao.EligibilityPEDSnapshotDAO",
				"com.teldelor.pension.service.eligibility.dao.EligibilitySupportDAO",
				"com.teldelor.pension.service.eligibility.dao.EmployeePlanEntryDAO",
				"com.teldelor.pension.service.eligibility.dao.PlanEntryRequirementDAO",
				"com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO",
				"com.teldelor.pension.service.eligibility.log.EligibilityServiceEventLog"};
		com.teldelor.pension.service.testutility.ApplicationStart.deploy();
		Connection c = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		Connection mrl = ((DataSource) new InitialContext().lookup("jdbc/mrl")).getConnection();
		for (String name : classes) {
			Class<?> type = Class.forName(name);
			for (Field f : type.getDeclaredFields()) {
				if (f.getType() != String.class || !Modifier.isStatic(f.getModifiers())) continue;
				f.setAccessible(true);
				String sql = (String) f.get(null);
				if (sql == null || !sql.trim().toUpperCase().matches("(SELECT|INSERT|UPDATE|DELETE|CALL|VALUES|WITH)[\\s\\S]*")) continue;
				try {
					(name.endsWith("EventLog") ? mrl : c).prepareStatement(sql).close();
					System.out.println("PROBE OK   " + type.getSimpleName() + "." + f.getName());
				} catch (Exception e) {
					System.out.println("PROBE FAIL " + type.getSimpleName() + "." + f.getName() + ": " + e.getMessage() + "\n      " + sql);
				}
			}
		}
		c.close();
		mrl.close();
	}
}
