/*
 * Holds one instance of each of seven domain services in a map keyed by fully qualified class
 * name, built when the class is initialized and reached through the static instance() accessor.
 * Each getter looks up its own key and casts the result.
 */
package com.teldelor.pension.cma.domain;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Responsible for finding main facades to services.
 */
public class ServiceLocator {
    /**
     * Created eagerly, during class initialization. The NotificationService and SecurityService
     * constructors throw unchecked exceptions when their environment settings are missing, and
     * that fails initialization of this class with an ExceptionInInitializerError.
     */
    private static ServiceLocator instance = new ServiceLocator();

    private static Logger logger = Logger.getLogger(ServiceLocator.class);

    private Map services = new HashMap();

    public static ServiceLocator instance() {
        return instance;
    }

    public BrowseService getBrowseService() {
        return (BrowseService)services.get(BrowseService.class.getName());
    }

    public CacheService getCacheService() {
        return (CacheService)services.get(CacheService.class.getName());
    }

    public EditService getEditService() {
        return (EditService)services.get(EditService.class.getName());
    }

    public LockService getLockService() {
        return (LockService)services.get(LockService.class.getName());
    }

    public NotificationService getNotificationService() {
        return (NotificationService)services.get(NotificationService.class
                .getName());
    }

    public SecurityService getSecurityService() {
        return (SecurityService)services.get(SecurityService.class.getName());
    }

    public WorkflowService getWorkflowService() {
        return (WorkflowService)services.get(WorkflowService.class.getName());
    }

    /**
     * Private so that the single static instance is the only one; the map is filled once here and
     * never changed afterwards.
     */
    private ServiceLocator() {
        super();
        services.put(BrowseService.class.getName(), new BrowseService());
        services.put(CacheService.class.getName(), new CacheService());
        services.put(EditService.class.getName(), new EditService());
        services.put(LockService.class.getName(), new LockService());
        services.put(NotificationService.class.getName(),
                new NotificationService());
        services.put(SecurityService.class.getName(), new SecurityService());
        services.put(WorkflowService.class.getName(), new WorkflowService());
    }
}
