/*
 * Mutable holder of tag counts for one content id, from which the number of extra tags is derived.
 */
package com.teldelor.pension.content.util;

public class ContentTagInfo
{
    private int contentId;
    private int mandatoryCount;
    private int optionalCount;
    private int totalCount;
    
    /**
     * Only the id and the mandatory count are set here; the optional and total counts stay 0 until
     * their setters are called.
     */
    public ContentTagInfo(int theContentId, int theMandatoryCount)
    {
        contentId = theContentId;
        mandatoryCount = theMandatoryCount;        
    }
    
    public void setContentId(int theContentId) 
    {
        contentId = theContentId;
    }

    public void setMandatoryCount(int theMandatoryCount)
    {
        mandatoryCount = theMandatoryCount;
    }

    public void setOptionalCount(int theOptionalCount)
    {
        optionalCount = theOptionalCount;
    }

    public void setTotalCount(int theTotalCount)
    {
        totalCount = theTotalCount;
    }
    
    public int getContentId()
    {
        return contentId;
    }

    public int getMandatoryCount()
    {
        return mandatoryCount;
    }
    
    public int getOptionalCount()
    {
        return optionalCount;
    }
    
    public int getTotalCount()
    {
        return totalCount;
    }
    
    public int getExtraCount()
    {
        // Extra is what the total leaves after mandatory and optional: total 10, mandatory 3 and
        // optional 2 give 5. Before setTotalCount is called, the result is negative, for example
        // -3.
        return (totalCount - mandatoryCount - optionalCount);
    }
}
