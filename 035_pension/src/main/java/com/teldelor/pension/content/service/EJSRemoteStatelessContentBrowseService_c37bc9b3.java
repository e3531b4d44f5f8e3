/*
 * Exposes the remote ContentBrowseService operations by passing each call through the EJB
 * container to ContentBrowseServiceBean. There are seven business methods, with index values 0 to
 * 6. Overloads of getContentByKey and findContent each get their own index, and the same number
 * goes to both preInvoke and postInvoke. Every method borrows an EJSDeployedSupport object and
 * records exceptions on it. SystemException is rethrown as declared, and other throwables are
 * wrapped in RemoteException. The support object is released in an inner finally after postInvoke.
 */
package com.teldelor.pension.content.service;

import com.ibm.ejs.container.EJSWrapper;

// Remote wrapper that routes each business call through the container to the stateless bean.
public class EJSRemoteStatelessContentBrowseService_c37bc9b3 extends EJSWrapper
    implements com.teldelor.pension.content.service.ContentBrowseService
{

    /**
     * No state is set here; the container field used by each method is inherited from EJSWrapper.
     */
    public EJSRemoteStatelessContentBrowseService_c37bc9b3() throws java.rmi.RemoteException {}
    //-------------------------------------------------------------------------------------
    // Implementation of getContentByKey method defined in remote interface
    //-------------------------------------------------------------------------------------
    public com.teldelor.pension.content.valueobject.Content getContentByKey(int key, java.lang.String type, com.teldelor.pension.content.valueobject.Location location, com.teldelor.pension.content.service.ContentSource source)
        throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException
    {
        // The support object is taken before the try block so the finally block can release it
        // whatever happens inside.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);

        // Filled only when the container says JACC needs the call's arguments; otherwise preInvoke
        // receives null.
        Object[] args = (Object[])null;
        // Null until the bean returns a Content.
        com.teldelor.pension.content.valueobject.Content result = null;
        try
        {
                            // The arguments are stored in declaration order, for example key 7,
                            // type, location and source become a four-element array.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[4];
                    // The primitive key must be boxed to fit an Object array, so a key of 7 is
                    // stored as an Integer holding 7.
                    args[0] = new Integer(key);
                    args[1] = type;
                    args[2] = location;
                    args[3] = source;
            }
            // Index 0 marks the four-argument getContentByKey; the five-argument overload uses 1,
            // so the two can be told apart.
            ContentBrowseServiceBean beanRef = (ContentBrowseServiceBean)container.preInvoke(this, 0, s, args);
            result =   beanRef.getContentByKey(key, type, location, source
                );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
         catch (com.teldelor.pension.exception.SystemException ex)
        {
            // SystemException is declared by this method, so it is recorded as checked and
            // rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)
        {
            // Errors and runtime exceptions from the bean are recorded as unchecked and reach the
            // client as RemoteException with the original as cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // The inner finally returns the support object even if postInvoke throws.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    //-------------------------------------------------------------------------------------
    // Implementation of getContentByKey method defined in remote interface
    //-------------------------------------------------------------------------------------
    public com.teldelor.pension.content.valueobject.Content getContentByKey(int key, java.lang.String type, com.teldelor.pension.content.valueobject.Location location, com.teldelor.pension.content.service.ContentSource source, boolean flag)
        throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);

        // Same pattern as the four-argument form, with one more slot for the flag.
        Object[] args = (Object[])null;
        com.teldelor.pension.content.valueobject.Content result = null;
        try
        {
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[5];
                    args[0] = new Integer(key);
                    args[1] = type;
                    args[2] = location;
                    args[3] = source;
                    // The boolean flag is boxed so it can sit in the Object array; true becomes a
                    // Boolean holding true.
                    args[4] = new Boolean(flag);
            }
            // Index 1 distinguishes this overload from the one without the flag.
            ContentBrowseServiceBean beanRef = (ContentBrowseServiceBean)container.preInvoke(this, 1, s, args);
            result =   beanRef.getContentByKey(key, type, location, source, flag
                );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
         catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke gets index 1, the same value given to preInvoke in this overload.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    //-------------------------------------------------------------------------------------
    // Implementation of findContent method defined in remote interface
    //-------------------------------------------------------------------------------------
    public com.teldelor.pension.content.valueobject.Content[] findContent(java.lang.String type, com.teldelor.pension.content.valueobject.Location location, com.teldelor.pension.content.service.ContentSource source)
        throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);

        // findContent has no primitive parameters in this overload, so its three arguments go into
        // the array without boxing.
        Object[] args = (Object[])null;
        com.teldelor.pension.content.valueobject.Content[] result = null;
        try
        {
                            // The array length equals the parameter count: three here, four with
                            // the flag and five with the timestamp.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[3];
                    args[0] = type;
                    args[1] = location;
                    args[2] = source;
            }
            // Index 2 is the three-argument findContent; the flag and timestamp overloads use 3
            // and 4.
            ContentBrowseServiceBean beanRef = (ContentBrowseServiceBean)container.preInvoke(this, 2, s, args);
            result =   beanRef.findContent(type, location, source
                );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
         catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The index here must stay equal to the one in preInvoke above, or the container
                // would be closing a different method's call.
                container.postInvoke(this, 2, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    //-------------------------------------------------------------------------------------
    // Implementation of findContent method defined in remote interface
    //-------------------------------------------------------------------------------------
    public com.teldelor.pension.content.valueobject.Content[] findContent(java.lang.String type, com.teldelor.pension.content.valueobject.Location location, com.teldelor.pension.content.service.ContentSource source, boolean flag)
        throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[])null;
        com.teldelor.pension.content.valueobject.Content[] result = null;
        try
        {
                            // Only the last element needs boxing, because flag is the one
                            // primitive among these parameters.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[4];
                    args[0] = type;
                    args[1] = location;
                    args[2] = source;
                    args[3] = new Boolean(flag);
            }
            // Index 3 corresponds to findContent with a flag but no timestamp.
            ContentBrowseServiceBean beanRef = (ContentBrowseServiceBean)container.preInvoke(this, 3, s, args);
            result =   beanRef.findContent(type, location, source, flag
                );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
         catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    //-------------------------------------------------------------------------------------
    // Implementation of findContent method defined in remote interface
    //-------------------------------------------------------------------------------------
    public com.teldelor.pension.content.valueobject.Content[] findContent(java.lang.String type, com.teldelor.pension.content.valueobject.Location location, com.teldelor.pension.content.service.ContentSource source, boolean flag, java.sql.Timestamp timestamp)
        throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[])null;
        com.teldelor.pension.content.valueobject.Content[] result = null;
        try
        {
                            // Five arguments are packed, with the flag boxed and the timestamp
                            // object stored as it is.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[5];
                    args[0] = type;
                    args[1] = location;
                    args[2] = source;
                    args[3] = new Boolean(flag);
                    args[4] = timestamp;
            }
            // Index 4 is the longest findContent overload; the bean receives all five values
            // exactly as passed in.
            ContentBrowseServiceBean beanRef = (ContentBrowseServiceBean)container.preInvoke(this, 4, s, args);
            result =   beanRef.findContent(type, location, source, flag, timestamp
                );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
         catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke uses index 4, matching preInvoke for this overload.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    //-------------------------------------------------------------------------------------
    // Implementation of findContentFilesByGroupId method defined in remote interface
    //-------------------------------------------------------------------------------------
    public com.teldelor.pension.content.view.ContentFile[] findContentFilesByGroupId(int groupId, com.teldelor.pension.content.service.ContentSource source)
        throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException
    {
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[])null;
        com.teldelor.pension.content.view.ContentFile[] result = null;
        try
        {
                            // groupId is boxed to an Integer, and source is stored unchanged,
                            // making a two-element array.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[2];
                    args[0] = new Integer(groupId);
                    args[1] = source;
            }
            // Index 5 is used for the lookup of content files by group id.
            ContentBrowseServiceBean beanRef = (ContentBrowseServiceBean)container.preInvoke(this, 5, s, args);
            result =   beanRef.findContentFilesByGroupId(groupId, source
                );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
         catch (com.teldelor.pension.exception.SystemException ex)
        {
            // As with the other business methods, a SystemException passes through after being
            // marked as checked.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }
    //-------------------------------------------------------------------------------------
    // Implementation of contentChange method defined in remote interface
    //-------------------------------------------------------------------------------------
    public void contentChange(java.lang.String name, com.teldelor.pension.content.service.ContentSource source)
        throws java.rmi.RemoteException,
            com.teldelor.pension.exception.SystemException
    {
        // contentChange returns nothing, so unlike the other methods this wrapper keeps no result
        // variable.
        com.ibm.ejs.container.EJSDeployedSupport
        s = container.getEJSDeployedSupport(this);

        Object[] args = (Object[])null;

        try
        {
                            // The name and source become a two-element array when the container
                            // needs the arguments.
                            if (container.doesJaccNeedsEJBArguments(this)){
                    args = new Object[2];
                    args[0] = name;
                    args[1] = source;
            }
            // Index 6 is the highest index in this class and identifies contentChange to preInvoke
            // and postInvoke.
            ContentBrowseServiceBean beanRef = (ContentBrowseServiceBean)container.preInvoke(this, 6, s, args);
            beanRef.contentChange(name, source
                );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
         catch (com.teldelor.pension.exception.SystemException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex)
        {
            // Any throwable other than SystemException or RemoteException reaches the caller as a
            // RemoteException carrying the original.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The same index 6 closes the call in postInvoke before the support object is
                // released.
                container.postInvoke(this, 6, s);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }

    }
}
