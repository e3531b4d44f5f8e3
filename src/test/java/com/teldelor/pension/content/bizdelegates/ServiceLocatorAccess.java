package com.teldelor.pension.content.bizdelegates;
public class ServiceLocatorAccess { public static com.teldelor.pension.content.service.BrowseService browse() { return ServiceLocator.instance().getBrowseService(); } }
