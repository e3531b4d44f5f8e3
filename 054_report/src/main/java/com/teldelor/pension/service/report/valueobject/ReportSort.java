/*
 * Immutable pair of a sort field and a direction string, with "asc" and "desc" constants; the
 * one-argument constructor defaults to ascending. Equality and hashing both use the field and the
 * direction, and both tolerate null.
 */
package com.teldelor.pension.service.report.valueobject;

import java.io.Serializable;

import org.apache.commons.lang.ObjectUtils;

/**
 * Represents a sort command in a report query.
 */
public class ReportSort implements Serializable
{
    public static final String ASC_DIRECTION = "asc";
    public static final String DESC_DIRECTION = "desc";
    
    private String sortField;
    private String sortDirection;
    private Integer hashValue;
    
    public ReportSort(String sortField, String sortDirection)
    {
        this.sortField = sortField;
        this.sortDirection = sortDirection;
    }
    
    public ReportSort(String sortField)
    {
        this.sortField = sortField;
        this.sortDirection = ASC_DIRECTION;
    }
    
    public String getSortField()
    {
        return sortField;
    }
    
    public String getSortDirection()
    {
        return sortDirection;
    }
    
    public boolean isAscending()
    {
        // The comparison is case-sensitive, so "ASC" counts as neither ascending nor descending.
        return ASC_DIRECTION.equals(sortDirection);
    }
    
    public boolean isDescending()
    {
        return DESC_DIRECTION.equals(sortDirection);
    }

    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        else if (this == obj)
        {
            return true;
        }
        else if (obj instanceof ReportSort)
        {
            ReportSort sort = (ReportSort)obj;
            return ObjectUtils.equals(sort.sortField, sortField) // including null case
                && ObjectUtils.equals(sort.sortDirection, sortDirection);
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // The hash is computed once and cached, which holds because nothing changes field or
        // direction after construction; null parts are skipped rather than written into the
        // concatenated string.
        if (hashValue == null)
        {
            StringBuilder sb = new StringBuilder();
            if (sortField != null)
            {
                sb.append(sortField);
            }
            if (sortDirection != null)
            {
                sb.append(sortDirection);
            }
            hashValue = sb.toString().hashCode();
        }
        
        return hashValue.intValue();
    }

    public String getReverseSortDirection()
    {
        // Any direction other than "asc", including "desc", null or an unknown string, reverses to
        // "asc".
        return isAscending() ? DESC_DIRECTION : ASC_DIRECTION;
    }
}
