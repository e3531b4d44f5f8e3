/*
 * Forwards content workflow actions (sending for approval, approving, rejecting and launching) to
 * a remote workflow service obtained fresh from ServiceLocator on each call, converting
 * RemoteException into IrrecoverableException. The array-based actions return one WorkflowResult
 * array from the service for the given content ids. launch adds a second step: after the remote
 * launch succeeds, it asks the cache service to clear the launched content. A failure in that step
 * is recorded on the LaunchResult instead of being thrown.
 */
package com.teldelor.pension.cma.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.LaunchResult;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.content.view.WorkflowResult;

import java.rmi.RemoteException;

public class WorkflowServiceDelegate 
{
    private static final WorkflowServiceDelegate self
        = new WorkflowServiceDelegate();

    public static WorkflowServiceDelegate getInstance()
    {
        return self;
    }
    
    public Content sendForApproval( Content content, User user )
        throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getWorkflowService().sendForApproval( content, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    /**
     * Takes an array of ids in one remote call; how the results line up with the ids is set by the
     * service.
     */
    public WorkflowResult[] sendForApproval( int[] contentId, User user )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getWorkflowService().sendForApproval( contentId, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    /**
     * Same as above, with noteText forwarded as an extra argument.
     */
    public WorkflowResult[] sendForApproval( int[] contentId, User user, String noteText )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getWorkflowService().sendForApproval( contentId, user, noteText );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    


    public WorkflowResult[] rejectUpdate( int[] contentId, User user )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getWorkflowService().rejectUpdate(contentId, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }
    
    public WorkflowResult[] approve( int[] contentId, User user )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getWorkflowService().approve(contentId, user );
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    public WorkflowResult[] rejectApproval( int[] contentId, User user )
    throws RecoverableException
    {
        try
        {
            return ServiceLocator.instance().getWorkflowService().rejectApproval(contentId, user);
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
    }

    public LaunchResult launch( int[] contentId, User user )
    throws RecoverableException
    {
   	 // Declared outside the try so the cache step below can use the result from the launch step.
   	 LaunchResult launchResult = null;
        try
        {
            launchResult = ServiceLocator.instance().getWorkflowService().launch(contentId, user);
        }
        catch( RemoteException exception )
        {
            throw new IrrecoverableException( exception.getMessage() );
        }
        
        try
        {
            // Runs only after a successful launch, since a RemoteException above leaves the
            // method. The launched items from the result are cleared under the name "Live" for the
            // same user.
            ServiceLocator.instance().getCacheService().clear( launchResult.getLaunched(), "Live", user ); 
            
        }
        catch(Exception ex)
       {
       	 // Any exception, including a failure to obtain the cache service, is caught here so the
       	 // launch still returns. The problem goes to standard output rather than to the log4j
       	 // logger, and the result's clear-cache flag is set to false.
       	 String exceptionMessage = "Problem during launch trying to clear the cache for both Vignette and Object cache. Exception is [ "+ex.toString()+" ].";
       	 System.out.println( exceptionMessage ); 
       	 launchResult.setClearCacheResult(false);
        }
       
        return launchResult;
    }
    
    private WorkflowServiceDelegate()
    {
    }
}
