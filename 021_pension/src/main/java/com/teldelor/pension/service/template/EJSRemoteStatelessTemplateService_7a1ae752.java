/*
 * Exposes the template service to remote callers by forwarding each TemplateServiceRemote method
 * to a TemplateServiceBean instance obtained from the container inherited from EJSWrapper. Every
 * method runs the same sequence: borrow an EJSDeployedSupport, box the arguments into an Object
 * array only when the container asks for them, call preInvoke with a fixed method index to get the
 * bean, call the matching bean method, then call postInvoke with the same index and hand the
 * support object back through nested finally blocks. Exceptions the interface declares are
 * recorded on the support object as checked and rethrown unchanged. Any other Throwable is
 * recorded as unchecked and wrapped in a RemoteException. The method indices run from 0 to 36 in
 * the order the methods appear.
 */
package com.teldelor.pension.service.template;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Declares no fields of its own; each method works only through the inherited container and an
 * EJSDeployedSupport local to that call. Each existing method owns one index from 0 to 36 and
 * passes that same index to both preInvoke and postInvoke, so a new method needs an index none of
 * the others use.
 */
public class EJSRemoteStatelessTemplateService_7a1ae752 extends EJSWrapper implements TemplateServiceRemote {

    /** 
     * Constructor 
     */
    public EJSRemoteStatelessTemplateService_7a1ae752()
        throws java.rmi.RemoteException
    {
        // Performs no setup beyond EJSWrapper's constructor; the inherited container that every
        // method below dereferences is not assigned here.
        super();
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#checkFormVersionNameExists(String)
     */
    public boolean checkFormVersionNameExists(java.lang.String formVersionName)
        throws java.rmi.RemoteException
    {
        // Obtained before the try block, so a failure in this call skips postInvoke and
        // putEJSDeployedSupport entirely; once it succeeds, the nested finally further down hands
        // this object back on every exit path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        // Stays null unless the container check below asks for arguments, so the usual path
        // allocates no array and preInvoke simply receives null.
        Object [] args = null;
        
        // Initialised before the try so the variable is definitely assigned at the return
        // statement, which sits after the finally block and outside the try.
        boolean _EJS_result = false;
        
        try
        {
            // Arguments are copied into an array in parameter order only when
            // container.doesJaccNeedsEJBArguments(this) is true; for this one-parameter method the
            // array has length 1 and holds the String reference as passed, null included.
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = formVersionName;
            }
            // preInvoke receives method index 0 and returns the bean instance the call runs on;
            // the cast to TemplateServiceBean lets the wrapper call the bean's own method with the
            // original argument rather than with the args array. The same index 0 appears in the
            // postInvoke call in the finally block.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 0, s, args)).checkFormVersionNameExists(formVersionName);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Catches anything not caught above, including runtime exceptions and errors from
            // preInvoke, from the cast or from the bean method. It is recorded on s before
            // postInvoke runs with s, and the RemoteException built next keeps the original
            // Throwable as its cause.
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Sits in finally, so it runs after a normal return and after each catch branch,
                // with the same index 0 and the same support object that preInvoke used.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // Nested finally so the support object is handed back even when postInvoke throws;
                // by Java finally semantics an exception from postInvoke replaces any exception
                // already propagating from the catch blocks.
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        // Returns whatever the bean produced, or the false default if the assignment inside the
        // try did not complete.
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#deleteFormVersion(String)
     */
    public boolean deleteFormVersion(java.lang.String formVersionId)
        throws java.rmi.RemoteException
    {
        // Fresh support object for this call; it is handed back in the inner finally at the end of
        // the method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        boolean _EJS_result = false;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the String id, stored without parsing, trimming or a null check;
                // any validation of the id happens in the bean, not here.
                args = new Object[1];
                args[0] = formVersionId;
            }
            // Index 1 identifies this method in both preInvoke and postInvoke; the boolean the
            // bean returns becomes the method result.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 1, s, args)).deleteFormVersion(formVersionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same index 1 as the preInvoke call, and it runs whether the bean call succeeded
                // or threw.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#deleteTemplate(DocumentInfo, int)
     */
    public boolean deleteTemplate(com.teldelor.pension.documents.model.DocumentInfo docInfo, int templateId)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Borrowed per call; the inner finally hands it back after postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        boolean _EJS_result = false;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two parameters give a two-slot array in declaration order. The primitive int is
                // boxed with new Integer so it fits in an Object array: templateId 42 becomes
                // Integer 42 at args[1], next to the docInfo reference at args[0].
                args = new Object[2];
                args[0] = docInfo;
                args[1] = new Integer(templateId);
            }
            // Index 2. The bean receives the primitive templateId directly, not the boxed copy
            // placed in args.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 2, s, args)).deleteTemplate(docInfo, templateId);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is declared by this method, so it is recorded as a checked exception
            // and rethrown as the same object, reaching the caller with its own type instead of
            // being wrapped. Java picks the first matching catch clause, and a clause for a
            // subclass placed after catch (Throwable) would not compile, so this clause must stay
            // above the Throwable one.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Runs with index 2 on success, on the checked rethrow and on the wrapping path
                // alike.
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#isTemplateDupliacte(Template)
     */
    public boolean isTemplateDupliacte(com.teldelor.pension.service.template.valueobject.Template template)
        throws java.rmi.RemoteException
    {
        // Per-call support object, handed back in the inner finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        boolean _EJS_result = false;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The args slot holds the same Template reference that is passed to the bean; the
                // wrapper builds no separate object for it.
                args = new Object[1];
                args[0] = template;
            }
            // Index 3; the bean's boolean answer is stored in the result declared above the try.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 3, s, args)).isTemplateDupliacte(template);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Matches index 3 from preInvoke.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#updateTempalteInfo(Template)
     */
    public boolean updateTempalteInfo(com.teldelor.pension.service.template.valueobject.Template template)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the update, handed back in the inner finally.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        boolean _EJS_result = false;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                args[0] = template;
            }
            // Index 4. This method declares no application exception, so any Throwable from the
            // bean other than RemoteException leaves here as the RemoteException built in the
            // Throwable branch.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 4, s, args)).updateTempalteInfo(template);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 4 again; the update's outcome has already been stored in the result by
                // this point when the bean call returned normally.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#downloadTemplate(long)
     */
    public com.teldelor.pension.service.contractprint.generator.TemplateHolder downloadTemplate(long templateIdentifier)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        // Object result, so the default is null rather than false.
        com.teldelor.pension.service.contractprint.generator.TemplateHolder _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The primitive long is boxed with new Long; a Long holds the full 64-bit value,
                // so an identifier such as 1234567890123 goes into args[0] without loss.
                args[0] = new Long(templateIdentifier);
            }
            // Index 5; the bean returns the TemplateHolder, which is passed back unchanged by the
            // wrapper.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 5, s, args)).downloadTemplate(templateIdentifier);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Closes the index 5 invocation started by preInvoke.
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getContractStatus(Integer)
     */
    public com.teldelor.pension.service.template.util.Contract getContractStatus(java.lang.Integer contractNumber)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Per-call support object, handed back after postInvoke.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        com.teldelor.pension.service.template.util.Contract _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The parameter is already an Integer object, so it goes into the array without
                // boxing and can be null.
                args[0] = contractNumber;
            }
            // Index 6; the bean's Contract result replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 6, s, args)).getContractStatus(contractNumber);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Declared SystemException: recorded as checked and rethrown unchanged, ahead of the
            // catch-all that would otherwise wrap it.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 6, matching preInvoke.
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getFormVersionByContractNumber(int)
     */
    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByContractNumber(int pendingContractNumber)
        throws java.rmi.RemoteException
    {
        // Per-call support object for this lookup.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        com.teldelor.pension.service.template.valueobject.FormVersion _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The int contract number is boxed, e.g. 1001 becomes Integer 1001 in args[0],
                // while the bean call below still receives the primitive.
                args[0] = new Integer(pendingContractNumber);
            }
            // Index 7; the FormVersion result replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 7, s, args)).getFormVersionByContractNumber(pendingContractNumber);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 7 closes the invocation.
                container.postInvoke(this, 7, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getFormVersionByName(String)
     */
    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByName(java.lang.String formVersionName)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the lookup by name.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        com.teldelor.pension.service.template.valueobject.FormVersion _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The name String is stored as passed, null included.
                args[0] = formVersionName;
            }
            // Index 8; any matching, trimming or case handling of the name happens inside the
            // bean.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 8, s, args)).getFormVersionByName(formVersionName);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Same index 8 as preInvoke.
                container.postInvoke(this, 8, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getFormVersionByVersionId(String)
     */
    public com.teldelor.pension.service.template.valueobject.FormVersion getFormVersionByVersionId(java.lang.String formVersionId)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the lookup by id.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        com.teldelor.pension.service.template.valueobject.FormVersion _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // This id arrives as a String, unlike the int and Integer ids used by neighbouring
                // methods, and is stored without conversion.
                args[0] = formVersionId;
            }
            // Index 9; FormVersion result, null by default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 9, s, args)).getFormVersionByVersionId(formVersionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 9, paired with the preInvoke call above.
                container.postInvoke(this, 9, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getTemplateByTemplateId(int)
     */
    public com.teldelor.pension.service.template.valueobject.Template getTemplateByTemplateId(int id)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the template lookup.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        com.teldelor.pension.service.template.valueobject.Template _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The primitive int id is boxed with new Integer for the Object array.
                args[0] = new Integer(id);
            }
            // Index 10; the Template from the bean replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 10, s, args)).getTemplateByTemplateId(id);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 10 closes the call.
                container.postInvoke(this, 10, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#buildFilePath(Template)
     */
    public String buildFilePath(com.teldelor.pension.service.template.valueobject.Template template)
        throws java.rmi.RemoteException
    {
        // Per-call support object for building the path.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        // String result, null until the bean returns.
        String _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The whole Template reference goes into the single slot; the wrapper does not
                // look inside it.
                args[0] = template;
            }
            // Index 11; the path String is produced entirely by the bean, and the wrapper performs
            // no file or path handling of its own.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 11, s, args)).buildFilePath(template);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 11, same as preInvoke.
                container.postInvoke(this, 11, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getTemplateByFormVersion(Integer)
     */
    public java.util.LinkedHashSet getTemplateByFormVersion(java.lang.Integer formVersionID)
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        // Declared as LinkedHashSet, whose iteration order is the order in which elements were
        // inserted.
        java.util.LinkedHashSet _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // Integer parameter stored without boxing; may be null.
                args[0] = formVersionID;
            }
            // Index 12; the set from the bean replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 12, s, args)).getTemplateByFormVersion(formVersionID);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 12 closes the call.
                container.postInvoke(this, 12, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getAllFormVersion()
     */
    public java.util.List getAllFormVersion()
        throws java.rmi.RemoteException
    {
        // Per-call support object for a call with no parameters.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // No parameters, yet when arguments are requested a zero-length array is
                // allocated, so preInvoke receives an empty array rather than null in that case.
                args = new Object[0];
            }
            // Index 13; the List from the bean replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 13, s, args)).getAllFormVersion();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 13 matches preInvoke.
                container.postInvoke(this, 13, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getAllFormVersionForContractConversionSettings()
     */
    public java.util.List getAllFormVersionForContractConversionSettings()
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length array for a parameterless method, created only when the container
                // asks for arguments.
                args = new Object[0];
            }
            // Index 14; a distinct index from getAllFormVersion at 13 even though both return a
            // List of form versions.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 14, s, args)).getAllFormVersionForContractConversionSettings();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 14 closes the call.
                container.postInvoke(this, 14, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getAllStates()
     */
    public java.util.List getAllStates()
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Empty argument array only on request, as for the other parameterless methods.
                args = new Object[0];
            }
            // Index 15; the List of states comes straight from the bean.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 15, s, args)).getAllStates();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 15, same as preInvoke.
                container.postInvoke(this, 15, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getAmendmentFormNumbers()
     */
    public java.util.List getAmendmentFormNumbers()
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Empty argument array, allocated only when the container asks for one.
                args = new Object[0];
            }
            // Index 16; the result List replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 16, s, args)).getAmendmentFormNumbers();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 16 matches preInvoke.
                container.postInvoke(this, 16, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getContractDocumentFormVersion()
     */
    public java.util.List getContractDocumentFormVersion()
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // No parameters to box; a zero-length array is used only when arguments are
                // requested.
                args = new Object[0];
            }
            // Index 17.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 17, s, args)).getContractDocumentFormVersion();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 17 closes the call.
                container.postInvoke(this, 17, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getFormVersionByFormType(String)
     */
    public java.util.List getFormVersionByFormType(java.lang.String type)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the lookup by form type.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The type String goes in as passed, null included.
                args[0] = type;
            }
            // Index 18; the bean decides how the type string is matched.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 18, s, args)).getFormVersionByFormType(type);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 18, paired with preInvoke.
                container.postInvoke(this, 18, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getProductGroup(String)
     */
    public java.util.List getProductGroup(java.lang.String formType)
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The formType String fills the single slot without conversion.
                args[0] = formType;
            }
            // Index 19; the product group List replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 19, s, args)).getProductGroup(formType);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 19 closes the call.
                container.postInvoke(this, 19, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getProductTypes()
     */
    public java.util.List getProductTypes()
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length argument array, created only when the container asks for arguments.
                args = new Object[0];
            }
            // Index 20.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 20, s, args)).getProductTypes();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 20 matches preInvoke.
                container.postInvoke(this, 20, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getSelectedContractFormVersionByFormVersionId(String)
     */
    public java.util.List getSelectedContractFormVersionByFormVersionId(java.lang.String formVersionId)
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The String id is stored as passed.
                args[0] = formVersionId;
            }
            // Index 21; the List from the bean replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 21, s, args)).getSelectedContractFormVersionByFormVersionId(formVersionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 21 closes the call.
                container.postInvoke(this, 21, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getStatesByFormVersionId(int)
     */
    public java.util.List getStatesByFormVersionId(int formVersionId)
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // Here the form version id is a primitive int and is boxed, e.g. 5 becomes Integer
                // 5, whereas other methods take the same kind of id as a String.
                args[0] = new Integer(formVersionId);
            }
            // Index 22; the bean receives the unboxed int.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 22, s, args)).getStatesByFormVersionId(formVersionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 22, same as preInvoke.
                container.postInvoke(this, 22, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getTemplates(TemplateSearchRequest)
     */
    public java.util.List getTemplates(com.teldelor.pension.service.template.util.TemplateSearchRequest request)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the request-based overload.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The whole search request object goes into the single slot; none of its fields
                // are read here.
                args[0] = request;
            }
            // Index 23 belongs to this request overload and index 24 to the long overload below;
            // the distinct numbers are what separate the two same-named methods in the preInvoke
            // and postInvoke calls.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 23, s, args)).getTemplates(request);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 23 closes the request overload.
                container.postInvoke(this, 23, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getTemplates(long)
     */
    public java.util.List getTemplates(long formVersionId)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the long overload.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.List _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The long id is boxed with new Long, keeping its full 64-bit value.
                args[0] = new Long(formVersionId);
            }
            // Index 24; Java picks the bean's long overload here because formVersionId is a
            // primitive long.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 24, s, args)).getTemplates(formVersionId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 24 matches preInvoke.
                container.postInvoke(this, 24, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getAmendmentFormTypes()
     */
    public java.util.Map getAmendmentFormTypes()
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        // Map result, null by default.
        java.util.Map _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length argument array, created only when requested.
                args = new Object[0];
            }
            // Index 25; the Map from the bean replaces the null default.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 25, s, args)).getAmendmentFormTypes();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 25 closes the call.
                container.postInvoke(this, 25, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getFormVersions(String)
     */
    public java.util.Map getFormVersions(java.lang.String formType)
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        java.util.Map _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                args = new Object[1];
                // The formType String is stored as passed.
                args[0] = formType;
            }
            // Index 26; the Map comes straight from the bean.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 26, s, args)).getFormVersions(formType);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 26, same as preInvoke.
                container.postInvoke(this, 26, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#getAllFormTypes()
     */
    public java.util.TreeSet getAllFormTypes()
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        // TreeSet result, whose iteration order is the sorted order of its elements.
        java.util.TreeSet _EJS_result = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Zero-length argument array, created only when requested.
                args = new Object[0];
            }
            // Index 27.
            _EJS_result = ((TemplateServiceBean) container.preInvoke(this, 27, s, args)).getAllFormTypes();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 27 closes the call.
                container.postInvoke(this, 27, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
        return _EJS_result;
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#approveFormForStates(long, java.util.List)
     */
    public void approveFormForStates(long templateId, java.util.List stateAbbrs)
        throws java.rmi.RemoteException
    {
        // Per-call support object for a method with no return value, so no result variable is
        // declared.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots: the long template id boxed with new Long at args[0], and the List of
                // state abbreviations at args[1] as the same reference given to the bean.
                args = new Object[2];
                args[0] = new Long(templateId);
                args[1] = stateAbbrs;
            }
            ((TemplateServiceBean) container.preInvoke(this, 28, s, args)).approveFormForStates(templateId, stateAbbrs);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 28; after this finally the void method simply ends, with nothing to
                // return.
                container.postInvoke(this, 28, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#approveTemplate(long)
     */
    public void approveTemplate(long templateId)
        throws java.rmi.RemoteException
    {
        // Per-call support object for a void call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot holding the template id boxed as a Long.
                args = new Object[1];
                args[0] = new Long(templateId);
            }
            ((TemplateServiceBean) container.preInvoke(this, 29, s, args)).approveTemplate(templateId);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 29, matching the preInvoke call above.
                container.postInvoke(this, 29, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#createFormVersion(FormVersion)
     */
    public void createFormVersion(com.teldelor.pension.service.template.valueobject.FormVersion formVersion)
        throws java.rmi.RemoteException
    {
        // Per-call support object; void method, so no result variable is needed.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The FormVersion object to create goes in as a single reference.
                args = new Object[1];
                args[0] = formVersion;
            }
            ((TemplateServiceBean) container.preInvoke(this, 30, s, args)).createFormVersion(formVersion);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 30 closes the create call.
                container.postInvoke(this, 30, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#saveConversionSettings(int, String)
     */
    public void saveConversionSettings(int pendingContractNumber, java.lang.String settings)
        throws java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Two slots in parameter order: the int contract number boxed with new Integer,
                // then the settings String as passed.
                args = new Object[2];
                args[0] = new Integer(pendingContractNumber);
                args[1] = settings;
            }
            ((TemplateServiceBean) container.preInvoke(this, 31, s, args)).saveConversionSettings(pendingContractNumber, settings);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 31, paired with preInvoke.
                container.postInvoke(this, 31, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#updateFormVersion(FormVersion)
     */
    public void updateFormVersion(com.teldelor.pension.service.template.valueobject.FormVersion formVersion)
        throws java.rmi.RemoteException
    {
        // Per-call support object for the update.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // The FormVersion is passed by reference into the single slot.
                args = new Object[1];
                args[0] = formVersion;
            }
            ((TemplateServiceBean) container.preInvoke(this, 32, s, args)).updateFormVersion(formVersion);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 32 closes the update.
                container.postInvoke(this, 32, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#updateOverrideTempalteInfo(Template)
     */
    public void updateOverrideTempalteInfo(com.teldelor.pension.service.template.valueobject.Template template)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Per-call support object.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // One slot for the Template reference.
                args = new Object[1];
                args[0] = template;
            }
            ((TemplateServiceBean) container.preInvoke(this, 33, s, args)).updateOverrideTempalteInfo(template);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Declared SystemException: recorded as checked on s and rethrown unchanged so the
            // caller sees its real type.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 33, matching preInvoke.
                container.postInvoke(this, 33, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#updateTemplateStatus(int, TemplateStatus, String)
     */
    public void updateTemplateStatus(int templateId, com.teldelor.pension.service.template.valueobject.TemplateStatus status, java.lang.String message)
        throws com.teldelor.pension.exception.SystemException, java.rmi.RemoteException
    {
        // Per-call support object for the status change.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots in parameter order; for example templateId 7, a status object and a
                // message give args of Integer 7, the status reference and the message String.
                args = new Object[3];
                args[0] = new Integer(templateId);
                args[1] = status;
                args[2] = message;
            }
            ((TemplateServiceBean) container.preInvoke(this, 34, s, args)).updateTemplateStatus(templateId, status, message);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException declared by this method passes through unchanged after being
            // recorded as checked.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 34 closes the call.
                container.postInvoke(this, 34, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#uploadAmendmentTemplate(Template, String[], byte[], boolean)
     */
    public void uploadAmendmentTemplate(com.teldelor.pension.service.template.valueobject.Template template, java.lang.String[] csvFile, byte[] docFile, boolean active)
        throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.template.util.InvalideMergeFieldException, com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException
    {
        // Per-call support object for the amendment upload.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Four slots in parameter order. The String array and byte array go in as the same
                // references given to the bean, while the boolean is boxed with new Boolean, so
                // true becomes Boolean.TRUE's value at args[3].
                args = new Object[4];
                args[0] = template;
                args[1] = csvFile;
                args[2] = docFile;
                args[3] = new Boolean(active);
            }
            ((TemplateServiceBean) container.preInvoke(this, 35, s, args)).uploadAmendmentTemplate(template, csvFile, docFile, active);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Each of the three declared exception types has its own clause that records it as
            // checked and rethrows it unchanged; all three sit above the Throwable clause so none
            // of them is wrapped.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex)
        {
            // Same treatment for the merge field exception: recorded as checked, then rethrown as
            // is.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (com.teldelor.pension.exception.ApplicationException ex)
        {
            // Same treatment for ApplicationException before the catch-all.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 35 closes the amendment upload on every path.
                container.postInvoke(this, 35, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
    
    /*
     * Passes this invocation to the container.
     * 
     * @see TemplateServiceRemote#uploadTemplate(Template, byte[], boolean)
     */
    public void uploadTemplate(com.teldelor.pension.service.template.valueobject.Template template, byte[] docFile, boolean active)
        throws com.teldelor.pension.exception.SystemException, com.teldelor.pension.service.template.util.InvalideMergeFieldException, com.teldelor.pension.exception.ApplicationException, java.rmi.RemoteException
    {
        // Per-call support object for the template upload.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        
        Object [] args = null;
        
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
            {
                // Three slots: the Template reference, the document byte array reference and the
                // boolean active flag boxed with new Boolean; unlike the amendment upload there is
                // no CSV array.
                args = new Object[3];
                args[0] = template;
                args[1] = docFile;
                args[2] = new Boolean(active);
            }
            ((TemplateServiceBean) container.preInvoke(this, 36, s, args)).uploadTemplate(template, docFile, active);
        }
        catch (com.teldelor.pension.exception.SystemException ex)
        {
            // Declared SystemException: recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (com.teldelor.pension.service.template.util.InvalideMergeFieldException ex)
        {
            // Declared merge field exception: recorded as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (com.teldelor.pension.exception.ApplicationException ex)
        {
            // Declared ApplicationException: recorded as checked and rethrown unchanged, still
            // ahead of the wrapping catch-all.
            s.setCheckedException(ex);
            throw ex;
        }   
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
        	throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 36, the last index in use, closes the upload.
                container.postInvoke(this, 36, s);
            }
            finally
            {
                // Hands the support object back even if postInvoke throws.
                container.putEJSDeployedSupport(s);
            }
            
        }
        
    }
}
