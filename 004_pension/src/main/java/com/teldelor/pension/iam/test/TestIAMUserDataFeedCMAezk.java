/*
 * Tests the CMA ezk feed by fetching its user data and then transforming that data into feed
 * items. Every test makes a fresh IAMUserDataFeedCMAezk and fetches again, so neither test depends
 * on the other. Exceptions from fetch or transform are declared, not caught, and end the test as
 * an error.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.IAMUserDataFeedCMAezk;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUserDataFeedCMAezk.java}.
 * 
 * 
 */
public class  TestIAMUserDataFeedCMAezk extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUserDataFeedCMAezk.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUserDataFeedCMAezk.class);
        return suite;

    }

    /**
     * This class is used to test the getIAMUserData().
     * 
     */
    public void testGetIAMUserData() throws SystemException {
        IAMUserDataFeedCMAezk iamUserDataFeedCMAezk =new IAMUserDataFeedCMAezk();
        List<IAMUserInfoVo> userData = iamUserDataFeedCMAezk.getIAMUserData();
        assertNotNull(userData);
    }

    /**
     * This class is used to test the transformData().
     * 
     */

    public void testTransformData() throws SystemException {

        IAMUserDataFeedCMAezk iamUserDataFeedCMAezk =new IAMUserDataFeedCMAezk();
        List<IAMUserInfoVo> userData = iamUserDataFeedCMAezk.getIAMUserData();
        // Feeds the exact list from the fetch above into the transform, so the comparison below
        // measures only what the transform kept.
        List<IAMDataFeedItem> feedItems = iamUserDataFeedCMAezk.transformData(userData);
        
      
        // At most one item per user is allowed: 5 users may give 0 to 5 items, and 6 items fail
        // the test.
        assertTrue (feedItems.size() <= userData.size());

    }

}
