package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.util.IAMUtil;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUtil.java}.
 * 
 * 
 */
public class TestIAMUtil extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUtil.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUtil.class);
        return suite;

    }

    /**
     * This class is used to test the positive result for validatePath().
     *
     * @throws SystemException
     */

    public void testValidatePathPositive() throws SystemException {
        // A drive-letter path that mixes backslash and forward-slash separators and ends in a .csv
        // name must be accepted.
        assertTrue(IAMUtil.validatePath("C:\\db/Batch/data/IAM/feeds/CMA/RPS_CMA.csv"));

    }

    /**
     * This class is used to test the negative result for validatePath().
     *
     * @throws SystemException
     */
    public void testValidatePathNegative() throws SystemException {
        // This path, with a leading backslash, a ".." segment and a ".cvs" name, must be rejected.
        assertFalse(IAMUtil.validatePath("\\jjjj/../h-h_h.cvs"));

    }

    /**
     * This method is to test the getFileName().
     */
    public void testGetFileName() {
        String applicationName = "CMA";
        String fileName = "CMA_SPA";
        String outPutFolderPath = "C:data\\batch\\IAM\\destination";

        String path = IAMUtil.getFileName(applicationName, fileName,
                outPutFolderPath);
        // Only checks that both the application name and the file name appear somewhere in the
        // result. The folder part and any extension are not checked.
        assertTrue(path.contains(fileName) && path.contains(applicationName));
    }

}
