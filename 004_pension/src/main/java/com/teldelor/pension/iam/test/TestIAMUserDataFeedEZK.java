/*
 * Tests the EZK feed in two steps, user-data fetch and transform to feed items, each on its own
 * new IAMUserDataFeedEZK. The transform test repeats the fetch so it needs no earlier test.
 * SystemException is declared, so any failure in either step surfaces as a test error.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.IAMUserDataFeedEZK;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUserDataFeedEZK.java}.
 * 
 * 
 */
public class  TestIAMUserDataFeedEZK extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUserDataFeedEZK.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUserDataFeedEZK.class);
        return suite;

    }

    /**
     * This class is used to test the getIAMUserData().
     * 
     */
    public void testGetIAMUserData() throws SystemException {
        IAMUserDataFeedEZK iamUserDataFeedEZK =new IAMUserDataFeedEZK();
        List<IAMUserInfoVo> userData = iamUserDataFeedEZK.getIAMUserData();
        assertNotNull(userData);
    }

    /**
     * This class is used to test the transformData().
     * 
     */

    public void testTransformData() throws SystemException {

        IAMUserDataFeedEZK iamUserDataFeedEZK =new IAMUserDataFeedEZK();
        List<IAMUserInfoVo> userData = iamUserDataFeedEZK.getIAMUserData();
        // Transforms the just-fetched list, the same list used in the size check below.
        List<IAMDataFeedItem> feedItems = iamUserDataFeedEZK.transformData(userData);
      
        // Only an upper bound is checked: with 3 users, 0 to 3 items pass and 4 fail, so filtering
        // users out is allowed.
        assertTrue (feedItems.size() <= userData.size());

    }


}
