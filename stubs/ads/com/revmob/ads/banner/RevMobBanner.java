package com.revmob.ads.banner;

import android.content.Context;
import android.view.View;

/** Stand-in for the RevMob SDK's banner: a blank view that show() and hide() make visible or gone. */
public class RevMobBanner extends View
{
	public RevMobBanner(Context context)
	{
		super(context);
	}

	public void show()
	{
		System.out.println("RevMob: banner shown");
		setVisibility(VISIBLE);
	}

	public void hide()
	{
		setVisibility(GONE);
	}
}
