/*
 * Checks AbstractTPH.setImplementation, which builds a TPH from a class name. A test subclass
 * whose methods do nothing is created from its name padded with spaces. Each bad name in a list
 * must throw TPHException.
 */
package com.teldelor.tph;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

import org.junit.Test;

/**
 * The print programs name their TPH implementation by class (the TPHClass setting).
 */
public class AbstractTPHTest {

	/** An implementation with no service behind it. */
	public static class OfflineTPH extends AbstractTPH {
		/**
		 * Every method returns a fixed value (0 or an empty list) and calls nothing, so the class
		 * can be created without any service.
		 */
		public int startNewBatch(String username, String password, String batchID, String batchName,
				String comment, String branchNumber) {
			return 0;
		}

		public void endBatch(String username, String password, String batchID) {
		}

		public int addOrderRecord(String username, String password, String batchID, String name,
				String company, String address1, String address2, String city, String province,
				String postalCode, String phone, String fax, String branchNumber, String email,
				String jobname, String os, String application, int copies, int originals,
				String imposition, String printColor, String paperWeight, String paperSize,
				String finishing, String binding, String shippingMethod, String specialInstructions,
				String purchaseOrder, String shippingInfo, String version, String originalFileName,
				String fileID, InputStream fileInput) {
			return 0;
		}

		public Collection getStatusUpdates(String username, String password, String batchID) {
			return Collections.EMPTY_LIST;
		}
	}

	@Test
	public void theNamedImplementationIsCreated() throws Exception {
		// The spaces around the name show that it is trimmed before lookup. The result must be an
		// instance of the named class.
		assertTrue(AbstractTPH.setImplementation(" " + OfflineTPH.class.getName() + " ") instanceof OfflineTPH);
	}

	@Test
	public void aMissingOrWrongClassIsATPHException() {
		// The bad names are null, empty, a class that does not exist, a class that is not a TPH,
		// and AbstractTPH itself.
		String[] wrong = { null, "", "com.teldelor.tph.NoSuchTPH", "java.lang.String", AbstractTPH.class.getName() };
		for (String className : wrong) {
			try {
				AbstractTPH.setImplementation(className);
				// This line is reached only when no exception was thrown. The AssertionError from
				// fail is not a TPHException, so the catch lets it end the test.
				fail("no TPH for " + className);
			} catch (TPHException expected) {
				// reported to the program
			}
		}
	}
}
