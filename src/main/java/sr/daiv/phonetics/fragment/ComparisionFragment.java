/*
 * Grid fragment in which items are marked in checkedMap before a comparison screen opens.
 * onCreateView wires the grid's adapter, the item listener and the check text's click listener.
 * collectSelection turns checkedMap into selectedList and selectedCount, and startComparison sends
 * the distinct ids to ComparisionListActivity. collectSelection must run before startComparison,
 * because startComparison reads selectedList.
 */
package sr.daiv.phonetics.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import sr.daiv.gp.phonetics.R;
import sr.daiv.gp.phonetics.activity.ComparisionListActivity;

public class ComparisionFragment extends BaseGridFragment
{
	protected ViewGroup container;
	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 	
	{
		this.container = (ViewGroup)inflater.inflate(R.layout.fragment_comparision, null);
		this.container.setBackgroundDrawable(null);
		
        gridView = (GridView)this.container.findViewById(R.id.gridview);
        checkText = (TextView)this.container.findViewById(R.id.checktextview);
        checkText.setOnClickListener(new ComparisonClickListener(this));
        ComparisonAdapter  adapter = new ComparisonAdapter(this, context);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ComparisonItemClickListener(this, adapter));
        
        return this.container;
	}
	
	private GridView gridView;
	/**
	 * Maps each item id to whether it is selected, and only entries whose value is true are
	 * counted.
	 */
	public  HashMap<Integer, Boolean> checkedMap;
	boolean selectionDone;
	int selectedCount;
	private ArrayList<Integer> selectedList;
	TextView checkText;
	/*
	 * summary the check ids
	 */
	final void collectSelection()
	{
	   // Each call builds a new list and resets the count, so repeated calls never accumulate. The
	   // list follows the HashMap's iteration order, not the order in which items were selected.
	   selectedList = new ArrayList<Integer>();
	   selectedCount = 0;
	   Map.Entry<Integer, Boolean> entry;
	       for(Iterator<Map.Entry<Integer, Boolean>> iterator = checkedMap.entrySet().iterator(); iterator.hasNext(); )
	       {
	           entry = iterator.next();
	           if (entry.getValue())
	           {
	               selectedCount++;
	               selectedList.add(entry.getKey());
	           }
	       }	
	       
	}		
	
	/*
	 *condition for start compare 
	 */
	 public void startComparison(View view)
	    {
	        LinkedHashSet<Integer> distinctIds = new LinkedHashSet<Integer>();
	        Iterator<Integer> iterator = selectedList.iterator();
	        
	        while(iterator.hasNext())
	        {
	            Integer id = iterator.next();
	            // Any negative id ends the method without starting a comparison.
	            if(id < 0)
	                return;
	            distinctIds.add(id);
	        }
	        // At least two distinct ids are needed. For example, the selection [3, 5, 3] gives the
	        // set {3, 5}; the sizes 3 and 2 differ, so ints becomes [3, 5] in first-seen order.
	        if(distinctIds.size() >= 2)
	        {
	            int ints[];
	            int i;
	            if(selectedList.size() == distinctIds.size())
	            {
	                ints = new int[selectedList.size()];
	                i = 0;
	                iterator = selectedList.iterator();
	                while(iterator.hasNext()) 
	                    ints[i++] = iterator.next();
	            } else
	            {
	                ints = new int[distinctIds.size()];
	                i = 0;
	                iterator = distinctIds.iterator();
	                while(iterator.hasNext()) 
	                {
	                    ints[i++] = iterator.next();
	                }
	            }
	            startActivity((new Intent(context, ComparisionListActivity.class)).putExtra("classifyints", ints));
	        }
	    }
	

}
