/*
 * Builds the home screen's content. onCreateView inflates the layout, puts a two-page TabsAdapter
 * on the ViewPager through the child fragment manager, then links the TabLayout so its tabs follow
 * the pager's pages and titles.
 */
package e2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.sounds.SoundTabOneFragment;
import app.sounds.SoundTabTwoFragment;
import magic_sounds.manitdev.info.R;

/**
 * HomeActivity's content: the two sound tabs in a ViewPager under a TabLayout.
 */
public class HomeFragment extends Fragment {

    /**
     * Pages: 0 is SoundTabOneFragment, 1 is SoundTabTwoFragment.
     */
    public static final class TabsAdapter extends FragmentPagerAdapter {
        public TabsAdapter(FragmentManager fragmentManager) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and
            // the other page stays at most started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // This is called only when the pager holds no fragment for that position, and any
            // position other than 0 gives tab two.
            return position == 0 ? new SoundTabOneFragment() : new SoundTabTwoFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "Sounds 1" : "Sounds 2";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        ViewPager viewPager = root.findViewById(R.id.viewPager);
        viewPager.setAdapter(new TabsAdapter(getChildFragmentManager()));
        TabLayout tabLayout = root.findViewById(R.id.tabs);
        // setupWithViewPager makes one tab per page, titled from getPageTitle, and keeps tab and
        // page selection in step.
        tabLayout.setupWithViewPager(viewPager);
        return root;
    }
}
