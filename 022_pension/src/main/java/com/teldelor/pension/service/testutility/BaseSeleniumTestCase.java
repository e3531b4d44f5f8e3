/*
 * Gives each Selenium test its own browser session. setUp reads host, port, browser type and start
 * URL from WebTestHelper, then builds and starts a DefaultSelenium in the inherited selenium
 * field, which tearDown stops.
 */
package com.teldelor.pension.service.testutility;

import com.thoughtworks.selenium.DefaultSelenium;
import com.thoughtworks.selenium.SeleneseTestCase;

/**
 * General Testcase class for selenium tests.
 *
 *
 */
public class BaseSeleniumTestCase extends SeleneseTestCase
{

    public void setUp () throws Exception
    {

        String seleniumHost = WebTestHelper.getSeleniumHost();
        int seleniumPort = WebTestHelper.getSeleniumPort();
        String browserType = WebTestHelper.getBrowserType();
        String browserURL = WebTestHelper.getTestURL();

        selenium = new DefaultSelenium(seleniumHost, seleniumPort, browserType,
                browserURL);

        selenium.start();

    }

    public void tearDown () throws Exception
    {

        // This expects setUp to have assigned selenium; otherwise it throws NullPointerException.
        selenium.stop();

    }

}
