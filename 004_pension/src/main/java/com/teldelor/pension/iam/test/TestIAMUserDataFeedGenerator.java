/*
 * Checks that IAMUserDataFeedGenerator rejects a null argument to procsessIAMDataFeedGeneration by
 * throwing SystemException. The test passes only on that exception.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.IAMUserDataFeedGenerator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUserDataFeedGenerator.java}.
 * 
 * 
 */
public class TestIAMUserDataFeedGenerator extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUserDataFeedGenerator.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUserDataFeedGenerator.class);
        return suite;

    }

    /**
     * This method is used to test the procsessIAMDataFeedGeneration().
     * 
     */
    public void testProcsessIAMDataFeedGeneration() {

        IAMUserDataFeedGenerator iamUserDataFeedGenerator = new IAMUserDataFeedGenerator();
        // Set only in the catch block: a normal return leaves it false so assertTrue fails, and an
        // unchecked exception escapes and errors the test.
        Boolean error = false;
        try {
            // Null is the input under test, and SystemException is the only outcome that makes the
            // test pass.
            iamUserDataFeedGenerator.procsessIAMDataFeedGeneration(null);
        } catch (SystemException e) {
            error = true;  
        }
        assertTrue(error);
    }
}
