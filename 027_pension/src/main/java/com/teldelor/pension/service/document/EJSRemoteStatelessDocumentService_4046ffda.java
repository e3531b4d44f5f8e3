/*
 * Exposes the document service to remote callers by passing each call on to a DocumentServiceBean
 * instance obtained through the container reference inherited from EJSWrapper. Every method runs
 * the same steps in order. It borrows an EJSDeployedSupport record, packs the arguments only when
 * the container says JACC needs them, and calls preInvoke with a fixed method index to get the
 * bean. It then invokes the bean method of the same name and, in nested finally blocks, calls
 * postInvoke and hands the record back. Checked exceptions that a method declares are recorded on
 * the record and rethrown unchanged; any other throwable is recorded as unchecked and wrapped in a
 * RemoteException. The record and the method index, numbered 0 to 21 across the methods, are the
 * only values that link the preInvoke and postInvoke of one call.
 */
package com.teldelor.pension.service.document;

import com.ibm.ejs.container.EJSWrapper;

/**
 * Adds no fields of its own: every method relies on the inherited container reference to reach the
 * bean and to bracket the call, and implementing DocumentService lets callers use it through that
 * interface.
 */
public class EJSRemoteStatelessDocumentService_4046ffda
        extends EJSWrapper
        implements DocumentService {

    /**
     * Only runs the EJSWrapper constructor; it declares RemoteException so that a failure there
     * reaches whatever creates the wrapper.
     */
    public EJSRemoteStatelessDocumentService_4046ffda()
        throws java.rmi.RemoteException {
        super();
    }

    /**
     * Forwards the same date and name to the bean's deleteDocument; result starts as false and is
     * replaced by the bean's answer only when that call completes normally.
     */
    public boolean deleteDocument(java.util.Date date, java.lang.String name) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        boolean result = false;
        // Index 0 names this method to the container, and the same value is passed to both
        // preInvoke and postInvoke, so changing it in one place but not the other would pair this
        // call's start with another method's end.
        final int methodId = 0;
        // Obtained before the try so that the finally block can always return it; it carries this
        // one call's outcome, including any exception recorded below, from preInvoke through
        // postInvoke.
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        // Stays null unless the container asks for the arguments, so in that case no array is
        // built and preInvoke receives null.
        Object[] callInfo = null;        
        
        try {
            // Only when the container reports that JACC needs the EJB arguments are they copied
            // into callInfo, in the order the method declares them, so an authorization check can
            // inspect them.
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[2];
                callInfo[0] = date;
                callInfo[1] = name;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            // preInvoke supplies the bean instance to run, cast to DocumentServiceBean; this line
            // is reached only when preInvoke returns without throwing, so the bean method never
            // runs if the container rejects the call.
            result = beanRef.deleteDocument(date, name);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            // SystemException is declared by the method, so it is recorded as a checked exception
            // and then rethrown as the same object, letting the caller catch it by its own type.
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            // Runtime exceptions and errors from preInvoke or the bean land here, are recorded as
            // unchecked, and are wrapped in a RemoteException that keeps the original as its
            // cause. This catch has to stay after the more specific ones, because Java rejects a
            // catch that Throwable above it would already cover.
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            // The inner try ensures putEJSDeployedSupport still runs when postInvoke itself
            // throws, so the support record goes back to the container on every path.
            try {

                // Runs whether the body returned or threw, and sees whatever exception was
                // recorded on s in the catch blocks.
                container.postInvoke(this, methodId, s);

            }
            finally {

                // s is not touched after this point; the record goes back to the container's
                // keeping once the call is finished.
                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Passes the field list and the template bytes unchanged to the bean's
     * validateUploadedTemplate and returns its boolean answer.
     */
    public boolean validateUploadedTemplate(java.util.List fields, byte[] template) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.template.util.InvalideMergeFieldException {
        boolean result = false;
        // Index 1; each index from 0 to 21 belongs to exactly one method of this class.
        final int methodId = 1;
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[2];
                callInfo[0] = fields;
                // The array is placed in callInfo by reference, so the container sees the same
                // bytes the bean will receive.
                callInfo[1] = template;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.validateUploadedTemplate(fields, template);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex4) {
            // This method also declares InvalideMergeFieldException, so it takes the checked path
            // and reaches the caller unwrapped instead of as a RemoteException.
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (Throwable ex5) {
            // Both declared types are caught above, so only other throwables reach this wrap; a
            // NullPointerException raised inside the bean, for example, arrives at the caller as a
            // RemoteException whose cause is that NullPointerException.
            s.setUncheckedException(ex5);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex5);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the byte array produced by the bean's generateDocument from the merge data, item
     * list, type code and name.
     */
    public byte[] generateDocument(java.util.LinkedHashMap mergeData, java.util.ArrayList items, int type, java.lang.String name) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ApplicationException {
        byte[] result = null;
        // Index 2 separates this generateDocument from the overload taking a RequestCriteria,
        // which uses 15; both share a name, so the index is the only value passed here that tells
        // the container which one is running.
        final int methodId = 2;
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[4];
                callInfo[0] = mergeData;
                callInfo[1] = items;
                // callInfo holds objects, so the int is boxed; a type of 3, for example, is stored
                // as an Integer with value 3 at position 2.
                callInfo[2] = new java.lang.Integer(type);
                callInfo[3] = name;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.generateDocument(mergeData, items, type, name);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.teldelor.pension.exception.ApplicationException ex4) {
            // ApplicationException is declared alongside SystemException, so both are recorded as
            // checked and rethrown as thrown, each by its own catch.
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (Throwable ex5) {
            s.setUncheckedException(ex5);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex5);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Forwards to the bean's mergeDocuments and returns the bytes it produces for the given id,
     * name, document list and type.
     */
    public byte[] mergeDocuments(long id, java.lang.String name, java.util.ArrayList documents, int type) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        byte[] result = null;
        final int methodId = 3;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[4];
                // Both primitives are boxed, giving four objects in declaration order: a Long, the
                // name, the list, then an Integer at position 3.
                callInfo[0] = new java.lang.Long(id);
                callInfo[1] = name;
                callInfo[2] = documents;
                callInfo[3] = new java.lang.Integer(type);
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.mergeDocuments(id, name, documents, type);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the bytes the bean's retrieveDocument gives for one document, identified by the id,
     * the name and the document name.
     */
    public byte[] retrieveDocument(long id, java.lang.String name, java.lang.String documentName) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        byte[] result = null;
        final int methodId = 4;
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[3];
                // The long id becomes a Long so that it can sit in the object array next to the
                // two strings.
                callInfo[0] = new java.lang.Long(id);
                callInfo[1] = name;
                callInfo[2] = documentName;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.retrieveDocument(id, name, documentName);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Looks up one DocumentCategoryData through the bean's getDocumentCategory using only the
     * category string.
     */
    public com.teldelor.pension.service.document.valueobject.DocumentCategoryData getDocumentCategory(java.lang.String category) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        com.teldelor.pension.service.document.valueobject.DocumentCategoryData result = null;
        final int methodId = 5;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // A single argument gives a one-element array; the category string goes in as
                // passed, null included.
                callInfo = new Object[1];
                callInfo[0] = category;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getDocumentCategory(category);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Fetches one DocumentRequestData by its request id, passing the flag through to the bean
     * unchanged.
     */
    public com.teldelor.pension.service.document.valueobject.DocumentRequestData getDocumentRequestByRequestId(java.lang.Integer requestId, boolean flag) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        com.teldelor.pension.service.document.valueobject.DocumentRequestData result = null;
        final int methodId = 6;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[2];
                // requestId is already an Integer, so unlike the primitive flag it is stored
                // without boxing, null included.
                callInfo[0] = requestId;
                // The boolean is boxed to a Boolean at position 1 because callInfo can only hold
                // objects.
                callInfo[1] = new java.lang.Boolean(flag);
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getDocumentRequestByRequestId(requestId, flag);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the DocumentTypeData the bean's getDocumentTypeData finds for a category and type
     * pair.
     */
    public com.teldelor.pension.service.document.valueobject.DocumentTypeData getDocumentTypeData(java.lang.String category, java.lang.String type) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        com.teldelor.pension.service.document.valueobject.DocumentTypeData result = null;
        final int methodId = 7;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[2];
                callInfo[0] = category;
                callInfo[1] = type;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getDocumentTypeData(category, type);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Passes a DocumentRequestData to the bean's createDocumentRequest and returns the Integer it
     * yields.
     */
    public java.lang.Integer createDocumentRequest(com.teldelor.pension.service.document.valueobject.DocumentRequestData request) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.lang.Integer result = null;
        final int methodId = 8;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[1];
                // The request object is stored by reference, so anything the container reads from
                // callInfo is the same instance the bean receives.
                callInfo[0] = request;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.createDocumentRequest(request);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the bean's ArrayList from getAllDocumentRequests; there are no arguments to forward.
     */
    public java.util.ArrayList getAllDocumentRequests() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.util.ArrayList result = null;
        final int methodId = 9;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // With no arguments, a zero-length array is still built when JACC asks for them,
                // so preInvoke gets an empty array in that case and null otherwise.
                callInfo = new Object[0];
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getAllDocumentRequests();
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the list the bean's getDocumentParameters builds for a category and type, with both
     * strings forwarded unchanged.
     */
    public java.util.ArrayList getDocumentParameters(java.lang.String category, java.lang.String type) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.util.ArrayList result = null;
        final int methodId = 10;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[2];
                callInfo[0] = category;
                callInfo[1] = type;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getDocumentParameters(category, type);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the bean's list of document requests for one profile, keyed by a BigDecimal id.
     */
    public java.util.ArrayList getDocumentRequestByProfileId(java.math.BigDecimal profileId) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.util.ArrayList result = null;
        final int methodId = 11;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[1];
                // The BigDecimal is already an object, so it is stored without boxing.
                callInfo[0] = profileId;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getDocumentRequestByProfileId(profileId);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Searches document requests through the bean, reusing a DocumentRequestData as the criteria
     * object and returning its ArrayList.
     */
    public java.util.ArrayList getDocumentRequestBySearchCriteria(com.teldelor.pension.service.document.valueobject.DocumentRequestData criteria) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.util.ArrayList result = null;
        final int methodId = 12;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[1];
                callInfo[0] = criteria;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getDocumentRequestBySearchCriteria(criteria);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the list of document names the bean's retrieveAllDocumentNames gives for an id and
     * name.
     */
    public java.util.ArrayList retrieveAllDocumentNames(long id, java.lang.String name) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.util.ArrayList result = null;
        final int methodId = 13;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[2];
                // Only the long needs boxing here; a call with id 42 stores a Long of 42 at
                // position 0 and the name at position 1.
                callInfo[0] = new java.lang.Long(id);
                callInfo[1] = name;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.retrieveAllDocumentNames(id, name);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Forwards the id, the name and a list of document names to the bean's retrieveDocuments and
     * returns the ArrayList it builds.
     */
    public java.util.ArrayList retrieveDocuments(long id, java.lang.String name, java.util.ArrayList documentNames) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.util.ArrayList result = null;
        final int methodId = 14;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[3];
                callInfo[0] = new java.lang.Long(id);
                callInfo[1] = name;
                // The list of names is stored by reference as the third argument, after the boxed
                // id and the name.
                callInfo[2] = documentNames;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.retrieveDocuments(id, name, documentNames);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Overload of generateDocument that takes a RequestCriteria and returns a HashMap, rather than
     * taking merge data and returning bytes.
     */
    public java.util.HashMap generateDocument(com.teldelor.pension.service.template.valueobject.RequestCriteria criteria) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.template.util.InvalideMergeFieldException
    {
        java.util.HashMap result = null;
        // Index 15 keeps this overload apart from the one using 2 when the container is told which
        // method is running.
        final int methodId = 15;
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[1];
                callInfo[0] = criteria;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.generateDocument(criteria);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex4) {
            // Declared by this overload, so it is recorded as checked and rethrown rather than
            // wrapped.
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (Throwable ex5) {
            s.setUncheckedException(ex5);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex5);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Passes the criteria to the bean's generateNoticeDocument and returns its HashMap; the
     * exception handling matches the criteria-based generateDocument.
     */
    public java.util.HashMap generateNoticeDocument(com.teldelor.pension.service.template.valueobject.RequestCriteria criteria) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.template.util.InvalideMergeFieldException {
        java.util.HashMap result = null;
        // Index 16; it follows the generateDocument overload at 15 and must differ from every
        // other index in the class.
        final int methodId = 16;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[1];
                callInfo[0] = criteria;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.generateNoticeDocument(criteria);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (Throwable ex5) {
            s.setUncheckedException(ex5);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex5);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Returns the LinkedHashMap from the bean's getDocumentCategoryAndTypeMap; like
     * getAllDocumentRequests it has no arguments.
     */
    public java.util.LinkedHashMap getDocumentCategoryAndTypeMap() throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        java.util.LinkedHashMap result = null;
        final int methodId = 17;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // As in getAllDocumentRequests, an empty array rather than null is handed over
                // when JACC wants the arguments.
                callInfo = new Object[0];
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getDocumentCategoryAndTypeMap();
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Forwards the criteria and the bookmark list to the bean's getBookMarkedText and returns its
     * Map as given.
     */
    public java.util.Map getBookMarkedText(com.teldelor.pension.service.template.valueobject.RequestCriteria criteria, java.util.List bookmarks) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.template.util.InvalideMergeFieldException {
        java.util.Map result = null;
        final int methodId = 18;
        com.ibm.ejs.container.EJSDeployedSupport s =
    		container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Two argument slots: the criteria at position 0 and the bookmark list at position
                // 1, both by reference.
                callInfo = new Object[2];
                callInfo[0] = criteria;
                callInfo[1] = bookmarks;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            result = beanRef.getBookMarkedText(criteria, bookmarks);
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex4) {
            s.setCheckedException(ex4);
            throw ex4;
        }
        catch (Throwable ex5) {
            s.setUncheckedException(ex5);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex5);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
        return result;

    }

    /**
     * Asks the bean to generate a document from the merge data and items and save it under the id,
     * name and document name; it returns nothing, so there is no result variable and the method
     * ends once the finally blocks finish.
     */
    public void generateAndSaveDocument(long id, java.lang.String name, java.lang.String documentName, java.util.LinkedHashMap mergeData, java.util.ArrayList items, int type, java.lang.String text) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException, com.teldelor.pension.exception.ApplicationException {
        final int methodId = 19;
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                // Seven slots in declaration order; only the id at position 0 and the type at
                // position 5 need boxing, to Long and Integer.
                callInfo = new Object[7];
                callInfo[0] = new java.lang.Long(id);
                callInfo[1] = name;
                callInfo[2] = documentName;
                callInfo[3] = mergeData;
                callInfo[4] = items;
                callInfo[5] = new java.lang.Integer(type);
                callInfo[6] = text;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            // The bean call's outcome is seen only through exceptions, since a void method has no
            // value to pass back.
            beanRef.generateAndSaveDocument(id, name, documentName, mergeData, items, type, text );
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (com.teldelor.pension.exception.ApplicationException ex4) {
            s.setCheckedException(ex4);
            // ApplicationException is declared here as in the merge-data generateDocument, so it
            // reaches the caller unwrapped.
            throw ex4;
        }
        catch (Throwable ex5) {
            s.setUncheckedException(ex5);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex5);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
    }

    /**
     * Passes raw content bytes to the bean's saveDocument under the given id, name and document
     * name; nothing is returned.
     */
    public void saveDocument(long id, java.lang.String name, java.lang.String documentName, byte[] content) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        final int methodId = 20;
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[4];
                callInfo[0] = new java.lang.Long(id);
                callInfo[1] = name;
                callInfo[2] = documentName;
                // The content array is placed in callInfo by reference, after the boxed id and the
                // two strings.
                callInfo[3] = content;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            beanRef.saveDocument(id, name, documentName, content );
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
    }

    /**
     * Hands a DocumentRequestData to the bean's updateDocumentRequestStatus; it returns nothing,
     * and only SystemException is rethrown unwrapped.
     */
    public void updateDocumentRequestStatus(com.teldelor.pension.service.document.valueobject.DocumentRequestData request) throws java.rmi.RemoteException, com.teldelor.pension.exception.SystemException {
        // Index 21 is the highest in the class; a new method added here would need an index not
        // used by any other method.
        final int methodId = 21;
        com.ibm.ejs.container.EJSDeployedSupport s =
        	container.getEJSDeployedSupport(this); 
        
        Object[] callInfo = null;        
        
        try {
            if(container.doesJaccNeedsEJBArguments(this))
            {
                callInfo = new Object[1];
                callInfo[0] = request;
            }

            // The container handles postInvoke.

            DocumentServiceBean beanRef =
                (DocumentServiceBean)container.preInvoke(
                    this,methodId, s, callInfo);

            // Runs only after preInvoke has returned the bean, and any exception it throws is
            // recorded on s before postInvoke runs in the finally block.
            beanRef.updateDocumentRequestStatus(request );
             
        }
        catch (java.rmi.RemoteException ex2) {
            s.setUncheckedException(ex2);
        }
        catch (com.teldelor.pension.exception.SystemException ex3) {
            s.setCheckedException(ex3);
            throw ex3;
        }
        catch (Throwable ex4) {
            s.setUncheckedException(ex4);
            throw new java.rmi.RemoteException(
                "bean method raised unchecked exception", ex4);
        }
        finally {

            try {

                container.postInvoke(this, methodId, s);

            }
            finally {

                container.putEJSDeployedSupport(s);

            }

        }
    }
}
