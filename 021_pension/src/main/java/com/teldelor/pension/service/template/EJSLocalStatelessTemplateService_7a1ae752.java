/*
 * Presents the template service to local callers by sending every interface method to a
 * TemplateServiceBean instance that the container supplies. Each method follows one fixed
 * sequence: borrow an EJSDeployedSupport, build an argument array only if authorization asks for
 * it, call preInvoke with the method's own index to get the bean, call the bean's method of the
 * same name, then call postInvoke and hand the support object back in nested finally blocks.
 * Checked exceptions the interface method declares are recorded and rethrown. Every other
 * throwable goes to setUncheckedLocalException. The indices run from 0 to 36 in the order the
 * methods are declared, one per method, and the inherited container field is the only state the
 * methods share.
 */
package com.teldelor.pension.service.template;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.teldelor.pension.documents.model.DocumentInfo;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contractprint.generator.TemplateHolder;
import com.teldelor.pension.service.template.util.Contract;
import com.teldelor.pension.service.template.util.InvalideMergeFieldException;
import com.teldelor.pension.service.template.util.TemplateSearchRequest;
import com.teldelor.pension.service.template.valueobject.FormVersion;
import com.teldelor.pension.service.template.valueobject.Template;
import com.teldelor.pension.service.template.valueobject.TemplateStatus;

import java.rmi.RemoteException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * All 37 interface methods read the inherited container field and nothing else outside their own
 * locals. The support object, argument array and result all live in locals, so two concurrent
 * calls share no per-call state in this class.
 */
public class EJSLocalStatelessTemplateService_7a1ae752 extends EJSLocalWrapper implements TemplateService
{

    /**
     * Sends s to the bean's checkFormVersionNameExists under index 0 and returns the bean's
     * boolean. It returns false if the bean call does not finish and the handlers below return
     * normally.
     */
    public boolean checkFormVersionNameExists(String s)
    {
        // Each call borrows its own support object here. The innermost finally gives it back with
        // putEJSDeployedSupport, so it is returned on every path out of the method.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Stays null unless the container asks for the arguments, so the array is built only when
        // authorization needs it.
        Object args[] = null;
        // This is the fallback value: it is returned when preInvoke or the bean call throws and
        // control still reaches the return.
        boolean result = false;
        try
        {
            // When JACC authorization needs the call arguments, they are packed into an Object
            // array in parameter order before preInvoke runs. A single String needs no boxing.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            // preInvoke gets index 0 and the optional argument array, and returns the bean
            // instance for this call. The cast to TemplateServiceBean lets the bean's own method
            // be called with the unchanged argument.
            result = ((TemplateServiceBean)container.preInvoke(this, 0, ejsdeployedsupport, args)).checkFormVersionNameExists(s);
        }
        catch (RemoteException re1)
        {
            // This interface method declares no checked exceptions, so a RemoteException is
            // reported as an unchecked local exception and not rethrown as itself.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            // Runtime exceptions and errors from preInvoke or the bean are handled the same way as
            // the RemoteException above.
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            // This runs on success, on a recorded failure and on a rethrow alike, so postInvoke
            // always follows a preInvoke attempt.
            try
            {
                // postInvoke gets the same index 0 that preInvoke got; each method keeps the two
                // numbers equal.
                container.postInvoke(this, 0, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                // A RemoteException from postInvoke goes onto the same support object, so a
                // failure after the bean call is reported the same way as one before it.
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                // The nested finally returns the support object even if postInvoke throws
                // something other than RemoteException.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Holds either the bean's answer or the false default.
        return result;
    }

    /**
     * Sends s to the bean's deleteFormVersion under index 1 and returns its boolean. The fallback
     * is false, as in the method above.
     */
    public boolean deleteFormVersion(String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // If the bean never answers, this false is returned.
        boolean result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            // Index 1 appears here and again in postInvoke. Changing one without the other would
            // make the two calls name different methods.
            result = ((TemplateServiceBean)container.preInvoke(this, 1, ejsdeployedsupport, args)).deleteFormVersion(s);
        }
        catch (RemoteException re1)
        {
            // There is no declared checked exception, so remote failures are treated as unchecked.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // This matches the index used in preInvoke.
                container.postInvoke(this, 1, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                // The support object goes back to the container on every path.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Sends documentinfo and i to the bean under index 2. This is the first method that declares a
     * checked exception, SystemException, which is passed on to the caller as itself.
     */
    public boolean deleteTemplate(DocumentInfo documentinfo, int i) throws SystemException
    {
        // This is the same per-call support object as in the methods above, and it is returned in
        // the innermost finally.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        boolean result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { documentinfo, new Integer(i) };
            // The bean's boolean becomes the result. If the bean throws SystemException, the
            // result keeps its false default and is never returned.
            result = ((TemplateServiceBean)container.preInvoke(this, 2, ejsdeployedsupport, args)).deleteTemplate(documentinfo, i);
        }
        catch (SystemException se)
        {
            // SystemException is the one checked exception declared here. It is recorded with
            // setCheckedException, not setUncheckedLocalException. This catch has to come before
            // the Throwable catch, which would otherwise take it.
            ejsdeployedsupport.setCheckedException(se);
            // Rethrowing still runs the finally below, so postInvoke and the return of the support
            // object happen before the exception leaves the method.
            throw se;
        }
        catch (RemoteException re1)
        {
            // A RemoteException is not in the throws clause, so it is reported as unchecked,
            // unlike SystemException.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // This runs even after the SystemException rethrow above.
                container.postInvoke(this, 2, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Reached only when no SystemException escaped the method.
        return result;
    }

    /**
     * Sends the template reference to the bean's isTemplateDupliacte under index 3 and returns its
     * boolean, with false as the fallback.
     */
    public boolean isTemplateDupliacte(Template template)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        boolean result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { template };
            // Index 3 is used for this method and for its postInvoke.
            result = ((TemplateServiceBean)container.preInvoke(this, 3, ejsdeployedsupport, args)).isTemplateDupliacte(template);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // The same index 3 closes the call.
                container.postInvoke(this, 3, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Sends the template to the bean's updateTempalteInfo under index 4 and returns the boolean
     * the bean reports.
     */
    public boolean updateTempalteInfo(Template template)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // False unless the bean returns normally.
        boolean result = false;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { template };
            // The bean result is returned unchanged. The template passed in is the same object the
            // caller holds.
            result = ((TemplateServiceBean)container.preInvoke(this, 4, ejsdeployedsupport, args)).updateTempalteInfo(template);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 4, matching preInvoke.
                container.postInvoke(this, 4, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return result;
    }

    /**
     * Sends l to the bean's downloadTemplate under index 5. The result is a TemplateHolder, or
     * null.
     */
    public TemplateHolder downloadTemplate(long l)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // Null is the fallback when the bean call fails and the handlers return normally. The bean
        // may also return null itself.
        TemplateHolder templateholder = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Long(l) };
            // The holder comes straight from the bean. This method does not wrap or inspect it.
            templateholder = ((TemplateServiceBean)container.preInvoke(this, 5, ejsdeployedsupport, args)).downloadTemplate(l);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Null here means either a null from the bean or a failure whose handling did not throw.
        return templateholder;
    }

    /**
     * Sends integer to the bean's getContractStatus under index 6. SystemException is passed back
     * to the caller as itself.
     */
    public Contract getContractStatus(Integer integer) throws SystemException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // This Contract stays null if the bean call does not finish.
        Contract contract = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { integer };
            contract = ((TemplateServiceBean)container.preInvoke(this, 6, ejsdeployedsupport, args)).getContractStatus(integer);
        }
        catch (SystemException se)
        {
            // The declared SystemException is recorded as checked and rethrown after the finally
            // block runs.
            ejsdeployedsupport.setCheckedException(se);
            throw se;
        }
        catch (RemoteException re1)
        {
            // Other failures are reported as unchecked, as in deleteTemplate.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // Holds the bean's Contract, or null if no SystemException escaped but the call still
        // failed.
        return contract;
    }

    /**
     * Sends i to the bean's getFormVersionByContractNumber under index 7 and returns a
     * FormVersion, or null.
     */
    public FormVersion getFormVersionByContractNumber(int i)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        FormVersion formversion = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(i) };
            // The bean's FormVersion is returned as is, and null passes through.
            formversion = ((TemplateServiceBean)container.preInvoke(this, 7, ejsdeployedsupport, args)).getFormVersionByContractNumber(i);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 7 closes the call.
                container.postInvoke(this, 7, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return formversion;
    }

    /**
     * Sends the name s to the bean's getFormVersionByName under index 8.
     */
    public FormVersion getFormVersionByName(String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // Null fallback if the bean call does not finish.
        FormVersion formversion = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            // s is forwarded unchanged. Empty or null names are left to the bean to handle.
            formversion = ((TemplateServiceBean)container.preInvoke(this, 8, ejsdeployedsupport, args)).getFormVersionByName(s);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return formversion;
    }

    /**
     * Sends s to the bean's getFormVersionByVersionId under index 9. This id travels as a String,
     * unlike the int id used for templates below.
     */
    public FormVersion getFormVersionByVersionId(String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        FormVersion formversion = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            // The bean's result is returned unchanged, and may be null.
            formversion = ((TemplateServiceBean)container.preInvoke(this, 9, ejsdeployedsupport, args)).getFormVersionByVersionId(s);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return formversion;
    }

    /**
     * Sends i to the bean's getTemplateByTemplateId under index 10 and returns a Template, or
     * null.
     */
    public Template getTemplateByTemplateId(int i)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Template template = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(i) };
            template = ((TemplateServiceBean)container.preInvoke(this, 10, ejsdeployedsupport, args)).getTemplateByTemplateId(i);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 10 matches preInvoke.
                container.postInvoke(this, 10, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return template;
    }

    /**
     * Sends the template to the bean's buildFilePath under index 11 and returns the String the
     * bean builds. No path logic lives in this class.
     */
    public String buildFilePath(Template template)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // The path stays null if the bean call does not finish.
        String s = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { template };
            // The bean builds the path from the template. The String comes back as is.
            s = ((TemplateServiceBean)container.preInvoke(this, 11, ejsdeployedsupport, args)).buildFilePath(template);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return s;
    }

    /**
     * Sends integer to the bean's getTemplateByFormVersion under index 12. The bean returns a raw
     * LinkedHashSet, which reaches the caller without being converted.
     */
    public LinkedHashSet getTemplateByFormVersion(Integer integer)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // Null fallback. Callers should not read it as an empty set.
        LinkedHashSet linkedhashset = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { integer };
            // The set comes back as the same LinkedHashSet instance, so it keeps the insertion
            // order the bean gave it.
            linkedhashset = ((TemplateServiceBean)container.preInvoke(this, 12, ejsdeployedsupport, args)).getTemplateByFormVersion(integer);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return linkedhashset;
    }

    /**
     * Calls the bean's getAllFormVersion under index 13. It takes no arguments and returns a raw
     * List.
     */
    public List getAllFormVersion()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            // With no parameters, an empty array rather than null is handed over when the
            // container asks for arguments. preInvoke therefore still gets an array in that case.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The bean's List is returned as is. This class does not copy or filter it.
            list = ((TemplateServiceBean)container.preInvoke(this, 13, ejsdeployedsupport, args)).getAllFormVersion();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        // The result is null when the call failed; otherwise it is the bean's list, which may be
        // empty.
        return list;
    }

    /**
     * Calls the bean's getAllFormVersionForContractConversionSettings under index 14. It has no
     * arguments, and the empty argument array is used when authorization asks for one.
     */
    public List getAllFormVersionForContractConversionSettings()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The list is whatever the bean returns for this query.
            list = ((TemplateServiceBean)container.preInvoke(this, 14, ejsdeployedsupport, args)).getAllFormVersionForContractConversionSettings();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 14 closes the call.
                container.postInvoke(this, 14, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Calls the bean's getAllStates under index 15 and returns its List, or null.
     */
    public List getAllStates()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            // This is an empty argument array, since there are no parameters.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The bean list is returned unchanged.
            list = ((TemplateServiceBean)container.preInvoke(this, 15, ejsdeployedsupport, args)).getAllStates();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Calls the bean's getAmendmentFormNumbers under index 16. There are no arguments.
     */
    public List getAmendmentFormNumbers()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The bean's List comes back with the raw type, so callers must cast its elements
            // themselves.
            list = ((TemplateServiceBean)container.preInvoke(this, 16, ejsdeployedsupport, args)).getAmendmentFormNumbers();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Calls the bean's getContractDocumentFormVersion under index 17 with no arguments.
     */
    public List getContractDocumentFormVersion()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The list from the bean is returned without any change.
            list = ((TemplateServiceBean)container.preInvoke(this, 17, ejsdeployedsupport, args)).getContractDocumentFormVersion();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Sends s to the bean's getFormVersionByFormType under index 18 and returns its List.
     */
    public List getFormVersionByFormType(String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            list = ((TemplateServiceBean)container.preInvoke(this, 18, ejsdeployedsupport, args)).getFormVersionByFormType(s);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Sends s to the bean's getProductGroup under index 19.
     */
    public List getProductGroup(String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            // The result comes back to the caller as the bean produced it.
            list = ((TemplateServiceBean)container.preInvoke(this, 19, ejsdeployedsupport, args)).getProductGroup(s);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Calls the bean's getProductTypes under index 20 with no arguments.
     */
    public List getProductTypes()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The bean's raw List is returned unchanged.
            list = ((TemplateServiceBean)container.preInvoke(this, 20, ejsdeployedsupport, args)).getProductTypes();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Sends s to the bean's getSelectedContractFormVersionByFormVersionId under index 21. Like
     * getFormVersionByVersionId, it takes the id as a String.
     */
    public List getSelectedContractFormVersionByFormVersionId(String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            // The bean's List is returned as is.
            list = ((TemplateServiceBean)container.preInvoke(this, 21, ejsdeployedsupport, args)).getSelectedContractFormVersionByFormVersionId(s);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Sends i to the bean's getStatesByFormVersionId under index 22. Here the form-version id is
     * an int, not a String.
     */
    public List getStatesByFormVersionId(int i)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(i) };
            // The list of states comes straight from the bean.
            list = ((TemplateServiceBean)container.preInvoke(this, 22, ejsdeployedsupport, args)).getStatesByFormVersionId(i);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 22, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * The first getTemplates overload sends a TemplateSearchRequest under index 23. Its distinct
     * index is what tells the two overloads apart at preInvoke.
     */
    public List getTemplates(TemplateSearchRequest templatesearchrequest)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { templatesearchrequest };
            // The search itself runs in the bean. Its List is returned here.
            list = ((TemplateServiceBean)container.preInvoke(this, 23, ejsdeployedsupport, args)).getTemplates(templatesearchrequest);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * The second getTemplates overload sends a long under index 24. Keep this index different from
     * the request-based overload above.
     */
    public List getTemplates(long l)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        List list = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Long(l) };
            // This calls the long overload of the bean's getTemplates.
            list = ((TemplateServiceBean)container.preInvoke(this, 24, ejsdeployedsupport, args)).getTemplates(l);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 24 closes the call, matching preInvoke.
                container.postInvoke(this, 24, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return list;
    }

    /**
     * Calls the bean's getAmendmentFormTypes under index 25 and returns its raw Map, or null.
     */
    public Map getAmendmentFormTypes()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Map map = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The bean's Map is passed through as the same instance.
            map = ((TemplateServiceBean)container.preInvoke(this, 25, ejsdeployedsupport, args)).getAmendmentFormTypes();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return map;
    }

    /**
     * Sends s to the bean's getFormVersions under index 26 and returns a raw Map.
     */
    public Map getFormVersions(String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        Map map = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { s };
            // The Map comes back from the bean without any change.
            map = ((TemplateServiceBean)container.preInvoke(this, 26, ejsdeployedsupport, args)).getFormVersions(s);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return map;
    }

    /**
     * Calls the bean's getAllFormTypes under index 27. The bean returns a raw TreeSet.
     */
    public TreeSet getAllFormTypes()
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        // The set stays null if the bean call does not finish.
        TreeSet treeset = null;
        try
        {
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] {  };
            // The TreeSet instance is returned as is, so its elements keep the order that set
            // sorts them in.
            treeset = ((TemplateServiceBean)container.preInvoke(this, 27, ejsdeployedsupport, args)).getAllFormTypes();
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
        return treeset;
    }

    /**
     * Sends l and list to the bean's approveFormForStates under index 28. There is no return
     * value, so a failed call reaches the caller only if its exception handling throws.
     */
    public void approveFormForStates(long l, List list)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        // Void methods keep only the support object and the argument array, with no result local.
        Object args[] = null;
        try
        {
            // The long l is boxed and the list reference follows it, in parameter order. The list
            // is not copied.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Long(l), list };
            ((TemplateServiceBean)container.preInvoke(this, 28, ejsdeployedsupport, args)).approveFormForStates(l, list);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 28 matches preInvoke.
                container.postInvoke(this, 28, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends l to the bean's approveTemplate under index 29. Nothing is returned.
     */
    public void approveTemplate(long l)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The template id l is boxed with new Long before it goes into the argument array.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Long(l) };
            ((TemplateServiceBean)container.preInvoke(this, 29, ejsdeployedsupport, args)).approveTemplate(l);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // postInvoke runs with index 29 whether or not the approval call threw.
                container.postInvoke(this, 29, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends the FormVersion to the bean's createFormVersion under index 30. Nothing is returned.
     */
    public void createFormVersion(FormVersion formversion)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The formversion reference goes into the array unchanged.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { formversion };
            ((TemplateServiceBean)container.preInvoke(this, 30, ejsdeployedsupport, args)).createFormVersion(formversion);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 30 closes the call.
                container.postInvoke(this, 30, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends i and s to the bean's saveConversionSettings under index 31.
     */
    public void saveConversionSettings(int i, String s)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The int is boxed with new Integer and placed first, and s comes second, in the
            // declared parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(i), s };
            ((TemplateServiceBean)container.preInvoke(this, 31, ejsdeployedsupport, args)).saveConversionSettings(i, s);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // This matches index 31.
                container.postInvoke(this, 31, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends the FormVersion to the bean's updateFormVersion under index 32. Nothing is returned,
     * and failures are reported as unchecked.
     */
    public void updateFormVersion(FormVersion formversion)
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The formversion reference is the only argument.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { formversion };
            ((TemplateServiceBean)container.preInvoke(this, 32, ejsdeployedsupport, args)).updateFormVersion(formversion);
        }
        catch (RemoteException re1)
        {
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 32 closes the call.
                container.postInvoke(this, 32, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends the template to the bean's updateOverrideTempalteInfo under index 33. It declares
     * SystemException, which is passed back to the caller as itself.
     */
    public void updateOverrideTempalteInfo(Template template) throws SystemException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The template reference is packed when authorization asks for the arguments.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { template };
            ((TemplateServiceBean)container.preInvoke(this, 33, ejsdeployedsupport, args)).updateOverrideTempalteInfo(template);
        }
        catch (SystemException se)
        {
            // The declared SystemException is recorded as checked. It must be caught before
            // Throwable so it is not reported as unchecked.
            ejsdeployedsupport.setCheckedException(se);
            // The rethrow leaves the method only after the finally block has run postInvoke and
            // returned the support object.
            throw se;
        }
        catch (RemoteException re1)
        {
            // A RemoteException is still reported as unchecked, because it is not declared.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 33, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends i, templatestatus and s to the bean's updateTemplateStatus under index 34.
     * SystemException is passed back to the caller as itself.
     */
    public void updateTemplateStatus(int i, TemplateStatus templatestatus, String s) throws SystemException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The array order is the int boxed as Integer, then the status object, then the
            // String, matching the parameter order.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { new Integer(i), templatestatus, s };
            ((TemplateServiceBean)container.preInvoke(this, 34, ejsdeployedsupport, args)).updateTemplateStatus(i, templatestatus, s);
        }
        catch (SystemException se)
        {
            // SystemException is recorded as checked and rethrown to the caller.
            ejsdeployedsupport.setCheckedException(se);
            throw se;
        }
        catch (RemoteException re1)
        {
            // Undeclared failures are reported as unchecked.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 34 matches preInvoke.
                container.postInvoke(this, 34, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends the template, values, content and option to the bean's uploadAmendmentTemplate under
     * index 35. It declares three checked exceptions, and each is rethrown as its own type.
     */
    public void uploadAmendmentTemplate(Template template, String values[], byte content[], boolean option) throws SystemException, InvalideMergeFieldException, ApplicationException
    {
        // This is the same borrowed support object, returned in the innermost finally.
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // The values and content arrays go into the argument array as references, not copies.
            // option is boxed with new Boolean, and the order follows the parameters.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { template, values, content, new Boolean(option) };
            ((TemplateServiceBean)container.preInvoke(this, 35, ejsdeployedsupport, args)).uploadAmendmentTemplate(template, values, content, option);
        }
        catch (SystemException se)
        {
            // SystemException is recorded as checked and rethrown.
            ejsdeployedsupport.setCheckedException(se);
            throw se;
        }
        catch (InvalideMergeFieldException imfe)
        {
            // InvalideMergeFieldException is declared too, so it gets the same treatment: recorded
            // as checked, then rethrown.
            ejsdeployedsupport.setCheckedException(imfe);
            throw imfe;
        }
        catch (ApplicationException ae)
        {
            // ApplicationException is the third declared type. All three catches come before
            // RemoteException and Throwable, because Throwable would otherwise catch them first.
            ejsdeployedsupport.setCheckedException(ae);
            throw ae;
        }
        catch (RemoteException re1)
        {
            // Only exceptions outside the three declared types reach this handler or the Throwable
            // one.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // This runs after any of the three rethrows as well, with index 35.
                container.postInvoke(this, 35, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                // The support object goes back even when a checked exception is on its way out.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

    /**
     * Sends the template, content and option to the bean's uploadTemplate under index 36. Unlike
     * the amendment upload, it takes no values array, but it handles the same three checked
     * exceptions.
     */
    public void uploadTemplate(Template template, byte content[], boolean option) throws SystemException, InvalideMergeFieldException, ApplicationException
    {
        EJSDeployedSupport ejsdeployedsupport = container.getEJSDeployedSupport(this);
        Object args[] = null;
        try
        {
            // Here the array holds the template, the content bytes by reference, and option boxed
            // as Boolean.
            if (container.doesJaccNeedsEJBArguments(this))
                args = new Object[] { template, content, new Boolean(option) };
            ((TemplateServiceBean)container.preInvoke(this, 36, ejsdeployedsupport, args)).uploadTemplate(template, content, option);
        }
        catch (SystemException se)
        {
            // The declared SystemException is recorded as checked and rethrown.
            ejsdeployedsupport.setCheckedException(se);
            throw se;
        }
        catch (InvalideMergeFieldException imfe)
        {
            // The declared InvalideMergeFieldException is recorded and rethrown as itself.
            ejsdeployedsupport.setCheckedException(imfe);
            throw imfe;
        }
        catch (ApplicationException ae)
        {
            // The declared ApplicationException is recorded and rethrown. These three catches must
            // stay ahead of the Throwable catch.
            ejsdeployedsupport.setCheckedException(ae);
            throw ae;
        }
        catch (RemoteException re1)
        {
            // An undeclared RemoteException is reported as unchecked.
            ejsdeployedsupport.setUncheckedLocalException(re1);
        }
        catch (Throwable throwable)
        {
            ejsdeployedsupport.setUncheckedLocalException(throwable);
        }
        finally
        {
            try
            {
                // Index 36 is the highest index, and it matches preInvoke.
                container.postInvoke(this, 36, ejsdeployedsupport);
            }
            catch (RemoteException re2)
            {
                ejsdeployedsupport.setUncheckedLocalException(re2);
            }
            finally
            {
                // The support object is returned here on every path out of the upload.
                container.putEJSDeployedSupport(ejsdeployedsupport);
            }
        }
    }

}
