/*
 * Tests the PSW feed through fetching user data, transforming it into feed items and serializing
 * those items. Each test makes its own IAMUserDataFeedPSW and reruns the earlier stages it needs,
 * so they share no state. The transform test asks for a one-to-one mapping, and the serialize test
 * only asks that the call returns. SystemException is declared, so failures show as test errors.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.IAMUserDataFeedPSW;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUserDataFeedPSW.java}.
 * 
 * 
 */
public class  TestIAMUserDataFeedPSW extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUserDataFeedPSW.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUserDataFeedPSW.class);
        return suite;

    }

    /**
     * This method is used to test the getIAMUserData().
     * 
     */

    public void testGetIAMUserDataPSW() throws SystemException {
        IAMUserDataFeedPSW iamUserdataFeedPSW = new IAMUserDataFeedPSW();
        List<IAMUserInfoVo> iamUserInfoVos = iamUserdataFeedPSW.getIAMUserData();
        assertNotNull(iamUserInfoVos);
    }

    /**
     * This class is used to test the transformData().
     * 
     */
    public void testtransformData() throws SystemException {
        IAMUserDataFeedPSW iamUserdataFeedPSW = new IAMUserDataFeedPSW();
        List<IAMUserInfoVo> iamUserInfoVos = iamUserdataFeedPSW.getIAMUserData();
        // Checked before transforming so that a null fetch fails here rather than inside
        // transformData.
        assertNotNull(iamUserInfoVos);
        List<IAMDataFeedItem> iamdataFeedItems = iamUserdataFeedPSW.transformData(iamUserInfoVos);
        // Asks for an exact match: PSW must map each user to exactly one item, so 10 users must
        // give 10 items, and 9 or 11 fail.
        assertEquals(true, (iamdataFeedItems.size() == iamUserInfoVos.size()));
    }

    /**
     * This class is used to test the serializeData().
     * 
     */
    public void testserializeData() throws SystemException {
        IAMUserDataFeedPSW iamUserdataFeedPSW = new IAMUserDataFeedPSW();
        List<IAMUserInfoVo> iamUserInfoVos = iamUserdataFeedPSW.getIAMUserData();
        assertNotNull(iamUserInfoVos);
        List<IAMDataFeedItem> iamdataFeedItems = iamUserdataFeedPSW.transformData(iamUserInfoVos);
        // The return value is ignored, so this test passes whenever serializeData returns without
        // throwing, with null as its second argument.
        iamUserdataFeedPSW.serializeData(iamdataFeedItems, null);
    }

}
