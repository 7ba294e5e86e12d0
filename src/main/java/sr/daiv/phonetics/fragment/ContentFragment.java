/*
 * Fragment created for each slide-menu item. newInstance stores the item's id in the arguments,
 * and onCreate reads it back and draws a random background index. onCreateView then applies that
 * gradient and places the matching child fragment in R.id.container_fragment, or shows a dialog
 * when the id is 5. Child fragments go through getChildFragmentManager, so they live inside this
 * fragment. a() starts a BitmapCaptureThread for this fragment, and b() returns the background
 * field.
 */
package sr.daiv.phonetics.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Random;

import sr.daiv.gp.phonetics.R;

public class ContentFragment extends Fragment implements a.a.a.b.b
{
	protected int menuItemId;
    private FragmentManager childManager;
    View containerView;  
    private int gradientIndex;
    Random random = new Random();
    
	 /**
	  * The id comes from menuItem.c() and is kept in the arguments bundle, which the system
	  * restores when it recreates the fragment.
	  */
	 public static ContentFragment newInstance(a.a.a.b.a_2 menuItem)
	    {
		 ContentFragment fragment = new ContentFragment();
	        Bundle bundle = new Bundle();
	        bundle.putInt("slideMenuItemId", menuItem.c());
	        fragment.setArguments(bundle);
	        return fragment;
	    }
	 
	   public void a()
	    {
	        (new BitmapCaptureThread(this)).start();
	    }
	 Bitmap background;
	   public Bitmap b()
	    {
	        return background;
	    }
	   
	    @Override
	     public void onCreate(Bundle savedInstanceState)     
	     {         
	     	super.onCreate(savedInstanceState);   	
	     	
	     	if(childManager == null)
	     		childManager = getChildFragmentManager();
	     	
	     	Bundle bundle = getArguments();
	     	menuItemId = bundle.getInt("slideMenuItemId");
	     	
	     	// nextInt(5) yields 0 to 4, one value for each gradient case, and a new value is drawn
	     	// every time onCreate runs.
	     	gradientIndex = random.nextInt(5);
	         
	     }
	   
	 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	    {
	        View view = inflater.inflate(R.layout.fragment_main, container, false);
	        
	        switch(gradientIndex)        
	        {
	        case 0:
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gradient_0)); 
	    		break;
	        case 1:
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gradient_1)); 
	    		break;
	        case 2:
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gradient_2)); 
	    		break;
	        case 3:
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gradient_3)); 
	    		break;
	        case 4:
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gradient_4)); 
	    		break;
	        default:
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_gradient_0)); 
	        	break;        		       		
	        }
	        
	        
	        // Ids 1 to 4 swap a grid fragment into R.id.container_fragment, and 5 shows a
	        // VedioFragment dialog tagged "PlayVedioDiaglogFragment"; any other id adds no child.
	        switch(menuItemId)
	        {
	        case 1:
	        	StudyFragment studyFragment = new StudyFragment();
	        	childManager.beginTransaction().replace(R.id.container_fragment, studyFragment).commit();
	        	break;
	        case 2:
	        	ComparisionFragment comparisionFragment = new ComparisionFragment();
	        	childManager.beginTransaction().replace(R.id.container_fragment, comparisionFragment).commit();
	        	break;
	        case 3:
	        	TestFragment testFragment = new TestFragment();
	        	childManager.beginTransaction().replace(R.id.container_fragment, testFragment).commit();
	        	break;
	        case 4:
	        	DistinguishFragment distinguishFragment = new DistinguishFragment();
	        	childManager.beginTransaction().replace(R.id.container_fragment, distinguishFragment).commit();
	        	break;
	        case 5:
	        	(new VedioFragment()).show(childManager, "PlayVedioDiaglogFragment");	        	
	        	break;
	        default:
	        	break;
	        }       
	        
	        return view;       
	        
	    }                 
	    /**
	     * Keeps R.id.container from the inflated layout once the view exists.
	     */
	    public void onViewCreated(View view, Bundle bundle)
	    {
	        super.onViewCreated(view, bundle);  
	        containerView = view.findViewById(R.id.container);        
	    }    	  	 
}
