/*
 * Wraps one private SharedPreferences file, "KanSai", that passes a content string and a
 * URL-or-HTML flag from the menu screens to WebContent. It also holds the ad unit IDs and a scale
 * animation that each screen uses for button presses. Each getter and setter opens the preference
 * file again from the stored context; the setters commit synchronously.
 */
package com.dalmeno.kansaitransport;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public class Preference {
	
	private static final String PREF = "KanSai";
	
	private static final String PREF_HTMLSTR = "KanSai_HtmlStr";
	private static final String PREF_VIEWHTML = "KanSai_ViewHtml";
	
	private Context context;
	
	public ScaleAnimation scaleAnimation;
	
	public String adview = "ca-app-pub-0000000000000000/0000000000";
	public String adview_interstitial = "ca-app-pub-0000000000000000/0000000000";
	
	public Preference(Context context)
	{
		this.context = context;
		// Grows the view from 1x to 1.2x on both axes about its centre, because the pivot is 0.5
		// of its own width and height.
		scaleAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		scaleAnimation.setDuration(100);
	}
	
	public String getHtmlStr() {
		SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// Returns an empty string if nothing has been stored yet.
		return pref.getString(PREF_HTMLSTR, "");
	}

	public void setHtmlStr(String htmlStr) {
		SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		pref
		.edit()
		.putString(PREF_HTMLSTR, htmlStr)
		.commit();
	}
	
	public boolean getViewHtml() {
		boolean retVal = false;
		SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// The flag is stored as the string "1" or "0"; a missing key reads as "0", and any value
		// other than "1" gives false.
		String str = pref.getString(PREF_VIEWHTML, "0");
		if(str.equals("1"))
			retVal = true;
		return retVal;
	}

	public void setViewHtml(boolean check) {
		SharedPreferences pref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE);
		// true is written as "1" and false as "0", the only values getViewHtml tests for.
		if(check)
		{
			pref
			.edit()
			.putString(PREF_VIEWHTML, "1")
			.commit();
		}
		else
		{
			pref
			.edit()
			.putString(PREF_VIEWHTML, "0")
			.commit();
		}
	}
}
