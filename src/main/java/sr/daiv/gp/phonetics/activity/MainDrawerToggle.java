/*
 * Extends the toolbar drawer toggle so that MainActivity's menu container is emptied when the
 * drawer closes and is refilled through menuAnimator while the drawer slides open.
 */
package sr.daiv.gp.phonetics.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

 class MainDrawerToggle extends ActionBarDrawerToggle {
     final MainActivity mainActivity;

    MainDrawerToggle(MainActivity activity, Activity act, DrawerLayout layout, Toolbar toolbar, int openDescRes, int closeDescRes)
    {
        super(act, layout, toolbar, openDescRes, closeDescRes);
        mainActivity = activity;
    }

    public void onDrawerClosed(View view)
    {
        super.onDrawerClosed(view);
        // Emptying the container here lets the next opening slide call the menu again, because
        // onDrawerSlide only acts while the container has zero children.
        mainActivity.menuContainer.removeAllViews();
        mainActivity.menuContainer.invalidate();
    }

    public void onDrawerOpened(View view)
    {
        super.onDrawerOpened(view);
    }

    /**
     * Slide events fire many times during one drag, and the child-count check stops a() being
     * called again once the container holds views.
     */
    public void onDrawerSlide(View view, float slideOffset)
    {
        super.onDrawerSlide(view, slideOffset);
        // fill the menu once the drawer is mostly open and the menu is still empty
        if(slideOffset > 0.6D && mainActivity.menuContainer.getChildCount() == 0)
            mainActivity.menuAnimator.a();
    }
}
