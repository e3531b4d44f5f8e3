/*
 * Tests the FRW feed along its full path: fetch user data, transform it into feed items, then
 * serialize those items into a StringBuffer. Each test builds a new IAMUserDataFeedFRW and repeats
 * the earlier stages it needs, so tests can run alone and in any order. SystemException is
 * declared, so a failure at any stage shows as a test error.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.IAMUserDataFeedFRW;
import com.teldelor.pension.iam.vo.IAMDataFeedItem;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is used for testing {@link IAMUserDataFeedFRW.java}.
 * 
 * 
 */
public class  TestIAMUserDataFeedFRW extends TestCase {

    public static void main(String[] args) {
        TestRunner.main(new String[] { "-noloading", TestIAMUserDataFeedFRW.class.getName() });
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMUserDataFeedFRW.class);
        return suite;

    }

    /**
     * This method is used to test the getIAMUserData().
     * 
     * @throws SystemException
     */

    public void testGetIAMUserDataFRW() throws SystemException {
        IAMUserDataFeedFRW iamUserdataFeedFRW = new IAMUserDataFeedFRW();
        List<IAMUserInfoVo> iamUserInfoVos = iamUserdataFeedFRW.getIAMUserData();
        assertNotNull(iamUserInfoVos);
    }

    /**
     * This class is used to test the transformData().
     * 
     */

    public void testTransformData() throws SystemException {

        IAMUserDataFeedFRW iamUserdataFeedFRW = new IAMUserDataFeedFRW();
        List<IAMUserInfoVo> userData = iamUserdataFeedFRW.getIAMUserData();
        // Passes the fetched list straight in, so the size comparison below refers to that same
        // list.
        List<IAMDataFeedItem> feedItems = iamUserdataFeedFRW.transformData(userData);
        
      
        // The transform may keep fewer items than users but never more: 4 users allow 0 to 4
        // items.
        assertTrue (feedItems.size() <= userData.size());

    }

    /**
     * This class is used to test the serializeData().
     * 
     */
    public void testserializeData() throws SystemException {
        IAMUserDataFeedFRW iamUserdataFeedFRW = new IAMUserDataFeedFRW();
        List<IAMUserInfoVo> iamUserInfoVos = iamUserdataFeedFRW.getIAMUserData();

        // Checked before transforming so that a null fetch fails here instead of inside
        // transformData.
        assertNotNull(iamUserInfoVos);
        List<IAMDataFeedItem> iamdataFeedItems = iamUserdataFeedFRW.transformData(iamUserInfoVos);
        // Null is passed as the second argument; the assertion below only needs a non-null
        // StringBuffer back, not any particular content.
        StringBuffer data = iamUserdataFeedFRW.serializeData(iamdataFeedItems, null);
        assertNotNull(data);
    }

}
