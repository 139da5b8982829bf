/*
 * Supplies two fixed pages for a tabbed report view. Page 0 is a LostAndFoundFragment2 titled
 * "Reported By Me", and page 1 is a LostAndFoundFragment titled "Reported By Customer". fragments
 * and titles are parallel lists, so an index picks the matching entry from each.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.driver.ui.LostAndFoundFragment;
import app.driver.ui.LostAndFoundFragment2;

import java.util.ArrayList;

import collections.ArrayAsCollection;

public final class ReportsPagerAdapter extends FragmentPagerAdapter {
	
	public ArrayList<Fragment> fragments;
	public ArrayList<String> titles;
	
	public ReportsPagerAdapter(FragmentManager fm) {
		super(fm);


		// Both fragments are created once here, and getItem returns these same instances on every
		// call.
		LostAndFoundFragment2 bookingHistoryFragment = new LostAndFoundFragment2();
		LostAndFoundFragment recentTripFragment = new LostAndFoundFragment();
		fragments = new ArrayList<>(new ArrayAsCollection(new Fragment[]{bookingHistoryFragment, recentTripFragment}, true));

		String reportByMe = "Reported By Me";
		String reportByCustomer = "Reported By Customer";

		titles = new ArrayList<String>(new ArrayAsCollection(new String[]{reportByMe, reportByCustomer}, true));
	}
	
	@Override
	public int getCount() {
		// The page count comes from titles, so the two lists have to keep the same length for
		// getItem to have a fragment for every titled page.
		return this.titles.size();
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
