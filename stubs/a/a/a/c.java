/*
 * Stand-in for the side-menu library a.a.a, obfuscated outside code that can't be had, written
 * from this project's callers alone: the animator that fills the menu container with one view
 * per item, and on a tap has the current content take its screenshot before it is switched.
 */
package a.a.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.List;

import a.a.a.b.a_2;
import a.a.a.b.b;

public class c {
    private final Context context;
    private final List<a_2> items;
    private final ViewGroup container;
    private final d listener;
    private b current;

    public c(Context context, List<a_2> items, b current, ViewGroup container, d listener) {
        this.context = context;
        this.items = items;
        this.current = current;
        this.container = container;
        this.listener = listener;
    }

    /** Adds the item views to the container, each fading in a little after the one before. */
    public void a() {
        for (int i = 0; i < items.size(); i++) {
            final a_2 item = items.get(i);
            ImageView view = new ImageView(context);
            view.setImageResource(item.a());
            view.setPadding(8, 8, 8, 8);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    current.a();
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            current = listener.a(item, current);
                        }
                    });
                }
            });
            container.addView(view);
            Animation fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(200);
            fadeIn.setStartOffset(100L * i);
            view.startAnimation(fadeIn);
        }
    }
}
