package com.renrizo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/** Stand-in for the house ad service: a blank top and bottom ad bar in the layout it is handed; no network. */
public class AdService
{
	View top, bottom;
	boolean running;

	// the flags, cid (the store) and pid (the game) are the house service's own settings: the stand-in has no use for them
	public void addView(Context context, Activity activity, RelativeLayout layout, boolean flag1, boolean flag2,
			boolean flag3, int cid, int pid, boolean flag4)
	{
		top = bar(context, layout, RelativeLayout.ALIGN_PARENT_TOP);
		bottom = bar(context, layout, RelativeLayout.ALIGN_PARENT_BOTTOM);
	}

	View bar(Context context, RelativeLayout layout, int rule)
	{
		View bar = new View(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 50);
		params.addRule(rule);
		bar.setVisibility(View.GONE);
		layout.addView(bar, params);
		return bar;
	}

	public void StartAdService()
	{
		running = true;
	}

	public void StopAdService()
	{
		running = false;
	}

	public void isTopAdVisible(boolean visible)
	{
		show(top, visible, "top");
	}

	public void isBottomAdVisible(boolean visible)
	{
		show(bottom, visible, "bottom");
	}

	void show(View bar, boolean visible, String name)
	{
		if (visible && bar.getVisibility() != View.VISIBLE)
			System.out.println("AdService: " + name + " ad shown");
		bar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
