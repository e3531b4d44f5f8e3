/*
 * Clears an application cache on request: doPost reads the cacheType and source parameters,
 * collects the request parameters that the cache type declares as required, and passes them to the
 * clear-cache content that ClearCacheFactory returns for that type. doGet forwards to doPost, so
 * both HTTP methods behave the same. A blank or missing cacheType only logs an error and clears
 * nothing, and neither path writes a response body.
 */
package com.teldelor.pension.servlet;

import com.teldelor.pension.cache.CacheContent;
import com.teldelor.pension.cache.ClearCacheFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is a Servlet to clear caches. It delegates to the clear cache content
 * registered for the requested cache type.
 */

public class ClearCacheServlet extends HttpServlet {

    protected static final Logger logger = Logger.getLogger(ClearCacheServlet.class);
    private static final long serialVersionUID = 1L;

    @Override
    public void init(ServletConfig config) throws ServletException {

        super.init(config);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
    	String cacheType = request.getParameter("cacheType");
    	String source = request.getParameter("source");
    	System.out.println("ClearCacheServlet :: invoked for cache: " + cacheType + " :: from source app: " + source);
        // isNotBlank rejects null, empty and whitespace-only values, so the factory and the type
        // lookup are reached only with a non-blank type.
        if (StringUtils.isNotBlank(cacheType)) {
        	// Extract required params
            Map<String, String> paramsMap = extractRequiredParamsMap(cacheType, request);
        	// clear the appropriate cache
        	ClearCacheFactory.getInstance().getClearCacheContent(cacheType).clear(paramsMap);
        } else {    
        	logger.error("ClearCacheServlet invoked with empty or null cache type passed in the request.");
    	}
    }


    public void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
    	doPost(request, response);
    }

    /**
     * Iterate and extract required params based on cacheType from request
     */
    private Map<String, String> extractRequiredParamsMap(String cacheType,
    		HttpServletRequest request) {
    	// Each declared parameter name becomes a key; a name absent from the request is still put,
    	// with a null value, because getParameter returns null for it.
    	Map<String, String> paramsMap = new HashMap<>();
    	List<String> params = 
    			CacheContent.Type.getCacheContentType(cacheType).getRequiredParams();
        // A null list from the type yields an empty map rather than an error.
        if (params != null) {
        	params.forEach((p) -> {
        		paramsMap.put(p, request.getParameter(p));
        	});
        }
		return paramsMap;
	}
}
