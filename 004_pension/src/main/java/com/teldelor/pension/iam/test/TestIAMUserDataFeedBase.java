/*
 * Checks that getIAMUserData, called on a newly built IAMUserDataFeedPSW, returns a non-null list.
 * SystemException is declared rather than caught, so a failing fetch shows up as a test error, not
 * as an assertion failure.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.IAMUserDataFeedPSW;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUserDataFeedBase.java}.
 * 
 * 
 */
public class TestIAMUserDataFeedBase extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUserDataFeedBase.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUserDataFeedBase.class);
        return suite;

    }

    /**
     * This method is used to test the getIAMUserData().
     */
    public void testGetIAMUserData() throws SystemException {
        // A new feed object for this test keeps the result free of any earlier call.
        IAMUserDataFeedPSW iamUserdataFeedPSW = new IAMUserDataFeedPSW();
        List<IAMUserInfoVo> iamUserInfoVos = iamUserdataFeedPSW.getIAMUserData();
        assertNotNull(iamUserInfoVos);
    }
}
