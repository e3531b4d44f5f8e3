/*
 * Tells a list of remote servers to clear one type of cache by posting a form-encoded request to
 * all of them at once. clear starts one pool thread per URL. Each thread builds a body from the
 * type code, this application's id and any optional parameters. clear then waits on every task
 * before returning. Failures are logged per server and recorded in that task's Result, and they
 * are not thrown to the caller.
 */
package com.teldelor.pension.cache;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

public class ClearCacheLocationsUtil {

    private static final Logger logger = Logger.getLogger(ClearCacheLocationsUtil.class);
    private static final BaseEnvironment environment = new BaseEnvironment();
    private static final String AMPERSAND = "&";
    private static final String EQUAL_TO = "=";
    
    /**
     * @param clearCacheLocations The urls of servers as String
     * @param optionalParams URL optionslParams(customized params), 
     *  with matching key and values will be sent to other server.
     */
    public static void clear(CacheContent.Type cacheType, List<String> clearCacheLocations, Map<String, Object> optionalParams) {
        // A null or empty list returns at once, which also avoids asking for a pool of zero
        // threads, something Executors.newFixedThreadPool rejects.
        if (clearCacheLocations == null || clearCacheLocations.isEmpty()) return;
        
        // One thread per location lets all servers be contacted in parallel, so the total time is
        // close to that of the slowest server rather than the sum of all of them.
        ExecutorService es = Executors.newFixedThreadPool(clearCacheLocations.size());

        List<Future<Result>> futures = new LinkedList<>();

        for (final String clearCacheLocation: clearCacheLocations) {
            // Each task gets its own Result; submit(Runnable, result) makes the future return that
            // same object when the task completes.
            Result result = new ClearCacheLocationsUtil().new Result();
            Future<Result> future = es.submit(new Runnable() {
                public void run() {
                    HttpURLConnection httpConn = null;
                    try {
                        URL url = new URL(clearCacheLocation);
                        httpConn = (HttpURLConnection) url.openConnection();
                        // Allows up to 10 s to connect and 30 s between reads of the reply, so an
                        // unresponsive server holds its thread only for a bounded time.
                        httpConn.setConnectTimeout(10000);
                        httpConn.setReadTimeout(30000);
                        // Enabling output makes HttpURLConnection send the request as a POST
                        // carrying the body written below.
                        httpConn.setDoOutput(true);
                        httpConn.setDoInput(true);
                        httpConn.setUseCaches(false);
                        PrintWriter pw = new PrintWriter(httpConn.getOutputStream(), false);
                        // With optional params {contractId=123}, the body is cacheType=CSF&source=
                        // followed by the app id, then &contractId=123. Only the optional pairs
                        // are URL-encoded.
                        pw.print(new StringBuilder()
                            .append(CacheContent.CACHE_CONTENT_TYPE).append(EQUAL_TO).append(cacheType.getTypeCode())
                            .append(AMPERSAND).append(CacheContent.CACHE_SOURCE_APP).append(EQUAL_TO).append(environment.getAppId())
                            .append(mapToQueryString(optionalParams)).toString());
                        
                        pw.close();
                        // Reading the response code completes the exchange; any status other than
                        // 200 counts as a failure.
                        if (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                           if(logger.isDebugEnabled())
                              logger.debug("CACHE NOTICE: cache clearing successfull for  cacheType: " + cacheType.getTypeCode() + " & params: " + mapToQueryString(optionalParams) + " on " + clearCacheLocation + ".");
                        } else {
                            result.setException(new SystemException("Could not clear cache of type: " + cacheType.getTypeCode() + " & params: " + optionalParams + " on " + clearCacheLocation +".  HTTP RC was " + httpConn.getResponseCode()));
                            logger.error("Fail to clear cache of type: " + cacheType.getTypeCode() + " & params: " + optionalParams + " on " + clearCacheLocation +".  HTTP RC was " + httpConn.getResponseCode());
                        }    
                     } catch (Exception mex) {
                         // Any exception, including a malformed URL or a connect or read timeout,
                         // is caught here, so one failing server does not stop the other tasks.
                         result.setException(new SystemException(mex, "Could not clear cache of type: " + cacheType.getTypeCode() + " & params: " + optionalParams + " on " + clearCacheLocation +".  Exception: " + mex.getMessage()));
                         logger.error("Fail to clear cache of type: " + cacheType.getTypeCode() + " & params: " + optionalParams + " on " + clearCacheLocation +".  Exception: " + mex.getMessage(), mex); 
                     } finally {
                        // The disconnect runs on success and failure alike.
                        if (httpConn != null) {
                           httpConn.disconnect();
                        }
                    }                        
                }
                
                // Each entry adds a leading & so the result can be appended directly after the
                // fixed part; a null map yields an empty string. Values go through String.valueOf,
                // so a null value is sent as the text null.
                private String mapToQueryString(Map<String, Object> paramMap) {
                    StringBuilder sb = new StringBuilder();
                    if(paramMap != null) {
                        paramMap.entrySet().forEach(e -> {
                            sb.append(AMPERSAND);
                            try {
                                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append(EQUAL_TO).append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                            } catch (UnsupportedEncodingException ex) {
                                logger.error("clearCache: Some thing wrong with the paramMap key or values:" + e, ex);
                            }
                        });
                    }
                    return sb.toString();
                }
            }, result);
            futures.add(future);
        }
        
        // shutdown refuses new submissions but lets the tasks already submitted run to completion.
        es.shutdown(); 
        
        // get blocks on each future in turn, so clear returns only after every task has finished
        // or its get has thrown.
        futures.forEach(f -> {
            try {
                Result result = f.get();
            } catch (Exception ex) {
                logger.error(ex);
            }
        });
    }
    
    private class Result{
        private Exception exception = null;

        public Exception getException() {
            return exception;
        }

        public void setException(Exception exception) {
            this.exception = exception;
        }
    }
}
