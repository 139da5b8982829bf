package app.adapters;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.p_2;

import app.driver.ui.LostAndFoundFragment;
import app.driver.ui.LostAndFoundFragment2;

import java.util.ArrayList;

import collections.ArrayAsCollection;

/**
 * Two fixed pages. fragments and titles are parallel lists, so index 0 pairs LostAndFoundFragment2
 * with "Reported By Me".
 */
public final class ReportsPagerAdapter extends n0_2 {
	
	public ArrayList<p_2> fragments;
	public ArrayList<String> titles;
	
	public ReportsPagerAdapter(f0_2 fm) {
		super(fm);


		LostAndFoundFragment2 bookingHistoryFragment = new LostAndFoundFragment2();
		LostAndFoundFragment recentTripFragment = new LostAndFoundFragment();
		fragments = new ArrayList<>(new ArrayAsCollection(new p_2[]{bookingHistoryFragment, recentTripFragment}, true));

		String reportByMe = "Reported By Me";
		String reportByCustomer = "Reported By Customer";

		titles = new ArrayList<String>(new ArrayAsCollection(new String[]{reportByMe, reportByCustomer}, true));
	}
	
	/**
	 * The count comes from titles, so fragments must always hold the same number of entries.
	 */
	@Override
	public int getCount() {
		return this.titles.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
