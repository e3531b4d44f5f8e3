/*
 * Orders ContentText objects by id, then by context, then by updatedAt; each later key decides
 * only when the earlier ones tie.
 */
package com.teldelor.pension.content.util;

import com.teldelor.pension.content.view.ContentText;

import java.util.Comparator;

public class ContentTextComparator implements Comparator
{
    private static final int EQUAL = 0;

    public int compare(Object first, Object second)
    {
        // An argument that is not a ContentText throws ClassCastException.
        return compare((ContentText) first, (ContentText) second);
    }
    
    public static int compare(ContentText first, ContentText second)
    {
        int answer = (new Integer(first.getId())).compareTo(new Integer(second.getId()));
        if (answer == EQUAL)
        {
            // A null context, or a null updatedAt, throws NullPointerException once the ids tie.
            answer = first.getContext().compareTo(second.getContext());
            if (answer == EQUAL)
            {
                answer = first.getUpdatedAt().compareTo(second.getUpdatedAt());
            }
        }
        return answer;
    }
    
}
