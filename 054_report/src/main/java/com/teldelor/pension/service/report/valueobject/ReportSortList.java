/*
 * Ordered wrapper around an ArrayList of ReportSort. indexOf and contains match on sort field
 * alone and ignore direction. add(int, ReportSort) uses that lookup to keep one entry per field,
 * while add(ReportSort) and insert append or prepend without checking.
 */
package com.teldelor.pension.service.report.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Ordered list of report sort commands.
 */
public class ReportSortList implements Serializable
{
    private ArrayList theList = new ArrayList();
    
    public boolean contains(ReportSort sort)
    {
        return indexOf(sort) >= 0;
    }
    
    public int indexOf(ReportSort sort)
    {
        int result = -1;
        // A null argument gives -1; each entry is tested by calling equals on the argument's
        // field, so that field must be non-null.
        if (sort != null)
        {
	        for (int i=0; i<size(); i++)
	        {
	            if (sort.getSortField().equals(get(i).getSortField()))
	            {
	                result = i;
	                break;
	            }
	        }
        }
        
        return result;
    }

    
    public ReportSort get(int index)
    {
        return (ReportSort) theList.get(index);
    }
    
    public void set(int index, ReportSort sort)
    {
        theList.set(index, sort);
    }
    
    public int size()
    {
        return theList.size();
    }
    
    public ReportSort[] toArray()
    {
        return (ReportSort[]) theList.toArray(new ReportSort[theList.size()]);
    }

    public void remove(int index)
    {
        theList.remove(index);
    }

    public void insert(ReportSort sort)
    {
        theList.add(0, sort);
    }

    public void add(int index, ReportSort sort)
    {
        // drop any existing entry for the same sort field
        int i = indexOf(sort);
        // Example: for [a, b, c], add(0, b desc) removes index 1 and then inserts at 0, giving [b
        // desc, a, c]; the index counts positions after the removal.
        if (i >= 0)
        {
            remove(i);
        }
        
        theList.add(index, sort);
    }
    
    public void add(ReportSort sort)
    {
        theList.add(size(), sort);
    }
    
    public Iterator iterator()
    {
        return theList.iterator();
    }
    
    public boolean equals(Object o)
    {
        return theList.equals(o);
    }

    public void clear()
    {
        theList.clear();
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        for (int i=0; i<size(); i++)
        {
            // Every entry, including the last, is followed by a comma.
            sb.append(theList.get(i)).append(",");
        }
        
        return sb.toString();
    }
}
