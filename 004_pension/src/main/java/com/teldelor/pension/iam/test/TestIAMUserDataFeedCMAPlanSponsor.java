/*
 * Exercises the CMA plan-sponsor feed in two stages: fetching user data, then turning it into feed
 * items. Each test builds its own IAMUserDataFeedCMAPlanSponsor, and the transform test fetches
 * the users again so it can run alone. SystemException is declared, so a failing fetch or
 * transform shows as a test error.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.IAMUserDataFeedCMAPlanSponsor;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUserDataFeedCMAPlanSponsor.java}.
 * 
 * 
 */
public class  TestIAMUserDataFeedCMAPlanSponsor extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUserDataFeedCMAPlanSponsor.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUserDataFeedCMAPlanSponsor.class);
        return suite;

    }

    /**
     * This class is used to test the getIAMUserData().
     * 
     */
    public void testGetIAMUserData() throws SystemException {
        IAMUserDataFeedCMAPlanSponsor iamUserDataFeedCMAPlanSponsor =new IAMUserDataFeedCMAPlanSponsor();
        List<IAMUserInfoVo> userData = iamUserDataFeedCMAPlanSponsor.getIAMUserData();
        assertNotNull(userData);
    }

    /**
     * This class is used to test the transformData().
     * 
     */

    public void testTransformData() throws SystemException {

        IAMUserDataFeedCMAPlanSponsor iamUserDataFeedCMAPlanSponsor =new IAMUserDataFeedCMAPlanSponsor();
        List<IAMUserInfoVo> userData = iamUserDataFeedCMAPlanSponsor.getIAMUserData();
        // The transform receives exactly the list just fetched, because the size check below
        // compares the two.
        List<IAMDataFeedItem> feedItems = iamUserDataFeedCMAPlanSponsor.transformData(userData);
      
        // The transform may drop users but must not add any: with 10 fetched users, 0 to 10 items
        // pass and 11 fails, while an empty fetch needs an empty result.
        assertTrue (feedItems.size() <= userData.size());

    }


}
