package com.teldelor.pension.iam.vo;

/**
 * One record of an IAM user data feed: the user, the name and the entitlements
 * that the feed grants, with the sub site for the feeds that carry one.
 */
public class IAMDataFeedItem
{
	private String userID;
	private String firstName;
	private String lastName;
	private String entitlements;
	private String subSite;

    public String getUserID()
    {
        return userID;
    }
    public void setUserID(String userID)
    {
        this.userID = userID;
    }
    public String getFirstName()
    {
        return firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }
    public String getLastName()
    {
        return lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }
    public String getEntitlements()
    {
        return entitlements;
    }
    public void setEntitlements(String entitlements)
    {
        this.entitlements = entitlements;
    }
    public String getSubSite()
    {
        return subSite;
    }
    public void setSubSite(String subSite)
    {
        this.subSite = subSite;
    }
}
