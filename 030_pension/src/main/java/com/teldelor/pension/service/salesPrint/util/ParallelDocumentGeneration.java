/*
 * Runs one loop-body call per selected document code at the same time, then blocks until the
 * results are in and turns failures into checked exceptions. forEach submits one task per code in
 * the request's selection list to a new cached thread pool. Each task stores any exception it
 * catches in its own Result, and the Future hands that Result back from get. The calling thread
 * then checks the futures in submission order, so a failure is reported only after all earlier
 * documents have finished. Every task receives the same SalesPrintData instance.
 */
package com.teldelor.pension.service.salesPrint.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.exception.UserInputInvalidException;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class ParallelDocumentGeneration {

       static final int iCPU = Runtime.getRuntime().availableProcessors();
       
       
       public static void forEach(SalesPrintData salesPrintData, DocuemntGenerationLoop<String> loopBody) throws SystemException, DataParsingException, UserInputInvalidException {
             // A new pool is made on each call; a cached pool creates threads as tasks arrive, so
             // all selected documents can run at once.
             ExecutorService executor = Executors.newCachedThreadPool(Executors.defaultThreadFactory());            
             List<Future<Result>> futures = new LinkedList<Future<Result>>();
             for (final String param : salesPrintData.getSalesPrintRequestData().getDocumentSelectionList() ) {
            	 // Result is an inner class, so creating it needs an enclosing instance; one
            	 // Result per document keeps the outcomes of the tasks apart.
            	 final Result result = new ParallelDocumentGeneration().new Result();
                   // submit(Runnable, result) makes get return this same Result once run ends, and
                   // get's happens-before guarantee lets the waiting thread see the fields the
                   // worker set.
                   Future<Result> future = executor.submit(new Runnable() {

                         @Override
                         public void run() {
                                try {
                                       loopBody.run(param, salesPrintData);
                                       result.setDocumentTypeCode(param);
                                }catch (SystemException e) {
                                	
                                	// A SystemException wrapping another SystemException is
                                	// unwrapped one level, so the caller sees the inner one; any
                                	// other cause keeps the outer exception.
                                	if(e.getCause() instanceof SystemException){
                                		result.setException((Exception) e.getCause());
                                		
                                	}else{
                                		result.setException(e);
                                	}
                                	
								} catch (DataParsingException e) {
									result.setException(e);
								} catch (UserInputInvalidException e) {
									result.setException(e);
								}
                         }
                   }, result);
                   futures.add(future);
             }
             // Wait for each document in turn and rethrow the first recorded failure
             boolean exceptionOccurred = false;
             // Example: with codes [A, B, C] where C fails first and B fails later, the loop waits
             // for A, then throws B's exception, and C's is never reported. Unchecked exceptions
             // escape run; get reports them as ExecutionException, which is wrapped here as
             // SystemException.
             for(Future<Result> f : futures){
            	 
            		try {
            			Result result = f.get();
						Exception exception  = result.getException();
            			if (exception != null) {
							exceptionOccurred = true;
							if (exception instanceof SystemException) {
								throw (SystemException) exception;
							}
							if (exception instanceof DataParsingException) {
								throw (DataParsingException) exception;
							}
							if (exception instanceof UserInputInvalidException) {
								throw (UserInputInvalidException) exception;
							}							
						}
					} catch (InterruptedException e) {
						exceptionOccurred = true;
						throw new SystemException(e, "Document Generation interrupted"
								+ e.getMessage() + " Root Cause:: "
								+ e.getCause());
					} catch (ExecutionException e) {
						exceptionOccurred = true;
						throw new SystemException(e, "Document Generation interrupted"
								+ e.getMessage() + " Root Cause:: "
								+ e.getCause());
					} finally {
						if (exceptionOccurred) {
							// shutdownNow interrupts tasks still running once a failure is being
							// thrown, so later documents may be left unfinished.
							executor.shutdownNow();
						}

					}
             }
             // Here every future has completed, and shutdown lets the pool threads end; with an
             // empty selection list no task is submitted and control comes straight here.
             if (!exceptionOccurred) {
            	 executor.shutdown();
            }
             
       }
       
       /**
        * Holds one task's outcome; documentTypeCode is set only when the loop body returns
        * normally.
        */
       private class Result{
    	   private Exception exception;
    	private String documentTypeCode;
    	public Exception getException() {
    		return exception;
    	}
    	public void setException(Exception exception) {
    		this.exception = exception;
    	}
		public String getDocumentTypeCode() {
			return documentTypeCode;
		}
		public void setDocumentTypeCode(String documentTypeCode) {
			this.documentTypeCode = documentTypeCode;
		}
    	
    	
    	   
       }

}
