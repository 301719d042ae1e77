package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Fragmentation library's SupportFragment (not served by any registry):
 * an androidx Fragment that calls onSupportVisible() each time it becomes visible to the user,
 * that is when it resumes while not hidden, and when it is shown again while resumed.
 */
public class SupportFragment extends Fragment {

    public void onSupportVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }
}
