/*
 * Pager adapter that inflates one TextView page per string, in array order, and removes it when
 * the pager drops it. The page view itself is the key object, so isViewFromObject compares by
 * identity.
 */
package com.velnonix.nsa27;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page a tip, in the order of the array it is given.
 */
public class ViewPagerAdapter extends PagerAdapter {

	Context context;
	String[] tips;

	public ViewPagerAdapter(Context context, String[] tips) {
		this.context = context;
		this.tips = tips;
	}

	@Override
	public int getCount() {
		return tips.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// attachToRoot is false because addView attaches the page below, and the layout's root
		// must be a TextView or the cast fails.
		TextView tip = (TextView) LayoutInflater.from(context).inflate(R.layout.viewpager_item, container, false);
		tip.setText(tips[position]);
		container.addView(tip);
		return tip;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
