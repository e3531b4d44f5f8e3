/*
 * Runs JUnit 3 checks against the static user-list queries of IAMDAO, one test for each list. Most
 * tests run the query inside a try block, set a flag when it throws SystemException and fail on
 * that flag after the block, so a checked failure shows as an assertion failure rather than a test
 * error. The SPA test instead prints the stack trace and lets the still-null list fail the
 * assertion. Tests share no state and can run in any order.
 */
package com.teldelor.pension.iam.test;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.dao.IAMDAO;
import com.teldelor.pension.iam.vo.IAMUserInfoVo;

import java.util.List;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * This class is to test the works & methods of IAMDAO.
 * 
 * 
 */
public class TestIAMDAO extends TestCase {

    public static void main(String[] args) {
        // Runs every test of this class through the text runner when the class is started on its
        // own.
        TestRunner.main(new String[] { "-noloading", TestIAMDAO.class.getName() });
    }

    public static Test suite() {
        // Collects all public test methods of this class into one suite so that outside runners
        // can pick them up.
        TestSuite suite = new TestSuite();
        suite.addTestSuite(TestIAMDAO.class);
        return suite;

    }


    /**
     * This method tests the PSW user list.
     * 
     */
    public void testGetPSWUsers() {

        // Set only in the catch block, so the assertFalse after the block fails exactly when
        // getPSWUsers throws SystemException.
        Boolean error = false;
        try {
            List<IAMUserInfoVo> users = IAMDAO.getPSWUsers();
            assertNotNull(users);
        } catch (SystemException e) {
            error = true;  
        }
        assertFalse(error);
        
    }

    /**
     * This method tests the EZK user list.
     * 
     */
    public void testGetEZKUsers() {
        Boolean error = false;
        try {
            List<IAMUserInfoVo> users = IAMDAO.getEZKUsers();
            assertNotNull(users);
        } catch (SystemException e) {
            error = true;  
        }
        assertFalse(error);
        
    }

    /**
     * This method tests the FRW user list.
     * 
     */
    public void testGetFRWUsers() {
        Boolean error = false;
        try {
            List<IAMUserInfoVo> users = IAMDAO.getFRWUsers();
            assertNotNull(users);
        } catch (SystemException e) {
            error = true;  
        }
        assertFalse(error);
        

    }

    /**
     * This method tests the CMA user list.
     * 
     */
    public void testGetCMAPlanSponsorUsers() {

        Boolean error = false;
        try {
            List<IAMUserInfoVo> users = IAMDAO.getCMAPlanSponsorUsers();
            assertNotNull(users);
        } catch (SystemException e) {
            error = true;  
        }
        assertFalse(error);
    }

    /**
     * This method tests the CMA user list.
     * 
     */
    public void testGetCMAezkUsers() {
        Boolean error = false;
        try {
            List<IAMUserInfoVo> users = IAMDAO.getCMAezkUsers();
            assertNotNull(users);
        } catch (SystemException e) {
            error = true;  
        }
        assertFalse(error);
    }

    /**
     * This method tests the CMA-SPA user list.
     * 
     */
    public void testgetSPAUsers() {

        // Starts as null so that if getSPAUsers throws SystemException, the trace is printed and
        // assertNotNull below fails on the unchanged null.
        List<IAMUserInfoVo> users = null;
        try {
            users = IAMDAO.getSPAUsers();
        } catch (SystemException e) {
          e.printStackTrace();
        }
        
        assertNotNull(users);

    }

}
