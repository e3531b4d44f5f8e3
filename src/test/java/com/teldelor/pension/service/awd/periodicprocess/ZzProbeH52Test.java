package com.teldelor.pension.service.awd.periodicprocess;

import com.teldelor.pension.service.ContainerState;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import javax.naming.InitialContext;
import javax.sql.DataSource;
import org.junit.ClassRule;
import org.junit.Test;

public class ZzProbeH52Test {
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@Test
	public void probe() throws Exception {
		Connection c = ((DataSource) new InitialContext().lookup("jdbc/customerService")).getConnection();
		String[] classes = {"com.teldelor.pension.service.account.dao.EnrollmentDAO", "com.teldelor.pension.service.pif.dao.PIFDAO",
				"com.teldelor.pension.service.awd.dao.AWDPIFDAO", "com.teldelor.pension.service.awd.dao.WorkflowSubmissionDAO",
				"com.teldelor.pension.service.security.dao.SearchDAO"};
		for (String cn : classes) {
			for (Field f : Class.forName(cn).getDeclaredFields()) {
				if (f.getType() == String.class && Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					String sql = (String) f.get(null);
					if (sql == null || !sql.trim().toUpperCase().matches("(?s)^(SELECT|UPDATE|INSERT|DELETE|CALL|\\{CALL|WITH|VALUES).*")) continue;
					try {
						c.prepareStatement(sql).close();
						System.out.println("PROBE OK " + cn + "." + f.getName());
					} catch (Exception e) {
						System.out.println("PROBE FAIL " + cn + "." + f.getName() + ": " + e.getMessage());
					}
				}
			}
		}
		c.close();
	}
}
