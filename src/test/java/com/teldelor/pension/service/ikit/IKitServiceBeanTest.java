package com.teldelor.pension.service.ikit;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teldelor.pension.delegate.IKitServiceDelegate;
import com.teldelor.pension.service.ContainerState;
import com.teldelor.pension.service.contract.valueobject.IKitContract;
import com.teldelor.pension.service.ikit.valueobject.IKitEnrollmentData;
import com.teldelor.pension.service.testutility.MockContainerEnvironment;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;

/**
 * The iKit enrollment bean, deployed in the simulated container and called through its delegate
 * with an enrollment that fails validation: it comes back with its errors and nothing written.
 */
public class IKitServiceBeanTest {

	/** The container's bindings, the system properties and the caches: put back after the class. */
	@ClassRule
	public static final ContainerState CONTAINER = new ContainerState();

	@BeforeClass
	public static void deploy() throws Exception {
		MockContainerEnvironment.registerMockService(IKitServiceHome.class, IKitService.class,
				IKitServiceBean.class);
	}

	@Test
	public void anEnrollmentNotEligibleToDeferIsReturnedWithItsErrorAndNoProfile() throws Exception {
		IKitEnrollmentData enrollment = new IKitEnrollmentData();
		enrollment.setDeferralEligibility("N");
		enrollment.setRetirementAge(65);
		IKitContract contract = new IKitContract();
		contract.setDeferType("%");

		IKitEnrollmentData answer = IKitServiceDelegate.getInstance().processEnrollment(enrollment, contract);

		assertTrue(answer.getErrors().toString(), answer.getErrors().containsKey("051"));
		assertTrue(answer.getErrorCount() > 0);
		assertNull("no employee was created", answer.getProfileId());
	}
}
